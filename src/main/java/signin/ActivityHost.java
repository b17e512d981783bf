package signin;

import android.app.Activity;
import android.content.Intent;

/**
 * A host that can start activities for results and return its {@link Activity}.
 */
public interface ActivityHost {
  /** Starts a new activity on behalf of this host. */
  void startActivityForResult(Intent intent, int requestCode);

  /** Returns the {@link Activity} this host is associated with. */
  Activity getActivity();
}

package signin;

import android.content.DialogInterface;

public final class DialogCallback extends DialogLifecycleCallback {
  @Override
  public void onCancel(DialogInterface dialog) {
    // No cancellation handling is provided.
    throw new AbstractMethodError();
  }
}

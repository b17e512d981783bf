/*
 * Base for lifecycle callbacks that also listen for dialog cancellation. It holds the state such a
 * callback needs: one pending result entry, a handler, a GoogleApiAvailability instance and a
 * cancellation flag. Its two final methods, setFailedResult and cancelDialog, end by throwing.
 */
package signin;

import android.content.DialogInterface;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A lifecycle callback that also listens for dialog cancellation.
 */
public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
  /**
   * Holds at most one ResultEntry, the same result-and-code pair that setFailedResult receives.
   */
  public AtomicReference<ResultEntry> pendingResult;
  public Handler handler;
  public GoogleApiAvailability googleApiAvailability;
  /**
   * Volatile so a write on one thread is seen by reads on other threads.
   */
  public volatile boolean cancelled;

  public DialogLifecycleCallback(LifecycleFragment fragment) {
    super(fragment);
  }

  public final void setFailedResult(ConnectionResult result, int errorCode) {
    // Always fails with a NullPointerException.
    throw null;
  }

  public final void cancelDialog() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

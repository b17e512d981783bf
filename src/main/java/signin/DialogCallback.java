/*
 * A concrete DialogLifecycleCallback for a LifecycleFragment whose only addition is an onCancel
 * override that throws AbstractMethodError.
 */
package signin;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class DialogCallback extends DialogLifecycleCallback {
  public DialogCallback(LifecycleFragment fragment) {
    super(fragment);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // No cancellation handling is provided.
    throw new AbstractMethodError();
  }
}

package signin;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A call used to unregister a listener. */
public final class RemoveListenerCall extends RemoteResultCall<Boolean> {
  public final ListenerKey<?> key;

  @Override
  public boolean requiresAutoResolve(com.google.android.gms.common.api.internal.d_2<?> context) {
    // A stored registration fails with a NullPointerException.
    if ((ApiResponse) context.f.get(key) != null) {
      throw null;
    }
    return false;
  }

  @Override
  public Feature[] getFeatures(com.google.android.gms.common.api.internal.d_2 context) {
    // A stored registration fails with a NullPointerException.
    if ((ApiResponse) context.f.get(key) != null) {
      throw null;
    }
    return null;
  }

  @Override
  public void doExecute(com.google.android.gms.common.api.internal.d_2<?> context) {
    // The registration is removed before it is checked, so it is gone even if the next lines
    // throw.
    ApiResponse registration = (ApiResponse) context.f.remove(key);

    if (registration != null) {
      // A stored registration fails with a NullPointerException.
      throw null;
    }
    // No registration is stored for this listener.
    completer.setResult(Boolean.FALSE);
  }

  public RemoveListenerCall(ListenerKey<?> key, TaskCompletionSource<Boolean> completer) {
    // Call type 4.
    super(4, completer);
    this.key = key;
  }

  @Override
  public void registerCompletion(PendingResultRegistry registry, boolean force) {}
}

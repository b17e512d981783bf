/*
 * Adapts a call that runs inside doExecute to task completion, turning each failure kind into an
 * exception on the task.
 */
package signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Base class for an {@link ApiCall} that completes a {@link TaskCompletionSource} based on the
 * result of the call.
 *
 * @param <T> the type produced by this call.
 */
public abstract class RemoteResultCall<T> extends ApiCallBase {
  /**
   * Completed by subclasses on success and by this class on every failure path.
   */
  public final TaskCompletionSource<T> completer;

  public RemoteResultCall(int callType, TaskCompletionSource<T> completer) {
    super(callType);
    this.completer = completer;
  }

  @Override
  public final void onFailure(Status status) {
    completer.setException(new ApiException(status));
  }

  @Override
  public final void onError(Exception error) {
    completer.setException(error);
  }

  public abstract void doExecute(com.google.android.gms.common.api.internal.d_2<?> context)
      throws RemoteException;

  @Override
  public final void execute(com.google.android.gms.common.api.internal.d_2<?> context)
      throws DeadObjectException {
    try {
      // Any exception leaving doExecute is handled below, so the task does not stay pending on
      // failure.
      doExecute(context);
    } catch (DeadObjectException e) {
      Status status = ApiCall.toStatus(e);
      completer.setException(new ApiException(status));
      // Rethrown after failing the task so the caller also learns the remote process is gone.
      throw e;
    } catch (RemoteException e) {
      Status status = ApiCall.toStatus(e);
      // Other remote failures only fail the task and are not rethrown.
      completer.setException(new ApiException(status));
    } catch (RuntimeException e) {
      // Runtime errors reach the task unchanged, not wrapped in ApiException.
      completer.setException(e);
    }
  }
}

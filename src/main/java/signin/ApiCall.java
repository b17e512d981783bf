/*
 * Defines the shared shape of a call sent to an API client. execute runs it against a client
 * context, registerCompletion ties its completion to a PendingResultRegistry, and onFailure and
 * onError report a Status or an exception to the caller.
 */
package signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
  /**
   * Fixed per subclass, for example 4 for listener removal; UnaryRemoteCall rejects type 2 when
   * the operation auto-resolves.
   */
  public final int callType;

  public ApiCall(int callType) {
    this.callType = callType;
  }

  /** Executes the call on the provided client. */
  public abstract void execute(com.google.android.gms.common.api.internal.d_2<?> context)
      throws DeadObjectException;

  /** Registers this call's completion with the given registry. */
  public abstract void registerCompletion(PendingResultRegistry registry, boolean completeNow);

  public abstract void onFailure(Status status);

  public abstract void onError(Exception error);

  /**
   * Builds a REMOTE_EXCEPTION status whose message is the exception's simple class name, a colon
   * and its localized message, e.g. "DeadObjectException: gone".
   */
  public static Status toStatus(RemoteException remoteException) {
    String str =
        remoteException.getClass().getSimpleName()
            + ": "
            + remoteException.getLocalizedMessage();
    return new Status(CommonStatusCodes.REMOTE_EXCEPTION, str);
  }
}

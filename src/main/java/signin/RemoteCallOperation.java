package signin;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RemoteCallOperation<A extends Api.AnyClient, ResultT> {
  public final Feature[] features;
  public final boolean autoResolve;
  public final int featureVersion;

  public RemoteCallOperation(Feature[] requiredFeatures, boolean autoResolveMissingFeatures, int minApkVersion) {
    this.features = requiredFeatures;
    // Auto-resolve is true only when features were given; a null feature array forces it to false.
    this.autoResolve = requiredFeatures != null && autoResolveMissingFeatures;
    this.featureVersion = minApkVersion;
  }

  /**
   * Invokes the remote call.
   *
   * @param client the Client used to call the service
   * @param completer the task completer to notify of completion or failure
   * @throws RemoteException if the remote call fails to execute. Thrown exceptions
   *     of any other type will be automatically reported back to the completer.
   * @throws DeadObjectException if the remote service is no longer reachable
   */
  public abstract void execute(A client, TaskCompletionSource<ResultT> completer)
      throws RemoteException;

  /** Holds the parts of a {@link RemoteCallOperation}. */
  public static class Builder<A extends Api.AnyClient, ResultT> {
    public c2.e_2 client;
    public Feature[] features;
    /**
     * Builders default to auto-resolving missing features.
     */
    public boolean autoResolve = true;
  }
}

package signin;

import com.google.android.gms.common.ConnectionResult;

/**
 * Provides a callback that is called when the client fails to connect to the service.
 */
public interface ConnectionFailedListener {
  /**
   * Called if the client attempted to connect to the service and failed.
   *
   * @param result The result of the connection attempt.
   */
  void onConnectionFailed(ConnectionResult result);
}

package signin;

import com.google.android.gms.common.ConnectionResult;

/**
 * {@link ClientCallbacks} that take a failed connection's result.
 */
public interface ClientConnectionHandler extends ClientCallbacks {
  /**
   * Called with the result of a connection attempt that did not succeed.
   */
  void reportFailure(ConnectionResult result);
}

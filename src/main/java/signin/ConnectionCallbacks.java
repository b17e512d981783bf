package signin;

import android.os.Bundle;

/**
 * Callbacks for the result of a connection request.
 */
public interface ConnectionCallbacks {

  /**
   * Callback for successful connection.
   *
   * @param connectionHint data passed along with the connection
   */
  void onConnected(Bundle connectionHint);

  /**
   * Callback for suspension of the connection.
   *
   * @param cause The reason for the suspension.
   */
  void onConnectionSuspended(int cause);
}

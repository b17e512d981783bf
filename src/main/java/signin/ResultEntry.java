package signin;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

/**
 * Pairs a {@link ConnectionResult} with an integer code.
 */
public final class ResultEntry {

  public final ConnectionResult result;
  public final int errorCode;

  public ResultEntry(ConnectionResult result, int errorCode) {
    // A null result throws at construction, so result is never null.
    this.result = Objects.requireNonNull(result, "null reference");
    this.errorCode = errorCode;
  }
}

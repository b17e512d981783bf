package signin;

import com.google.android.gms.common.api.Status;

/**
 * A {@link Status} to {@link Exception} factory.
 */
public interface ExceptionFactory {

  /** Returns the exception associated with the passed {@link Status}. */
  Exception getException(Status status);
}

package signin;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.PendingResultAccess;

/**
 * Passes a field of a {@link BasePendingResult} to {@code BasePendingResult.zal} when this object
 * is finalized.
 */
public final class ResultReleaser {
  public final BasePendingResult result;

  public ResultReleaser(BasePendingResult result) {
    this.result = result;
  }

  @Override
  public final void finalize() throws Throwable {
    // Runs only when the garbage collector finalizes this object, so the timing is not controlled
    // by the caller.
    BasePendingResult.zal(PendingResultAccess.heldResult(result));
    super.finalize();
  }
}

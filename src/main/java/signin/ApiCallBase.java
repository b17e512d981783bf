package signin;

import com.google.android.gms.common.Feature;

/**
 * An {@link ApiCall} that also tells which features it needs and whether missing ones are
 * resolved automatically.
 */
public abstract class ApiCallBase extends ApiCall {

  /**
   * Passes callType to ApiCall unchanged.
   */
  public ApiCallBase(int callType) {
    super(callType);
  }

  public abstract boolean requiresAutoResolve(
      com.google.android.gms.common.api.internal.d_2<?> context);

  public abstract Feature[] getFeatures(com.google.android.gms.common.api.internal.d_2<?> context);
}

package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * A class to uniquely identify an {@link Api} and {@link Api.ApiOptions} combination.
 */
public final class ApiKey<O extends Api.ApiOptions> {
  public final int hash;
  public final Api<O> api;
  public final O options;
  public final String tag;

  /**
   * Creates an ApiKey out of the given components.
   *
   * @param api the {@link Api} to create an {@link ApiKey} instance for
   * @param options the specified options
   * @param tag a tag that is part of the key
   */
  public ApiKey(Api<O> api, O options, String tag) {
    this.api = api;
    this.options = options;
    this.tag = tag;
    // The hash is computed once here, so api, options and tag must not change in ways that alter
    // their hashes after construction.
    hash = Arrays.hashCode(new Object[] {api, options, tag});
  }

  @Override
  public final boolean equals(Object that) {
    if (that == null) {
      return false;
    }

    if (this == that) {
      return true;
    }

    // Any ApiKey matches regardless of its type argument; equality is decided by the three fields
    // below.
    if (!(that instanceof ApiKey)) {
      return false;
    }

    ApiKey<?> thatKey = (ApiKey<?>) that;
    return Objects.equal(api, thatKey.api)
        && Objects.equal(options, thatKey.options)
        && Objects.equal(tag, thatKey.tag);
  }

  @Override
  public final int hashCode() {
    // Returns the cached value from construction.
    return hash;
  }
}

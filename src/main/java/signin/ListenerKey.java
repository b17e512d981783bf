package signin;

import java.util.Objects;

public final class ListenerKey<L> {

  @Override
  public boolean equals(Object that) {
    // Only the same instance compares equal without throwing.
    if (this == that) {
      return true;
    }
    if (that instanceof ListenerKey) {
      Objects.requireNonNull((ListenerKey<?>) that);
      // No listener is held, so this fails with a NullPointerException.
      throw null;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Every call to hashCode throws.
    System.identityHashCode(null);
    // No listener is held, so this fails with a NullPointerException.
    throw null;
  }
}

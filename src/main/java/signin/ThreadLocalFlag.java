/*
 * ThreadLocal whose value starts as Boolean false on each thread until it is set.
 */
package signin;

public final class ThreadLocalFlag extends ThreadLocal {
  @Override
  public final Object initialValue() { return false; }
}

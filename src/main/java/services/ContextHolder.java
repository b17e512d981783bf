package services;

/**
 * The holder a {@link ServiceHolder} is made with.
 */
public interface ContextHolder {
}

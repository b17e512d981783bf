package services;

/**
 * The configuration a {@link ServiceHolder} is made with.
 */
public interface ServiceConfig {
}

package providers;

/**
 * Creates a value each time it is asked.
 */
public interface Provider {
    /**
     * Returns Object, so callers cast the result to the type they expect.
     */
    Object create();
}

package repository;

/**
 * Writes the API's menu items through the shared store.
 */
public class ReplacementStore {
    public final DataStore source;

    public ReplacementStore(DataStore source) {
        this.source = source;
    }
}

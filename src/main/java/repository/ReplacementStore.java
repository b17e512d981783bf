package repository;

/**
 * Writes the API's menu items through the shared store.
 */
public class ReplacementStore {
    public final DataStore store;

    /**
     * Keeps the store as given; a null store is not rejected here.
     */
    public ReplacementStore(DataStore store) {
        this.store = store;
    }
}

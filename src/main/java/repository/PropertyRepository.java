package repository;

/**
 * Writes the API's properties through the shared store.
 */
public class PropertyRepository {
    public final DataStore store;

    /**
     * Keeps the store as given; a null store is not rejected here.
     */
    public PropertyRepository(DataStore store) {
        this.store = store;
    }
}

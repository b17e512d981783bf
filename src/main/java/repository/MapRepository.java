package repository;

/**
 * Writes the API's map collections and their maps through the shared store.
 */
public class MapRepository {
    public final DataStore store;

    /**
     * Keeps the store as given; a null store is not rejected here.
     */
    public MapRepository(DataStore store) {
        this.store = store;
    }
}

package repository;

/**
 * Writes the API's slides through the shared store.
 */
public class BannerStore {
    public final DataStore store;

    /**
     * Keeps the store as given; a null store is not rejected here.
     */
    public BannerStore(DataStore store) {
        this.store = store;
    }
}

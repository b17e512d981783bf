package repository;

/**
 * Writes the API's banners through the shared store.
 */
public class BannerRepository {
    public final DataStore store;

    /**
     * Keeps the store as given; a null store is not rejected here.
     */
    public BannerRepository(DataStore store) {
        this.store = store;
    }
}

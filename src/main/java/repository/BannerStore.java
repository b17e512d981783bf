package repository;

/**
 * Writes the API's slides through the shared store.
 */
public class BannerStore {
    public final DataStore source;

    public BannerStore(DataStore source) {
        this.source = source;
    }
}

package repository;

/**
 * Writes the API's calculator locations and sizes through the shared store.
 */
public class CalculatorRepository {
    public final DataStore store;

    /**
     * Keeps the store as given; a null store is not rejected here.
     */
    public CalculatorRepository(DataStore store) {
        this.store = store;
    }
}

package app.dispatch;

/**
 * An entry holding one value, which ValueExtractor returns.
 */
public final class NavEntry {
    public final Object value;

    /**
     * Stores the value as given, null included.
     */
    public NavEntry(Object value) {
        this.value = value;
    }
}

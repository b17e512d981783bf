package navdata;

/**
 * A name, an id and a value, copied as a whole by {@link #clone()}.
 */
public final class NavRequestData implements Cloneable {
    public final String name;
    public final long id;
    public final Object value;

    public NavRequestData(String name, long id, Object value) {
        this.name = name;
        this.id = id;
        this.value = value;
    }

    @Override
    public NavRequestData clone() {
        // The copy is shallow: value is the same object in the original and the copy.
        return new NavRequestData(name, id, value);
    }
}

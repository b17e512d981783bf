package meta;

/**
 * A part of a route entry that hands out snapshots of itself.
 */
public interface RouteMeta {
    /**
     * Returns Object, so callers cast the snapshot to the type they expect.
     */
    Object snapshot();
}

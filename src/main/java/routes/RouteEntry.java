package routes;

import meta.RouteMeta;

/**
 * A route entry: its node and its metadata, each of which MultiWrapper snapshots.
 */
public final class RouteEntry {
    public final RouteMeta node;
    public final RouteMeta meta;

    /**
     * Stores both parts as given; nothing here checks for null.
     */
    public RouteEntry(RouteMeta node, RouteMeta meta) {
        this.node = node;
        this.meta = meta;
    }
}

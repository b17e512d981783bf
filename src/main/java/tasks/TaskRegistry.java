package tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * The pending entries by key; whoever changes {@link #pending} locks on it.
 */
public final class TaskRegistry {
    /**
     * HashMap is not thread-safe, so every change must first lock on this map.
     */
    public final Map<String, Object> pending = new HashMap<>();
}

package typeregistry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import adapters.CompositeAdapter;
import adapters.ElementAdapter;

import collectors.DefaultCollector;

import keys.TypeKey;

import maps.SimpleMap;

public class TypeRegistry {

    /**
     * Shared adapter typed on Object. It holds a single element adapter with an empty list, a
     * DefaultCollector and a null last argument.
     */
    public static final CompositeAdapter<?, ?, ?> emptyAdapter = new CompositeAdapter<>(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new ElementAdapter<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new DefaultCollector<>(),
                    null
            )),
            null
    );

    public final SimpleMap<TypeKey, CompositeAdapter<?, ?, ?>> adapters = new SimpleMap<>();
    /**
     * Holds at most one key at a time. AtomicReference lets threads set and read it without a
     * lock.
     */
    public final AtomicReference<TypeKey> pendingKey = new AtomicReference<>();

}

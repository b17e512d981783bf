package typeregistry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

public class TypeRegistry {

    /**
     * Shared load path typed on Object. It holds a single decode path with an empty list, a
     * UnitTranscoder and a null last argument.
     */
    public static final LoadPath<?, ?, ?> emptyLoadPath = new LoadPath<>(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new DecodePath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new UnitTranscoder<>(),
                    null
            )),
            null
    );

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
    /**
     * Holds at most one key at a time. AtomicReference lets threads set and read it without a
     * lock.
     */
    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();

}

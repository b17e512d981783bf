/*
 * Supplies Kotlin's platform random with the calling thread's ThreadLocalRandom, fetched anew on
 * each getImpl call instead of one shared generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends kotlin.random.AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}

package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Supplies the per-thread generator so callers never share one Random instance across threads.
 */
public final class RandomProvider extends randomsource.RandomBase {
    @Override
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        checks.ParamChecks.checkNotNullValue(current, "current()");
        return current;
    }
}

/*
 * Random source backed by the calling thread's ThreadLocalRandom, so threads never share one
 * generator; nextInt draws from from inclusive up to to exclusive.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadRandomSource extends AbstractPlatformRandom {
    @Override
    public int nextInt(int from, int to) {
        return ThreadLocalRandom.current().nextInt(from, to);
    }

    @Override
    public Random getImpl() {
        Random random = ThreadLocalRandom.current();

        return random;
    }
}

package app.size;

/**
 * Tracks how much a cache holds; level is the cache level it counts for (1: the disk cache).
 */
public final class SizeCounter {
    public int level;
}

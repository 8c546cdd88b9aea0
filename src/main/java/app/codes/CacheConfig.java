package app.codes;

/**
 * Settings of an in-memory cache: how many entries it keeps.
 */
public final class CacheConfig {
    public final int maxSize;

    public CacheConfig(int maxSize) {
        this.maxSize = maxSize;
    }
}

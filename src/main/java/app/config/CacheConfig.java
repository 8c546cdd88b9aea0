package app.config;

/**
 * A cache's entry serializer setting: kind picks the format of the entries, source is where the
 * serialized entries are kept (the disk cache sets it to its LRU index after building this).
 */
public final class CacheConfig {
    public final int kind;
    public Object source;

    public CacheConfig(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}

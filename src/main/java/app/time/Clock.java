package app.time;

/**
 * The cache's time source, in milliseconds since the epoch.
 */
public final class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}

package app.messaging;

/**
 * Receives each new value of a running indicator animation.
 */
public interface SettingsCacheEntry {
    void onValueUpdated(Object value);
}

package app.values;

/**
 * Marker for the small mutable int holders in app.model.
 */
public interface ValueHolder {
}

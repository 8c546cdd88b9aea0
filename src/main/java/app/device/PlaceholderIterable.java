package app.device;

/**
 * Implements IterableSource with no fields and an empty constructor.
 */
public final class PlaceholderIterable implements IterableSource {

    public PlaceholderIterable() {
    }
}

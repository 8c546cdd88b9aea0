package app.device;

/** A source of values that can be iterated over. */
public interface IterableSource {
}

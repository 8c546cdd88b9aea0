package cache;

/**
 * Creates a value on demand; a cache calls run() only when it holds no value for the key.
 */
public interface ValueFactory {
    Object run();
}

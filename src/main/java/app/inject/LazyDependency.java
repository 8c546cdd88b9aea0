package app.inject;

/**
 * A dependency handed over unresolved: get() builds it on first use and returns the same value after.
 */
public interface LazyDependency<T> extends dagger.Lazy<T> {
}

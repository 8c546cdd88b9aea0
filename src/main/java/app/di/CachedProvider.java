package app.di;

import app.inject.LazyDependency;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * A provider that builds its value once, on the first get(), and keeps it; it serves both as a
 * scoped binding and as a lazy dependency (also under the shrunk Lazy name yh.a_2).
 */
public final class CachedProvider<T> implements Factory<T>, LazyDependency<T>, yh.a_2<T> {
    private final javax.inject.Provider<T> delegate;

    public CachedProvider(javax.inject.Provider<T> provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}

package scope;

import app.di.CachedProvider;

import dagger.internal.Factory;

/**
 * Scoping helpers of the hand-written components.
 */
public final class Provider {
    private Provider() {
    }

    /** A binding built once per component. */
    public static Factory cached(javax.inject.Provider provider) {
        if (provider instanceof CachedProvider) {
            return (Factory) provider;
        }
        return new CachedProvider(provider);
    }

    /** A dependency resolved on its first use. */
    public static CachedProvider lazy(javax.inject.Provider provider) {
        if (provider instanceof CachedProvider) {
            return (CachedProvider) provider;
        }
        return new CachedProvider(provider);
    }
}

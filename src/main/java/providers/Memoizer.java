package providers;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * Scoping of component bindings: a memoized provider builds its value once and keeps it.
 */
public final class Memoizer {
    private Memoizer() {
    }

    public static Factory memoize(javax.inject.Provider provider) {
        if (provider instanceof Memoized) {
            return (Memoized) provider;
        }
        return new Memoized(provider);
    }

    /** The value of a provider, fetched when the binding that needs it is built. */
    @SuppressWarnings("unchecked")
    public static <T> T lazy(Object provider) {
        return (T) ((javax.inject.Provider) provider).get();
    }

    static final class Memoized implements Factory {
        private final javax.inject.Provider delegate;

        Memoized(javax.inject.Provider provider) {
            this.delegate = DoubleCheck.provider(provider);
        }

        @Override
        public Object get() {
            return delegate.get();
        }
    }
}

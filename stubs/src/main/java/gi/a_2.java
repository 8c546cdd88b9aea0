// Adapter: obfuscated name of dagger.internal.DoubleCheck (a memoizing provider that is also a Lazy);
// hands on to the real DoubleCheck.
package gi;

import dagger.internal.DoubleCheck;

public final class a_2<T> implements ri.a_2<T>, yh.a_2<T> {
    private final javax.inject.Provider<T> delegate;

    private a_2(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    // DoubleCheck.provider: the wrapped provider is called once and its value kept.
    public static <T> a_2<T> b(javax.inject.Provider<T> provider) {
        if (provider instanceof a_2) {
            return (a_2<T>) provider;
        }
        return new a_2<>(DoubleCheck.provider(provider));
    }

    // DoubleCheck.lazy: a Lazy over the provider.
    public static <T> a_2<T> a(javax.inject.Provider<T> provider) {
        if (provider instanceof a_2) {
            return (a_2<T>) provider;
        }
        dagger.Lazy<T> lazy = DoubleCheck.lazy(provider);
        return new a_2<>(lazy::get);
    }
}

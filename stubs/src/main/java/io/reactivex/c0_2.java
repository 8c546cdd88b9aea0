// Stands in for RxJava 2's SingleTransformer under its obfuscated name: implementers write c(x_2);
// the real apply hands the upstream on as an x_2.
package io.reactivex;

public interface c0_2<U, D> extends SingleTransformer<U, D> {
    SingleSource<D> c(x_2<U> upstream);

    @Override
    default SingleSource<D> apply(Single<U> upstream) {
        return c(x_2.wrap(upstream));
    }
}

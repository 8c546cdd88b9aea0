// Stands in for RxJava 2's CompletableTransformer under its obfuscated name: implementers write b(a_2);
// the real apply hands the upstream on as an a_2.
package io.reactivex;

public interface f_2 extends CompletableTransformer {
    CompletableSource b(a_2 upstream);

    @Override
    default CompletableSource apply(Completable upstream) {
        return b(a_2.wrap(upstream));
    }
}

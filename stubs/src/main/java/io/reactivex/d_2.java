// Stands in for RxJava 2's CompletableOnSubscribe under its obfuscated name: implementers take the
// emitter as a b_2; a real emitter is wrapped in a completable.h_2 first.
package io.reactivex;

public interface d_2 extends CompletableOnSubscribe {
    void subscribe(b_2 emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        subscribe(emitter instanceof b_2 ? (b_2) emitter
                : new io.reactivex.internal.operators.completable.h_2(emitter));
    }
}

// Stands in for RxJava 2's SingleOnSubscribe under its obfuscated name: implementers take the emitter as
// a y_2; a real emitter is wrapped in a single.a_2 first.
package io.reactivex;

public interface a0_2<T> extends SingleOnSubscribe<T> {
    void subscribe(y_2 emitter) throws Exception;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        subscribe(emitter instanceof y_2 ? (y_2) emitter
                : new io.reactivex.internal.operators.single.a_2((SingleEmitter) emitter));
    }
}

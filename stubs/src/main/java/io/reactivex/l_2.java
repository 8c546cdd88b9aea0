// Stands in for RxJava 2's MaybeOnSubscribe under its obfuscated name: implementers take the emitter as
// a j_2; a real emitter is wrapped in a maybe.c_2 first.
package io.reactivex;

public interface l_2<T> extends MaybeOnSubscribe<T> {
    void subscribe(j_2 emitter) throws Exception;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void subscribe(MaybeEmitter<T> emitter) throws Exception {
        subscribe(emitter instanceof j_2 ? (j_2) emitter
                : new io.reactivex.internal.operators.maybe.c_2((MaybeEmitter) emitter));
    }
}

// Stands in for RxJava 2's MaybeEmitter under its obfuscated name: the real interface plus its renamed
// members (see maybe.c_2, which hands them on to the real emitter).
package io.reactivex;

public interface j_2 extends MaybeEmitter<Object> {
    /** onComplete */
    void b();

    /** onError */
    void c(Throwable error);

    /** onSuccess */
    void d(Object value);
}

// Stands in for RxJava 2's CompletableEmitter under its obfuscated name: the real interface plus its
// renamed members (see completable.h_2, which hands them on to the real emitter).
package io.reactivex;

public interface b_2 extends CompletableEmitter {
    /** onComplete */
    void b();

    /** onError */
    void c(Throwable error);
}

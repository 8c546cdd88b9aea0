// Stands in for RxJava 2's SingleEmitter under its obfuscated name: the real interface plus its renamed
// members (see single.a_2, which hands them on to the real emitter).
package io.reactivex;

import io.reactivex.functions.Cancellable;

public interface y_2 extends SingleEmitter<Object> {
    /** onError */
    void b(Throwable error);

    /** onSuccess */
    void c(Object value);

    /** setCancellable */
    void d(Cancellable cancellable);
}

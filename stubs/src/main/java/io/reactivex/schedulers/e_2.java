// Stands in for RxJava 2's Schedulers under its obfuscated name (a = single, b = computation, c = io, d = trampoline).
package io.reactivex.schedulers;

import io.reactivex.w_2;

public final class e_2 {
    public static final w_2 a = new w_2(Schedulers.single());
    public static final w_2 b = new w_2(Schedulers.computation());
    public static final w_2 c = new w_2(Schedulers.io());
    public static final w_2 d = new w_2(Schedulers.trampoline());

    private e_2() {
    }
}

// Stands in for RxJava 2's Functions helpers under an obfuscated (merged) name: b = identity,
// d = empty action, e = empty consumer, g = always-true predicate, c = empty action.
package com.google.android.gms.internal.measurement;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.c_2;

public final class n3_2 {
    public static final Function<Object, Object> b = Functions.identity();
    public static final Action c = Functions.EMPTY_ACTION;
    public static final Action d = Functions.EMPTY_ACTION;
    public static final c_2 e = new c_2();
    public static final Predicate<Object> g = Functions.alwaysTrue();

    private n3_2() {
    }
}

package app.callbacks;

import io.reactivex.functions.h_2;

/**
 * Combines four latest values through a Kotlin function; kind picks the cast of the result
 * (1: the sign-up form's validity, a Boolean).
 */
public final class CombineFunction4 implements h_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function4 function;

    public CombineFunction4(kotlin.jvm.functions.Function4 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 1:
                return (Boolean) this.function.invoke(obj, obj2, obj3, obj4);
            default:
                return this.function.invoke(obj, obj2, obj3, obj4);
        }
    }
}

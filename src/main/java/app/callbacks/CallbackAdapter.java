/*
 * Lets a Kotlin four-argument function serve as the h_2 interface. apply hands its four arguments,
 * in the same order, to the stored Function4 and returns whatever it returns, untouched.
 */
package app.callbacks;

// Holds a function for an RxJava functional interface
public final class CallbackAdapter implements io.reactivex.functions.h_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ kotlin.jvm.functions.Function4 callback;

    public /* synthetic */ CallbackAdapter(kotlin.jvm.functions.Function4 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        return ((kotlin.jvm.functions.Function4) (Object) this.callback).invoke(first, second, third, fourth);
    }
}

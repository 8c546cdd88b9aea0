package app.callbacks;

// Holds a function for an RxJava functional interface
public final class CallbackAdapter implements io.reactivex.functions.h_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ej.d_2 callback;

    /**
     * Stores the callback and kind as given, without null checks.
     */
    public /* synthetic */ CallbackAdapter(ej.d_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }
}

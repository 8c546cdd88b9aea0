package app.pdf.consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value of a stream to a callback: the Rx consumer (and, for completion, action) that the
 * screens build around their Kotlin functions. kind tells the call sites apart; every kind passes
 * the value on to the callback (a one-argument function gets the value, a no-argument one is run).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionConsumer implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
    public final int kind;
    public final Object callback;

    public ActionConsumer(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) throws Exception {
        if (callback instanceof Function1) {
            ((Function1) callback).invoke(value);
        } else if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        } else {
            ((io.reactivex.functions.Consumer) callback).accept(value);
        }
    }

    @Override
    public void run() throws Exception {
        if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        } else if (callback instanceof Function1) {
            ((Function1) callback).invoke(kotlin.Unit.INSTANCE);
        } else {
            ((io.reactivex.functions.Action) callback).run();
        }
    }
}

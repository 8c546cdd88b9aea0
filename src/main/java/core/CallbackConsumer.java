package core;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each value to a Kotlin callback; kind 29 is the one the tab flow uses
 * (a check-in handed to ModuleActionHandler); kind 22 hands the login screen's activation-code error to
 * LoginResultHandler.
 */
public final class CallbackConsumer implements Consumer {
    public final int kind;
    public final Function1 callback;

    public CallbackConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        this.callback.invoke(value);
    }
}

package app.menu.filter;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.SingleEmitter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismiss action that answers the waiting Single with result, unless busy is set (an
 * action started from one of the dialog's buttons, e.g. the permission check, answers it then).
 * kind names the call site (1: the check-in dialog of LocationCheckInSubscriber, result 3: no
 * location).
 */
public final class EmitterDismissAction implements Function0<Unit> {
    public final Object emitter;
    public final AtomicBoolean busy;
    public final int result;
    public final int kind;

    public EmitterDismissAction(Object emitter, AtomicBoolean busy, int result, int kind) {
        this.emitter = emitter;
        this.busy = busy;
        this.result = result;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke() {
        // The dialog's onDismiss runs before the listener of the button that dismissed it: the
        // answer waits for the main looper, so a button's own answer goes first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!this.busy.get()) {
                SingleEmitter single = (SingleEmitter) this.emitter;
                if (!single.isDisposed()) {
                    single.onSuccess(Integer.valueOf(this.result));
                }
            }
        });
        return Unit.INSTANCE;
    }
}

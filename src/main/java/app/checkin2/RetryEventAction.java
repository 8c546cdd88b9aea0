package app.checkin2;

import android.view.View;

import app.events.OperationRetryAvailableEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The actions of the retry prompt (GlobalEventHandler): kind 0 runs the event's retry action,
 * kind 1 its dismiss action; a missing action does nothing.
 */
public final class RetryEventAction implements View.OnClickListener, Function0<Unit> {
    public final OperationRetryAvailableEvent event;
    public final int kind;

    public RetryEventAction(OperationRetryAvailableEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Runnable action = kind == 0 ? event.retryAction : event.dismissAction;
        if (action != null) {
            action.run();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }
}

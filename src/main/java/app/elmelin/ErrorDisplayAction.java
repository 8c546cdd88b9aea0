package app.elmelin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs on the auto top-up screen when switching auto top-up failed: shows the error and puts the
 * switch back to the state before the tap.
 */
public final class ErrorDisplayAction implements Function1<Object, Unit> {
    public final Throwable error;
    public final boolean previous;

    public ErrorDisplayAction(Throwable error, boolean previous) {
        this.error = error;
        this.previous = previous;
    }

    @Override
    public Unit invoke(Object view) {
        ((RegisteredPaymentMethodFragment) view).showElmeLinError(this.error, this.previous);
        return Unit.INSTANCE;
    }
}

package screens;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Raises a shared flag when a stream step is reached, whatever value it is given; kind names the
 * call site (4: CheckInManager's location permission check is subscribed, so the check-in dialog's
 * dismiss action leaves the answer to the check).
 */
public final class CompletionFlagSetter implements Function1<Object, Unit> {
    public final AtomicBoolean flag;
    public final int kind;

    public CompletionFlagSetter(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        this.flag.set(true);
        return Unit.INSTANCE;
    }
}

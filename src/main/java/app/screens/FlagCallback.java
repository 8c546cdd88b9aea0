package app.screens;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The last step of ModuleRepository's layout and module loads, over the load's own flag (set when
 * the request failed and the stored copy was used instead). Kind 0 (the layout): the result goes
 * on as it is and the flag is reset. Kind 1 (a module): the module goes on with whether it came
 * from the store, (module, fromStore), which the layout load's gate (ModuleFlagGate kind 2) reads;
 * the flag is reset.
 */
public final class FlagCallback implements Function1<Object, Object> {
    public final AtomicBoolean flag;
    public final int kind;

    public FlagCallback(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.flag.set(false);
                return value;
            default:
                return new Pair<>(value, this.flag.getAndSet(false));
        }
    }
}

/*
 * Adapts a Kotlin Function0 to a run method. Every value of kind, 0 or any other, reaches the same
 * action.invoke call, so kind does not change what runs.
 */
package rx.adapters;

import kotlin.jvm.functions.Function0;

public final class ActionAdapter implements io.reactivex.functions.a_2 {
    public final int kind;
    public final Function0 action;

    public ActionAdapter(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}

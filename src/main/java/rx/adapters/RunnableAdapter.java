/*
 * Runs a Kotlin Function0 as a Runnable, with kind choosing where the action goes. Kind 0 checks
 * that the action is not null and calls it directly, kind 1 passes it to ThreadsKt.a, kind 2 to
 * ThreadsKt.c, and any other value to ExecutorServiceExtKt.a.
 */
package rx.adapters;

import com.cyvazo.sdk.common.utils.ThreadsKt;
import com.cyvazo.sdk.common.utils.extensions.ExecutorServiceExtKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class RunnableAdapter implements Runnable {
    public final int kind;
    public final Function0 action;

    public RunnableAdapter(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 1:
                ThreadsKt.a(action);
                return;
            case 2:
                ThreadsKt.c(action);
                return;
            // Any kind other than 0, 1 or 2, including negatives, lands here.
            default:
                ExecutorServiceExtKt.a(action);
                return;
        }
    }
}

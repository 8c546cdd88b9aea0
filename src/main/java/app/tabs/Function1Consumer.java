/*
 * Implements f_2's accept by passing each value to a Kotlin Function1 given at construction.
 */
package app.tabs;

import kotlin.jvm.functions.Function1;
import app.runtime.NullChecks;

public final class Function1Consumer implements io.reactivex.functions.f_2 {
    public final int index;
    public final Function1 function;

    public Function1Consumer(int index, Function1 function1) {
        this.index = index;
        this.function = function1;
    }

    @Override
    public final void accept(Object object) {
        // Every branch does the same: null-check the function, then invoke it. TabViewModel's
        // indices 0 and 1 both fall to default and so behave like 17 to 19.
        switch (this.index) {
            case 17:
            case 18:
            case 19: {
                // (the decompiled read of SectionFragment.initialFlag only loaded that class; no such class here)
                NullChecks.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
        }
    }
}

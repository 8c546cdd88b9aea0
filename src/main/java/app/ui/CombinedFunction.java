package app.ui;

import kotlin.jvm.functions.Function2;
import app.loyalty.LoyaltyCombiner;
import app.runtime.FunctionCalls;
import app.values.ValueTriple;
import app.awards.ui.StampView;
import app.widgets.StampsModuleView;

/**
 * Combines two stream values through the given combiner. Kind 0 builds the value triple, and any
 * other kind builds a stamp view.
 */
public final class CombinedFunction implements io.reactivex.functions.c_2 {
    public final int kind;
    public final Function2 combiner;

    public CombinedFunction(LoyaltyCombiner combiner, int kind) {
        this.kind = kind;
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object loadingState, Object starset) {
        int i = this.kind;
        Function2 callback = this.combiner;
        switch (i) {
            case 0:
                // The argument names are passed along with the values for the null-checked call.
                return (ValueTriple) FunctionCalls.invokeChecked(callback, "$tmp0", loadingState, "p0", starset, "p1", loadingState, starset);
            default: {
                int flags = StampsModuleView.DEFAULT_FLAGS;
                return (StampView) FunctionCalls.invokeChecked(callback, "$tmp0", loadingState, "p0", starset, "p1", loadingState, starset);
            }
        }
    }
}

/*
 * Adapts a two-argument Kotlin function to the reactive combiner interface. The function and the
 * two incoming values go to FunctionCalls.invokeChecked, and the result is cast according to kind.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import app.runtime.FunctionCalls;
import kotlin.Triple;
import app.awards.ui.StampView;

public final class CombinedFunction implements io.reactivex.functions.c_2 {
    public final int kind;
    public final Function2 combiner;

    public CombinedFunction(Function2 combiner, int kind) {
        this.kind = kind;
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object loadingState, Object starset) {
        int i = this.kind;
        Function2 callback = this.combiner;
        // Kind 0 expects a Triple, which is how LoyaltyBalanceView uses it for its loading flag
        // and balance pair; any other kind expects a StampView.
        switch (i) {
            case 0:
                return (Triple) FunctionCalls.invokeChecked(callback, "$tmp0", loadingState, "p0", starset, "p1", loadingState, starset);
            default: {
                long flags = StampView.ANIMATION_MS;
                return (StampView) FunctionCalls.invokeChecked(callback, "$tmp0", loadingState, "p0", starset, "p1", loadingState, starset);
            }
        }
    }
}

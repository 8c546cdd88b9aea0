/*
 * Click handler for a PlusMinusCounter. Index 0 adds one to the count and then runs the counter's
 * plusCallback if one is set; any other index subtracts one and runs minusCallback. The count is
 * updated before the callback, so a callback that reads getCount sees the new value.
 */
package ui.counter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.elnono.base.ui.custom_views.PlusMinusCounter;

import kotlin.jvm.functions.Function0;

public final class CounterClickListener implements View.OnClickListener {
    /**
     * Only 0 means increment; 1, -1 or any other value decrements.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ PlusMinusCounter counter;

    public /* synthetic */ CounterClickListener(PlusMinusCounter plusMinusCounter, int i) {
        this.index = i;
        this.counter = plusMinusCounter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlusMinusCounter this$0;
        switch (this.index) {
            case 0:
                int i = PlusMinusCounter.INITIAL_STATE;
                this$0 = this.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setCount(this$0.getCount() + 1);
                Function0 function0 = this$0.plusCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                int i2 = PlusMinusCounter.INITIAL_STATE;
                this$0 = this.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any lower limit on the count depends on setCount; this line itself passes -1
                // when the count is 0.
                this$0.setCount(this$0.getCount() - 1);
                Function0 function02 = this$0.minusCallback;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}

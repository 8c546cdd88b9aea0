/*
 * Click listener that passes each click to the wrapped listener and then invokes the extra action,
 * in that order; if the wrapped listener throws, the action does not run.
 */
package app.transition;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickWithAction implements View.OnClickListener {
    public final View.OnClickListener clickListener;
    public final Function0 action;

    public ClickWithAction(View.OnClickListener onClickListener, Function0 function0) {
        this.clickListener = onClickListener;
        this.action = function0;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.clickListener.onClick(v);
        this.action.invoke();
    }
}

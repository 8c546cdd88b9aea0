package app.menu.filter;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * Holder of a menu title row (a category or a category group title); the adapter fades these rows
 * in when they are bound.
 */
public abstract class FadeTransition extends BaseViewHolder {

    protected FadeTransition(ViewGroup parentView, Function3 inflate) {
        super(parentView, inflate);
    }

    /** Fades the row in from transparent. */
    public final void fadeIn() {
        itemView.setAlpha(0f);
        itemView.animate().alpha(1f).setDuration(200L).start();
    }
}

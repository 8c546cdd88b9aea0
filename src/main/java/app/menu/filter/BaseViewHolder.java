/*
 * Base for the filter menu's view holders. It passes a parent view and an inflate function through
 * to BindingViewHolder.
 */
package app.menu.filter;

import android.view.ViewGroup;

import app.ui.list.BindingViewHolder;
import kotlin.jvm.functions.Function3;

public abstract class BaseViewHolder extends BindingViewHolder {
    /**
     * Passes null for both the parent and the inflate function.
     */
    protected BaseViewHolder() {
        super(null, null);
    }

    protected BaseViewHolder(ViewGroup parentView, Function3 inflate) {
        super(parentView, inflate);
    }
}

/*
 * Common parent for the menu category holders; it passes the parent view group and an inflate
 * function on to BindingViewHolder.
 */
package menucategories;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import app.ui.list.BindingViewHolder;

public abstract class BaseViewHolder extends BindingViewHolder {
    protected BaseViewHolder() {
        super(null, null);
    }

    protected BaseViewHolder(ViewGroup parent, Function3 inflate) {
        super(parent, inflate);
    }
}

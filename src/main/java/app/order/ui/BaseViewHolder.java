/*
 * Common base for the order list's view holders. It passes a parent and an inflater to
 * BindingViewHolder, and its no-argument constructor passes null for both.
 */
package app.order.ui;

import android.view.ViewGroup;

import app.ui.list.BindingViewHolder;
import kotlin.jvm.functions.Function3;

public abstract class BaseViewHolder extends BindingViewHolder {
    public static final int viewType;

    static {
        // viewType is fixed at 0 and never reassigned.
        viewType = 0;
    }

    protected BaseViewHolder() {
        super(null, null);
    }

    protected BaseViewHolder(ViewGroup parent, Function3 inflater) {
        super(parent, inflater);
    }
}

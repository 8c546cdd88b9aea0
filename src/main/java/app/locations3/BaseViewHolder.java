package app.locations3;

import app.ui.list.BindingViewHolder;

/**
 * Common base for the location list view holders.
 */
public abstract class BaseViewHolder extends BindingViewHolder {
    protected BaseViewHolder() {
        super(null, null);
    }
}

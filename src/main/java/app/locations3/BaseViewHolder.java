package app.locations3;

import app.ui.list.BindingViewHolder;

/**
 * Common base for the location list view holders.
 */
public abstract class BaseViewHolder extends BindingViewHolder {
    protected BaseViewHolder() {
        super(null, null);
    }

    /** Inflates the row with the given binding inflater (the holders pass their layout's). */
    protected BaseViewHolder(android.view.ViewGroup viewGroup, kotlin.jvm.functions.Function3 bindingInflater) {
        super(viewGroup, bindingInflater);
    }
}

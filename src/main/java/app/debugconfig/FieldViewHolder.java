/*
 * Common base for the debug dialog's row holders; it passes the parent and an inflater function on
 * to BindingViewHolder.
 */
package app.debugconfig;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import app.ui.list.BindingViewHolder;

public abstract class FieldViewHolder extends BindingViewHolder {
    protected FieldViewHolder() {
        super(null, null);
    }

    protected FieldViewHolder(ViewGroup parent, Function3 inflate) {
        super(parent, inflate);
    }
}

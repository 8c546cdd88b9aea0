/*
 * Base view holder that inflates a view binding for its row, keeps it in binding, and takes the
 * holder's item view from that binding.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import m7.n_2;

public abstract class BindingViewHolder<VB extends t1.a_2> extends RecyclerView.ViewHolder {

    public final VB binding;

    public BindingViewHolder(ViewGroup viewGroup, kotlin.jvm.functions.Function3 bindingInflater) {
        // Java requires the super call first, so the static inflate runs inside the this(...)
        // argument and the private constructor receives the finished binding.
        this(viewGroup, bindingInflater, inflate(viewGroup, bindingInflater));
    }

    private BindingViewHolder(ViewGroup viewGroup, kotlin.jvm.functions.Function3 bindingInflater, VB binding) {
        super(binding.a());
        this.binding = binding;
    }

    private static <VB extends t1.a_2> VB inflate(ViewGroup parent, kotlin.jvm.functions.Function3 bindingInflater) {
        n_2.o(parent, "parent");
        n_2.o(bindingInflater, "bindingInflater");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        n_2.m(layoutInflaterFrom, "from(...)");
        // False is passed as attach-to-parent: the row uses parent for its layout params, but
        // RecyclerView attaches the view itself.
        VB binding = (VB) bindingInflater.invoke(layoutInflaterFrom, parent, Boolean.FALSE);
        n_2.o(binding, "binding");
        return binding;
    }
}

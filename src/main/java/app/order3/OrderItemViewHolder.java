/*
 * View holder for an order item row, passing the parent and OrderItemInflater.INSTANCE to
 * BindingViewHolder.
 */
package app.order3;

import android.view.ViewGroup;

import app.ui.list.BindingViewHolder;

import m7.n_2;

public final class OrderItemViewHolder extends BindingViewHolder {
    public OrderItemViewHolder(ViewGroup parent) {
        super(parent, OrderItemInflater.INSTANCE);
        n_2.o(parent, "parent");
    }
}

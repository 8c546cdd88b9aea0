/*
 * Holds the five views of one order-item row. It takes them from the
 * RvItemSplittableOrderItemBinding that BindingViewHolder builds with
 * SplittableOrderItemInflater.instance. The constructor casts the binding once per view and stores
 * each view in a final field, so the adapter reads them directly without casting.
 */
package app.binding;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.checkout4.RvItemSplittableOrderItemBinding;

import app.ui.list.BindingViewHolder;

import m7.n_2;

public final class ProductViewHolder extends BindingViewHolder {
    public final TextView productName;
    public final TextView productModifiers;
    public final ImageView userAvatar;
    public final TextView price;
    public final ProgressBar progressBar;

    public ProductViewHolder(ViewGroup parent) {
        // The base constructor must run first, since the binding field read below exists only
        // after it.
        super(parent, SplittableOrderItemInflater.instance);
        n_2.o(parent, "parent");
        TextView productNameTv = ((RvItemSplittableOrderItemBinding) binding).productNameTv;
        n_2.m(productNameTv, "productNameTv");
        this.productName = productNameTv;
        TextView productModifiersTv = ((RvItemSplittableOrderItemBinding) binding).productModifiersTv;
        n_2.m(productModifiersTv, "productModifiersTv");
        this.productModifiers = productModifiersTv;
        ImageView userIv = ((RvItemSplittableOrderItemBinding) binding).userIv;
        n_2.m(userIv, "userIv");
        this.userAvatar = userIv;
        TextView priceTv = ((RvItemSplittableOrderItemBinding) binding).priceTv;
        n_2.m(priceTv, "priceTv");
        this.price = priceTv;
        ProgressBar progressBar = ((RvItemSplittableOrderItemBinding) binding).progressBar;
        n_2.m(progressBar, "progressBar");
        this.progressBar = progressBar;
    }
}

/*
 * View holder for menu product rows. It inflates through MenuItemOc2Inflater and caches seven
 * views from the MenuItemOc2Binding: title, description, price, product image, basket quantity,
 * background image and the tags container. Each view is read once in the constructor and checked
 * for null, so later code can use the fields without repeated binding lookups.
 */
package app.menu.filter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import app.checkout4.MenuItemOc2Binding;
import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends BaseViewHolder {
    public final DefaultFontTextView title;
    public final DefaultFontTextView description;
    public final DefaultFontTextView price;
    public final ShapeableImageView productImage;
    public final DefaultFontTextView basketQuantity;
    public final ImageView backgroundImage;
    public final LinearLayout tagsImages;

    public ProductViewHolder(ViewGroup view) {
        super(view, MenuItemOc2Inflater.INSTANCE);

        // This check runs after the superclass has already used the parent view for inflation.
        Intrinsics.checkNotNullParameter(view, "parentView");

        // The cast relies on MenuItemOc2Inflater producing a MenuItemOc2Binding. If it produced
        // another type, every field access below would fail with ClassCastException.
        DefaultFontTextView title = ((MenuItemOc2Binding) binding).title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        this.title = title;

        DefaultFontTextView description = ((MenuItemOc2Binding) binding).description;
        Intrinsics.checkNotNullExpressionValue(description, "description");
        this.description = description;

        DefaultFontTextView price = ((MenuItemOc2Binding) binding).price;
        Intrinsics.checkNotNullExpressionValue(price, "price");
        this.price = price;

        // Stored as a ShapeableImageView rather than a plain ImageView, so callers keep access to
        // its shape settings.
        ShapeableImageView productImage = ((MenuItemOc2Binding) binding).productImage;
        Intrinsics.checkNotNullExpressionValue(productImage, "productImage");
        this.productImage = productImage;

        // The field name drops the layout's Tv suffix, while the null-check message still uses the
        // binding name basketQuantityTv.
        DefaultFontTextView basketQuantity = ((MenuItemOc2Binding) binding).basketQuantityTv;
        Intrinsics.checkNotNullExpressionValue(basketQuantity, "basketQuantityTv");
        this.basketQuantity = basketQuantity;

        ImageView backgroundImage = ((MenuItemOc2Binding) binding).backgroundIv;
        Intrinsics.checkNotNullExpressionValue(backgroundImage, "backgroundIv");
        this.backgroundImage = backgroundImage;

        // A LinearLayout container for tag images, kept so callers can add or clear child views
        // per row.
        LinearLayout tagsImages = ((MenuItemOc2Binding) binding).tagsImagesList;
        Intrinsics.checkNotNullExpressionValue(tagsImages, "tagsImagesList");
        this.tagsImages = tagsImages;
    }
}

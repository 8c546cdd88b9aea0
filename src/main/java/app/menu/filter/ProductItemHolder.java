package app.menu.filter;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The title and image views of a clicked menu product row, which the product click hands on to
 * openProduct for the shared-element transition.
 */
public final class ProductItemHolder {
    public final DefaultFontTextView title;
    public final ShapeableImageView image;

    public ProductItemHolder(DefaultFontTextView title, ShapeableImageView image) {
        this.title = title;
        this.image = image;
    }

    public ProductItemHolder(ProductViewHolder holder) {
        this(holder.title, holder.productImage);
    }
}

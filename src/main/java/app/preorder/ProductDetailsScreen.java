/*
 * Screen value for one product's details, with a variants flag and two optional transition views;
 * equals and hashCode cover all four fields.
 */
package app.preorder;

import product.menu.CustomisableProduct;

import kotlin.jvm.internal.Intrinsics;

import transition.TransitionView;

public final class ProductDetailsScreen implements Screen {
    public final CustomisableProduct product;
    public final boolean showVariantsIfAvailable;
    public final TransitionView productImageView;
    public final TransitionView productTextView;

    public ProductDetailsScreen(CustomisableProduct customisableProduct, boolean z, TransitionView imageTransitionView, TransitionView textTransitionView) {
        // Only product is null-checked; either transition view may be null.
        Intrinsics.checkNotNullParameter(customisableProduct, "product");
        this.product = customisableProduct;
        this.showVariantsIfAvailable = z;
        this.productImageView = imageTransitionView;
        this.productTextView = textTransitionView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsScreen)) {
            return false;
        }
        ProductDetailsScreen productDetailsScreen = (ProductDetailsScreen) obj;
        // Two screens for the same product differ if their transition views differ, but the
        // journey view model's pushScreen compares classes only and never calls this.
        return Intrinsics.areEqual(this.product, productDetailsScreen.product) && this.showVariantsIfAvailable == productDetailsScreen.showVariantsIfAvailable && Intrinsics.areEqual(this.productImageView, productDetailsScreen.productImageView) && Intrinsics.areEqual(this.productTextView, productDetailsScreen.productTextView);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash times 31 plus the next field, with a null view counting
        // as 0: for a product hash p, a false flag and no views, the result is (1237 + 31p) * 31 *
        // 31.
        int r0 = (Boolean.hashCode(this.showVariantsIfAvailable) + (this.product.hashCode() * 31)) * 31;
        TransitionView imageTransitionView = this.productImageView;
        int i = 0;
        int hashCode = (r0 + (imageTransitionView == null ? 0 : imageTransitionView.hashCode())) * 31;
        TransitionView textTransitionView = this.productTextView;
        if (textTransitionView != null) {
            i = textTransitionView.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ProductDetails(product=" + this.product + ", showVariantsIfAvailable=" + this.showVariantsIfAvailable + ", productImageView=" + this.productImageView + ", productTextView=" + this.productTextView + ")";
    }
}

/*
 * Value naming a product for the ordering UI to focus on, whether its variants should be shown,
 * and whether the request has been consumed. Equality and hashing cover all three fields, so a
 * consumed request never equals an otherwise identical unconsumed one.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import product.menu.CustomisableProduct;

public final class ProductToFocus {
    public final CustomisableProduct product;
    public final boolean showVariantsIfAvailable;
    public final boolean consumed;

    /**
     * product may be null here; hashCode treats a null product as zero.
     */
    public ProductToFocus(CustomisableProduct product, boolean showVariantsIfAvailable, boolean consumed) {
        this.product = product;
        this.showVariantsIfAvailable = showVariantsIfAvailable;
        this.consumed = consumed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductToFocus)) {
            return false;
        }
        ProductToFocus o2 = (ProductToFocus) o;
        // Products compare null-safely through CustomisableProduct's own equals.
        if (!Intrinsics.areEqual(this.product, o2.product)) {
            return false;
        }
        if (this.showVariantsIfAvailable != o2.showVariantsIfAvailable) {
            return false;
        }
        if (this.consumed != o2.consumed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null product with false and true gives h1 = 0, then (0 + 1237) * 31 = 38347,
        // plus 1231 = 39578.
        int h1 = (this.product == null ? 0 : this.product.hashCode()) * 31;
        int b1 = Boolean.hashCode(this.showVariantsIfAvailable);
        return Boolean.hashCode(this.consumed) + ((h1 + b1) * 31);
    }

    @Override
    public final String toString() {
        return "ProductToFocus(product=" + this.product + ", showVariantsIfAvailable=" + this.showVariantsIfAvailable + ", consumed=" + this.consumed + ")";
    }
}

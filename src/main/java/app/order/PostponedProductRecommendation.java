/*
 * Pairs a trigger product with a ProductRecommendation, an optional resolved product and a used
 * flag as one immutable value, with equality and hashing over all four fields.
 */
package app.order;

import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import product.menu.CustomisableProduct;

public final class PostponedProductRecommendation {
    public final CustomisableProduct product;
    public final ProductRecommendation recommendation;
    public final CustomisableProduct triggerProduct;
    public final boolean used;

    /**
     * The component accessors follow the constructor's order (trigger, recommendation, product)
     * rather than the field order, and there is none for used.
     */
    public final CustomisableProduct component1() {
        return this.triggerProduct;
    }

    public final ProductRecommendation component2() {
        return this.recommendation;
    }

    public final CustomisableProduct component3() {
        return this.product;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostponedProductRecommendation)) {
            return false;
        }
        PostponedProductRecommendation postponedProductRecommendation = (PostponedProductRecommendation) obj;
        // Products and the recommendation go through m7.n_2.f and used is compared as a primitive,
        // so two values that differ only in used are unequal.
        if (!m7.n_2.f(this.triggerProduct, postponedProductRecommendation.triggerProduct) || !m7.n_2.f(this.recommendation, postponedProductRecommendation.recommendation) || !m7.n_2.f(this.product, postponedProductRecommendation.product) || this.used != postponedProductRecommendation.used) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Trigger and recommendation are dereferenced, so they must be non-null here, while
        // product may be null. Example: trigger hash 1, recommendation hash 2, no product and used
        // false give ((1·31+2)·31+0)·31+1237 = 32950, since Boolean.hashCode(false) is 1237.
        int hashCode = ((this.triggerProduct.hashCode() * 31) + this.recommendation.hashCode()) * 31;
        CustomisableProduct customisableProduct = this.product;
        return ((hashCode + (customisableProduct == null ? 0 : customisableProduct.hashCode())) * 31) + Boolean.hashCode(this.used);
    }

    @Override
    public final String toString() {
        return "PostponedProductRecommendation(triggerProduct=" + this.triggerProduct + ", recommendation=" + this.recommendation + ", product=" + this.product + ", used=" + this.used + ')';
    }

    /**
     * Only triggerProduct and recommendation are passed to m7.n_2.o with their names; the third
     * argument may be null and becomes product.
     */
    public PostponedProductRecommendation(CustomisableProduct triggerProduct2, ProductRecommendation recommendation2, CustomisableProduct customisableProduct, boolean used2) {
        m7.n_2.o(triggerProduct2, "triggerProduct");
        m7.n_2.o(recommendation2, "recommendation");
        this.triggerProduct = triggerProduct2;
        this.recommendation = recommendation2;
        this.product = customisableProduct;
        this.used = used2;
    }
}

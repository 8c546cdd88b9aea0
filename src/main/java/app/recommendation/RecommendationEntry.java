package app.recommendation;

import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import kotlin.jvm.internal.Intrinsics;

import product.menu.CustomisableProduct;

/**
 * Links a product recommendation to the product that triggered it and how many of the shown product the user picked.
 */
public final class RecommendationEntry {
    public final CustomisableProduct triggerProduct;
    public final ProductRecommendation recommendation;
    public final CustomisableProduct shownProduct;
    public final int position;

    public RecommendationEntry(CustomisableProduct triggerProduct, ProductRecommendation recommendation, CustomisableProduct shownProduct, int position) {
        Intrinsics.checkNotNullParameter(triggerProduct, "triggerProduct");
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        this.triggerProduct = triggerProduct;
        this.recommendation = recommendation;
        // Unlike the trigger product and the recommendation, the shown product is not
        // null-checked.
        this.shownProduct = shownProduct;
        // How many of the shown product the user picked.
        this.position = position;
    }
}

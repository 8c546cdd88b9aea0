/*
 * Immutable menu display options with one string and two boxed Boolean flags, each returned
 * unchanged by its getter. Because the flags are boxed, each getter can return null, and callers
 * need a null check before unboxing.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class MenuSettings {
    @SerializedName("buyNowEnabled")
    private final Boolean buyNowEnabled;
    @SerializedName("calorieNutrientName")
    private final String calorieNutrientName;
    @SerializedName("useProductDetailsImageInMenuListing")
    private final Boolean useProductDetailsImageInMenuListing;

    /**
     * The constructor takes the string first and then the two flags, which is not the field order.
     */
    public MenuSettings(String calorieNutrientName, Boolean useProductDetailsImageInMenuListing, Boolean buyNowEnabled) {
        this.calorieNutrientName = calorieNutrientName;
        this.useProductDetailsImageInMenuListing = useProductDetailsImageInMenuListing;
        this.buyNowEnabled = buyNowEnabled;
    }

    public final Boolean getBuyNowEnabled() {
        return this.buyNowEnabled;
    }

    public final String getCalorieNutrientName() {
        return this.calorieNutrientName;
    }

    public final Boolean getUseProductDetailsImageInMenuListing() {
        return this.useProductDetailsImageInMenuListing;
    }

}

/*
 * Immutable app-level tenant options mixing one primitive flag with boxed Booleans and Integers,
 * Strings for URLs and barcode settings, and a getter for each field. Because most values are
 * boxed, nearly every getter can return null. Only isAgeRequestEnabled is guaranteed a non-null
 * value.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class TenantAppSettings  {
    /**
     * Primitive, unlike the other flags, so it can never be null.
     */
    @SerializedName("ageRequestEnabled")
    private final boolean ageRequestEnabled;
    /**
     * Boxed Integer, so it is null rather than 0 when no value is given.
     */
    @SerializedName("maximumFavouriteLocations")
    private final Integer maximumFavouriteLocations;
    @SerializedName("registrationMinimumAge")
    private final Integer registrationMinimumAge;
    @SerializedName("showCopyright")
    private final Boolean showCopyright;

    /**
     * The JSON key userBarcodeFormat maps to a field and getter named barcodeFormat. Renaming the
     * key means changing this annotation.
     */
    @SerializedName("userBarcodeFormat")
    private final String barcodeFormat;
    @SerializedName("playStoreUrl")
    private final String playStoreUrl;
    @SerializedName("showRecentOrders")
    private final Boolean showRecentOrders;
    @SerializedName("showCategoryGroups")
    private final Boolean showCategoryGroups;
    @SerializedName("userBarcodePrefix")
    private final String userBarcodePrefix;

    /**
     * The parameter order differs from the field order, and it has runs of same-typed arguments:
     * three Booleans, then two Strings separated by an Integer. A misordered call still compiles
     * and assigns the wrong setting.
     */
    public TenantAppSettings(boolean ageRequestEnabled, Integer registrationMinimumAge, Boolean showCopyright, Boolean showRecentOrders, Boolean showCategoryGroups, String playStoreUrl, Integer maximumFavouriteLocations, String barcodeFormat, String userBarcodePrefix) {
        this.ageRequestEnabled = ageRequestEnabled;
        this.registrationMinimumAge = registrationMinimumAge;
        this.showCopyright = showCopyright;
        this.showRecentOrders = showRecentOrders;
        this.showCategoryGroups = showCategoryGroups;
        this.playStoreUrl = playStoreUrl;
        this.maximumFavouriteLocations = maximumFavouriteLocations;
        this.barcodeFormat = barcodeFormat;
        this.userBarcodePrefix = userBarcodePrefix;
    }

    public final String getBarcodeFormat() {
        return this.barcodeFormat;
    }

    public final Integer getMaximumFavouriteLocations() {
        return this.maximumFavouriteLocations;
    }

    public final String getPlayStoreUrl() {
        return this.playStoreUrl;
    }

    public final Integer getRegistrationMinimumAge() {
        return this.registrationMinimumAge;
    }

    public final Boolean getShowCategoryGroups() {
        return this.showCategoryGroups;
    }

    public final Boolean getShowCopyright() {
        return this.showCopyright;
    }

    /**
     * May return null. Callers using it as a boolean must handle that case before unboxing.
     */
    public final Boolean getShowRecentOrders() {
        return this.showRecentOrders;
    }

    public final String getUserBarcodePrefix() {
        return this.userBarcodePrefix;
    }

    public final boolean isAgeRequestEnabled() {
        return this.ageRequestEnabled;
    }

}

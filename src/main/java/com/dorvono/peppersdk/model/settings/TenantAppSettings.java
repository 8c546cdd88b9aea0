package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

/**
 * Tenant-wide app settings; the boxed fields may be null when the JSON omits them.
 */
public class TenantAppSettings  {
    @JsonKey("ageRequestEnabled")
    private final boolean ageRequestEnabled;
    @JsonKey("maximumFavouriteLocations")
    private final Integer maximumFavouriteLocations;
    @JsonKey("registrationMinimumAge")
    private final Integer registrationMinimumAge;
    @JsonKey("showCopyright")
    private final Boolean showCopyright;

    /**
     * Bound to userBarcodeFormat in the JSON despite the shorter field name.
     */
    @JsonKey("userBarcodeFormat")
    private final String barcodeFormat;
    @JsonKey("playStoreUrl")
    private final String playStoreUrl;
    @JsonKey("showRecentOrders")
    private final Boolean showRecentOrders;
    @JsonKey("showCategoryGroups")
    private final Boolean showCategoryGroups;
    @JsonKey("userBarcodePrefix")
    private final String userBarcodePrefix;

    /**
     * Nine arguments in an order unlike the field declarations; the two trailing strings are
     * format and then prefix, and swapping them would compile.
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

    public final Boolean getShowRecentOrders() {
        return this.showRecentOrders;
    }

    public final String getUserBarcodePrefix() {
        return this.userBarcodePrefix;
    }

    /**
     * Primitive, so it is false rather than null when unset.
     */
    public final boolean isAgeRequestEnabled() {
        return this.ageRequestEnabled;
    }

}

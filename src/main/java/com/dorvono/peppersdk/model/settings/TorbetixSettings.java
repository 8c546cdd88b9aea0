/*
 * Holds the Torbetix payment configuration that TenantSettings exposes through
 * getTorbetixSettings, as three immutable values that its getters return unchanged.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Torbetix configuration. The field merchantId is read from the JSON key "checkoutId", not
 * "merchantId".
 */
public class TorbetixSettings {
    /**
     * A missing isProduction key leaves this false.
     */
    @SerializedName("isProduction") private final boolean isProduction;
    @SerializedName("checkoutId") private final String merchantId;
    @SerializedName("googlePayMerchantId") private final String googlePayMerchantId;

    public TorbetixSettings(boolean isProduction, String merchantId, String googlePayMerchantId) {
        this.isProduction = isProduction;
        this.merchantId = merchantId;
        this.googlePayMerchantId = googlePayMerchantId;
    }

    /**
     * Null when googlePayMerchantId is absent, and no fallback to merchantId is made.
     */
    public final String getGooglePayMerchantId() { return googlePayMerchantId; }

    public final String getMerchantId() {
        return merchantId;
    }

    public final boolean isProduction() {
        return isProduction;
    }
}

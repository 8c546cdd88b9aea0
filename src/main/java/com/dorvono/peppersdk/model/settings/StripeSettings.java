/*
 * Immutable Stripe configuration holding a production flag and a publishable key.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class StripeSettings {
    @SerializedName("isProduction")
    private final boolean isProduction;
    /**
     * Bound to the JSON key publishableKey. No getter exposes it.
     */
    @SerializedName("publishableKey")
    private final String publishableKey;

    public StripeSettings(boolean isProduction, String publishableKey) {
        this.isProduction = isProduction;
        this.publishableKey = publishableKey;
    }

    public final boolean isProduction() {
        return this.isProduction;
    }

}

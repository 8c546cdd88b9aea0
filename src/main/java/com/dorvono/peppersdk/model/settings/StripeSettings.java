package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

/**
 * Stripe settings; the publishable key has no accessor.
 */
public class StripeSettings {
    @JsonKey("isProduction")
    private final boolean isProduction;
    @JsonKey("publishableKey")
    private final String publishableKey;

    public StripeSettings(boolean isProduction, String publishableKey) {
        this.isProduction = isProduction;
        this.publishableKey = publishableKey;
    }

    public final boolean isProduction() {
        return this.isProduction;
    }

}

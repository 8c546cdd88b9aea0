package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

/**
 * Braintree settings; only the production flag is held.
 */
public class BraintreeSettings {
    @JsonKey("isProduction")
    private final boolean isProduction;

    public BraintreeSettings(boolean isProduction) {
        this.isProduction = isProduction;
    }

    public final boolean isProduction() {
        return this.isProduction;
    }

}

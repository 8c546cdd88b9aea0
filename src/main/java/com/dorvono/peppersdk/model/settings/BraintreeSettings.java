/*
 * Immutable holder for a single production-mode flag, bound to the JSON key isProduction.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class BraintreeSettings {
    /**
     * Primitive boolean, so the value can never be null.
     */
    @SerializedName("isProduction")
    private final boolean isProduction;

    public BraintreeSettings(boolean isProduction) {
        this.isProduction = isProduction;
    }

    public final boolean isProduction() {
        return this.isProduction;
    }

}

/*
 * Immutable Square configuration holding a production flag and a location identifier.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class SquareSettings {
    @SerializedName("isProduction")
    private final boolean isProduction;
    /**
     * The JSON key is locationId, while the field is squareLocationId. The annotation is what
     * binds them.
     */
    @SerializedName("locationId")
    private final String squareLocationId;

    public SquareSettings(boolean isProduction, String squareLocationId) {
        this.isProduction = isProduction;
        this.squareLocationId = squareLocationId;
    }

    public final boolean isProduction() {
        return this.isProduction;
    }

}

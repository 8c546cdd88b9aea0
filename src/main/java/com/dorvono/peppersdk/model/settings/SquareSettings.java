package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

/**
 * Square settings; the field binds to the JSON key locationId and has no accessor.
 */
public class SquareSettings {
    @JsonKey("isProduction")
    private final boolean isProduction;
    @JsonKey("locationId")
    private final String squareLocationId;

    public SquareSettings(boolean isProduction, String squareLocationId) {
        this.isProduction = isProduction;
        this.squareLocationId = squareLocationId;
    }

    public final boolean isProduction() {
        return this.isProduction;
    }

}

package com.dorvono.peppersdk.model.locations;

import json.JsonKey;

import java.io.Serializable;

/**
 * Parameters may be null; enabled defaults to false when the key is absent.
 */
public class LocationExternalLink implements Serializable {
    @JsonKey("parameters")
    private final String parameters;
    @JsonKey("enabled")
    private final boolean enabled;

    public LocationExternalLink(String parameters, boolean enabled) {
        this.parameters = parameters;
        this.enabled = enabled;
    }

    public final String getParameters() {
        return this.parameters;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}

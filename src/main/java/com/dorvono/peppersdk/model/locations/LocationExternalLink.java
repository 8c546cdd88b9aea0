package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Parameters may be null; enabled defaults to false when the key is absent.
 */
public class LocationExternalLink implements Serializable {
    @SerializedName("parameters")
    private final String parameters;
    @SerializedName("enabled")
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

    // The link's parameter is the account id on the linked service (e.g. a user name)
    public final String getId() {
        return getParameters();
    }
}

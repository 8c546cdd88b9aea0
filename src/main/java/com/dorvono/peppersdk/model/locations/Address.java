/*
 * Address of a location as read from JSON, holding the full address text and a short map link in
 * final fields set at construction.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {
    @SerializedName("fullAddress")
    private final String fullAddress;
    @SerializedName("googleMapsShortUrl")
    private final String googleMapsShortUrl;

    public Address(String fullAddress, String googleMapsShortUrl) {
        this.fullAddress = fullAddress;
        this.googleMapsShortUrl = googleMapsShortUrl;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getGoogleMapsShortUrl() {
        return this.googleMapsShortUrl;
    }

    // The names the location screens use for the full address
    public final String getFormattedAddress() {
        return getFullAddress();
    }

    /**
     * A second alias for the same full address text, so all three address getters return the same
     * value.
     */
    public final String getAddressLine() {
        return getFullAddress();
    }
}

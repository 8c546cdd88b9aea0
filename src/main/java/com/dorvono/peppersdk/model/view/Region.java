/*
 * Holds a point by latitude and longitude plus a width, all doubles that stay 0.0 when the JSON
 * leaves them out. Only toString exposes width, and Region keeps Object's identity-based equals
 * and hashCode.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

public class Region {
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("width")
    private double width;

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    @Override
    public final String toString() {
        return "Region{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", width=" + width +
                '}';
    }
}

/*
 * Gson body for opening a tab at a location. The scenario is always the constant "TAB", and the
 * one-argument constructor delegates with a null delivery location.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

public class OpenTabRequest {
    @SerializedName("scenario")
    private final String scenario;
    @SerializedName("locationId")
    private final String locationId;
    @SerializedName("deliveryLocation")
    private final String deliveryLocation;

    public OpenTabRequest(String locationId) {
        this(locationId, null);
    }

    public OpenTabRequest(String locationId, String deliveryLocation) {
        scenario = "TAB";
        this.locationId = locationId;
        this.deliveryLocation = deliveryLocation;
    }
}

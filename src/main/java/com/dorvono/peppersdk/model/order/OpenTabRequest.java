package com.dorvono.peppersdk.model.order;

import serialization.JsonName;

/**
 * Body for opening a tab; the scenario is always the fixed string "TAB".
 */
public class OpenTabRequest {
    @JsonName("scenario")
    private final String scenario;
    @JsonName("locationId")
    private final String locationId;
    @JsonName("deliveryLocation")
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

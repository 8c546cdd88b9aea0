/*
 * Gson model of one check-in as listed in CheckinListResponse, exposing its id (read from "_id")
 * and the location's id and title.
 */
package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.SerializedName;

public class CheckIn {
    @SerializedName("_id")
    private String id;
    @SerializedName("locationId")
    private String locationId;
    @SerializedName("locationTitle")
    private String locationTitle;

    public final String getId() {
        return id;
    }

    public final String getLocationId() {
        return locationId;
    }

    public final String getLocationTitle() {
        return locationTitle;
    }


}

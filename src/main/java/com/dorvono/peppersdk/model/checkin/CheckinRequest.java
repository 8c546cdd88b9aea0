/*
 * Request body for a check-in: the caller supplies the user and location ids, while type "MANUAL"
 * and trigger "GEO" are fixed and sent with every instance.
 */
package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.SerializedName;

public class CheckinRequest {
    @SerializedName("type")
    private final String type = "MANUAL";

    @SerializedName("trigger")
    private final String trigger = "GEO";

    @SerializedName("userId")
    private final String userId;

    @SerializedName("locationId")
    private final String locationId;

    public CheckinRequest(String userId, String locationId) {
        this.userId = userId;
        this.locationId = locationId;
    }
}

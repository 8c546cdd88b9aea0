/*
 * Request body for creating a gift, tying a cause and a user to a points value under the JSON keys
 * named on each field.
 */
package com.dorvono.peppersdk.model.gift;

import com.google.gson.annotations.SerializedName;

public class CreateGiftRequest {
    @SerializedName("causeId")
    private String causeId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("pointsValue")
    private Integer pointsValue;

    public CreateGiftRequest(String causeId, String userId, Integer pointsValue) {
        this.causeId = causeId;
        this.userId = userId;
        this.pointsValue = pointsValue;
    }
}

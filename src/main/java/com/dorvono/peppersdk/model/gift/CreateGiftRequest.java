package com.dorvono.peppersdk.model.gift;

import json.JsonKey;

/**
 * Fields map to the "causeId", "userId" and "pointsValue" JSON keys; no values are checked here,
 * so null passes through.
 */
public class CreateGiftRequest {
    @JsonKey("causeId")
    private String causeId;
    @JsonKey("userId")
    private String userId;
    @JsonKey("pointsValue")
    private Integer pointsValue;

    public CreateGiftRequest(String causeId, String userId, Integer pointsValue) {
        this.causeId = causeId;
        this.userId = userId;
        this.pointsValue = pointsValue;
    }
}

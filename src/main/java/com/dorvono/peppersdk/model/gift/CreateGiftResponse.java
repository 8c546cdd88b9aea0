package com.dorvono.peppersdk.model.gift;

import json.JsonKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Gift record returned on creation; "_id" is kept under its JSON name and the map starts empty
 * rather than null.
 */
public class CreateGiftResponse {
    @JsonKey("_id")
    private String _id;
    @JsonKey("causeId")
    private String causeId;
    @JsonKey("created")
    private String created;
    @JsonKey("pointsValue")
    private Integer pointsValue;
    @JsonKey("state")
    private String state;
    @JsonKey("tenantId")
    private String tenantId;
    @JsonKey("updated")
    private String updated;
    @JsonKey("userId")
    private String userId;
    @JsonKey("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();
}

/*
 * Result of creating a gift as parsed by Gson: the gift's id, cause, user, points, state, tenant
 * and timestamps as strings. additionalProperties starts as an empty map and stays empty when the
 * key is absent.
 */
package com.dorvono.peppersdk.model.gift;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CreateGiftResponse {
    @SerializedName("_id")
    private String _id;
    @SerializedName("causeId")
    private String causeId;
    @SerializedName("created")
    private String created;
    @SerializedName("pointsValue")
    private Integer pointsValue;
    @SerializedName("state")
    private String state;
    @SerializedName("tenantId")
    private String tenantId;
    @SerializedName("updated")
    private String updated;
    @SerializedName("userId")
    private String userId;
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();
}

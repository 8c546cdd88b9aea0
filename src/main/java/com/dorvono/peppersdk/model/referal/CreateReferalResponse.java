package com.dorvono.peppersdk.model.referal;

import json.JsonKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a referral creation response; only the numeric code is exposed to callers.
 */
public class CreateReferalResponse {

    @JsonKey("_id")
    private String _id;
    @JsonKey("tenantId")
    private String tenantId;
    @JsonKey("refererId")
    private String refererId;
    @JsonKey("code")
    private Integer code;
    @JsonKey("created")
    private String created;
    @JsonKey("expires")
    private String expires;
    @JsonKey("state")
    private String state;
    /**
     * Starts as an empty map, so it is non-null when the JSON carries no such key.
     */
    @JsonKey("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * Boxed, so this returns null when the response omits the code; unboxing it would throw.
     */
    public final Integer getCode() {
        return code;
    }
}

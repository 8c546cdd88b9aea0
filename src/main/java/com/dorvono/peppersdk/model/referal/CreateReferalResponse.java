/*
 * Holds the JSON body returned when a referral is created; Gson binds each field by its annotated
 * key, and only the numeric code is exposed to callers.
 */
package com.dorvono.peppersdk.model.referal;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CreateReferalResponse {

    @SerializedName("_id")
    private String _id;
    @SerializedName("tenantId")
    private String tenantId;
    @SerializedName("refererId")
    private String refererId;
    @SerializedName("code")
    private Integer code;
    @SerializedName("created")
    private String created;
    @SerializedName("expires")
    private String expires;
    @SerializedName("state")
    private String state;
    /**
     * Starts as an empty HashMap, so it is non-null after normal construction; a JSON object under
     * this key replaces it.
     */
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * May return null, because the field is boxed and is left unset when the JSON has no "code"
     * key.
     */
    public final Integer getCode() {
        return code;
    }
}

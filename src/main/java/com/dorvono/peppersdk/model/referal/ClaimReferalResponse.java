/*
 * Holds the JSON body returned when a referral code is claimed; each private field is bound to the
 * JSON key named in its @SerializedName annotation, so the key text, not the field name, is what
 * Gson matches.
 */
package com.dorvono.peppersdk.model.referal;

import com.google.gson.annotations.SerializedName;

public class ClaimReferalResponse {

    @SerializedName("_id")
    private String _id;
    @SerializedName("tenantId")
    private String tenantId;
    @SerializedName("refereeId")
    private String refereeId;
    /**
     * Boxed Integer, so the value is null rather than 0 when the key is absent from the JSON.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("created")
    private String created;
    @SerializedName("expires")
    private String expires;
    @SerializedName("state")
    private String state;
    @SerializedName("refererId")
    private String refererId;

}

/*
 * Receives a top-up reply as Gson parses it, with ids, user names, amount, loyalty counts and
 * state, and with date, created and updated kept as raw strings.
 */
package com.dorvono.peppersdk.model.topup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopupResponse {

    @SerializedName("_id")
    private String _id;
    @SerializedName("tenantId")
    private String tenantId;
    /**
     * A missing payments key keeps this empty list, while an explicit JSON null replaces it with
     * null.
     */
    @SerializedName("payments")
    private List<Object> payments = new ArrayList<Object>();
    @SerializedName("userId")
    private String userId;
    @SerializedName("userFullName")
    private String userFullName;
    /**
     * Boxed Integer, so value and both loyalty counts stay null, not 0, when their keys are
     * absent.
     */
    @SerializedName("value")
    private Integer value;
    @SerializedName("loyaltyBurned")
    private Integer loyaltyBurned;
    @SerializedName("loyaltyEarned")
    private Integer loyaltyEarned;
    @SerializedName("date")
    private String date;
    @SerializedName("created")
    private String created;
    @SerializedName("updated")
    private String updated;
    @SerializedName("state")
    private String state;
    @SerializedName("shortCode")
    private String shortCode;
    /**
     * Filled only from a JSON key literally named additionalProperties; Gson drops other unknown
     * keys instead of collecting them here.
     */
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

}

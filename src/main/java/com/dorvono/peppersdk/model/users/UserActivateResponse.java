/*
 * Reads a reply holding its own _id, tenant and user ids, roles, a permanent flag, a raw created
 * string and a nested User parsed like any other User.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserActivateResponse {

    @SerializedName("_id")
    private String id;
    @SerializedName("tenantId")
    private String tenantId;
    @SerializedName("userId")
    private String userId;
    /**
     * A missing roles key keeps this empty list, and an absent permanent stays null.
     */
    @SerializedName("roles")
    private List<String> roles = new ArrayList<String>();
    @SerializedName("permanent")
    private Boolean permanent;
    @SerializedName("created")
    private String created;
    @SerializedName("user")
    private User user;
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * Returns the reply's top-level _id, not the id of the nested user.
     */
    public final String getId() {
        return id;
    }

    public final User getUser() {
        return user;
    }
}

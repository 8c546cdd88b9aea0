/*
 * Gson model of one cause decoded from JSON; CausesResponse holds a list of these. Only the title,
 * description and id are exposed, and the id is read from the "_id" key.
 */
package com.dorvono.peppersdk.model.causes;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Cause {
    /**
     * Starts empty, so it stays non-null when the JSON has no such key.
     */
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();
    @SerializedName("_id")
    private String _id;
    @SerializedName("tenantId")
    private String tenantId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("state")
    private String state;
    @SerializedName("created")
    private String created;
    @SerializedName("updated")
    private String updated;

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    public final String getId() {
        return _id;
    }

}

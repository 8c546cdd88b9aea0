/*
 * Location part of an action's context, giving the id and title that Action.getLocationId and
 * getLocationTitle return.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionContextLocation implements Serializable {
    /**
     * Decoded from either "id" or "_id" in the JSON.
     */
    @SerializedName(alternate = {"_id"}, value = "id")
    private String id;

    @SerializedName("title")
    private String title;

    public ActionContextLocation() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}

/*
 * A single location tag with an id, a title and an integer sort value read from JSON. Because sort
 * is a primitive int, a missing key reads as 0.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationsTag implements Serializable {
    @SerializedName("id")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("sort")
    private final int sort;

    public LocationsTag(String id, String title, int sort) {
        this.id = id;
        this.title = title;
        this.sort = sort;
    }

    public final String getId() {
        return this.id;
    }

    public final int getSort() {
        return this.sort;
    }

    public final String getTitle() {
        return this.title;
    }
}

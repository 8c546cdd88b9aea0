/*
 * A group of location tags as read from JSON, with an id, a name, a matchAll flag, a sort value
 * and the tags keyed by string.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LocationsTagGroupApiModel {
    @SerializedName("id")
    private final String id;
    /**
     * The JSON key "title" fills the name field, which getName returns.
     */
    @SerializedName("title")
    private final String name;
    @SerializedName("matchAll")
    private final boolean matchAll;
    @SerializedName("sort")
    private final int sort;
    @SerializedName("tags")
    private final Map<String, LocationsTag> tags;

    public LocationsTagGroupApiModel(String id, String name, boolean matchAll, int sort, Map<String, LocationsTag> tags) {
        this.id = id;
        this.name = name;
        this.matchAll = matchAll;
        this.sort = sort;
        this.tags = tags;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSort() {
        return this.sort;
    }

    /**
     * Returned as a raw Map whose values are LocationsTag objects.
     */
    public final Map getTags() {
        return this.tags;
    }

    public final boolean isMatchAll() {
        return this.matchAll;
    }
}

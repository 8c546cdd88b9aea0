/*
 * Holds two strings read under the JSON keys must and should, set once through the constructor or
 * by Gson and returned unchanged by the getters.
 */
package com.dorvono.peppersdk.model.version;

import com.google.gson.annotations.SerializedName;

public class VersioningResponse {

    @SerializedName("must")
    private final String must;
    @SerializedName("should")
    private final String should;

    public VersioningResponse(String must, String should) {
        this.must = must;
        this.should = should;
    }

    public final String getMust() {
        return must;
    }

    public final String getShould() {
        return should;
    }
}

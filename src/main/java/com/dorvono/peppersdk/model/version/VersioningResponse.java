package com.dorvono.peppersdk.model.version;

import h8.b_2;

/**
 * Holds two version strings read from a "must" and a "should" key; both may be null.
 */
public class VersioningResponse {

    @b_2("must")
    private final String must;
    @b_2("should")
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

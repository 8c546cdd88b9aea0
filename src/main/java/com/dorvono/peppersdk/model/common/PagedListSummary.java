/*
 * Paging state from a reply's "page" object; only nextKey is exposed, and the other fields are
 * just stored.
 */
package com.dorvono.peppersdk.model.common;

import com.google.gson.annotations.SerializedName;

public class PagedListSummary {
    @SerializedName("limit")
    private final int requestLimit;

    @SerializedName("startKey")
    private final String requestStartKey;

    @SerializedName("nextKey")
    private final String nextKey;

    @SerializedName("count")
    private final int count;

    /**
     * Argument order (limit, count, startKey, nextKey) differs from field order, and the two int
     * and two String parameters would still compile if swapped.
     */
    public PagedListSummary(int limit, int count, String startKey, String nextKey) {
        this.requestLimit = limit;
        this.count = count;
        this.requestStartKey = startKey;
        this.nextKey = nextKey;
    }

    public final String getNextKey() {
        return this.nextKey;
    }
}

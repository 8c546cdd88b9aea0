/*
 * Gson body that sends a list of order item ids, as longs, under the "itemIds" key.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimItemsRequest {
    @SerializedName("itemIds")
    private final List<Long> itemIds;

    public ClaimItemsRequest(List<Long> itemIds) {
        this.itemIds = itemIds;
    }
}

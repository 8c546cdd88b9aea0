package com.dorvono.peppersdk.model.order;

import serialization.JsonName;

import java.util.List;

/**
 * Request body listing the order item ids to claim.
 */
public class ClaimItemsRequest {
    @JsonName("itemIds")
    private final List<Long> itemIds;

    public ClaimItemsRequest(List<Long> itemIds) {
        this.itemIds = itemIds;
    }
}

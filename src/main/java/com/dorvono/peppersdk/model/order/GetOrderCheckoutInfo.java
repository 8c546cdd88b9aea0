package com.dorvono.peppersdk.model.order;

import serialization.JsonName;

import java.util.List;

/**
 * Checkout query body: the adjustments to apply, the number of splits, and the claimed item ids
 * under "itemIds".
 */
public class GetOrderCheckoutInfo {
    @JsonName("adjustments")
    private final List<OrderRequestAdjustment> adjustments;
    @JsonName("splits")
    private final Integer splitCount;
    @JsonName("itemIds")
    private final List<Long> claimedItems;

    public GetOrderCheckoutInfo(List<OrderRequestAdjustment> adjustments, Integer splitCount, List<Long> claimedItems) {
        this.adjustments = adjustments;
        this.splitCount = splitCount;
        this.claimedItems = claimedItems;
    }
}

/*
 * Gson body that asks for checkout figures, holding order-level adjustments, an optional split
 * count sent as "splits" and the claimed item ids sent as "itemIds", each stored as passed.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOrderCheckoutInfo {
    @SerializedName("adjustments")
    private final List<OrderRequestAdjustment> adjustments;
    @SerializedName("splits")
    private final Integer splitCount;
    @SerializedName("itemIds")
    private final List<Long> claimedItems;

    public GetOrderCheckoutInfo(List<OrderRequestAdjustment> adjustments, Integer splitCount, List<Long> claimedItems) {
        this.adjustments = adjustments;
        this.splitCount = splitCount;
        this.claimedItems = claimedItems;
    }
}

package com.dorvono.peppersdk.model.order;

import json.JsonKey;

public class UpdateOrderRequest {
    @JsonKey(value = "isOpen")
    private final Boolean open;

    @JsonKey(value = "deliveryLocation")
    private final String deliveryLocation;

    @JsonKey(value = "splitNumber")
    private final Integer splitCovers;

    /**
     * Changes only the open state; location and split number stay null.
     */
    public UpdateOrderRequest(Boolean open) {
        this(open, null, null);
    }

    /**
     * Changes only the split count, sent under the splitNumber key.
     */
    public UpdateOrderRequest(Integer splitCovers) {
        this(null, null, splitCovers);
    }

    public UpdateOrderRequest(Boolean open, String deliveryLocation, Integer splitCovers) {
        this.open = open;
        this.deliveryLocation = deliveryLocation;
        this.splitCovers = splitCovers;
    }
}

/*
 * Request body for updating an order, with an open flag, a delivery location and a split number.
 * Each single-argument constructor fills one field and leaves the other two null.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

public class UpdateOrderRequest {
    @SerializedName(value = "isOpen")
    private final Boolean open;

    @SerializedName(value = "deliveryLocation")
    private final String deliveryLocation;

    /**
     * Stored under the JSON key splitNumber, even though the field is named splitCovers.
     */
    @SerializedName(value = "splitNumber")
    private final Integer splitCovers;

    public UpdateOrderRequest(Boolean open) {
        this(open, null, null);
    }

    public UpdateOrderRequest(Integer splitCovers) {
        this(null, null, splitCovers);
    }

    public UpdateOrderRequest(Boolean open, String deliveryLocation, Integer splitCovers) {
        this.open = open;
        this.deliveryLocation = deliveryLocation;
        this.splitCovers = splitCovers;
    }
}

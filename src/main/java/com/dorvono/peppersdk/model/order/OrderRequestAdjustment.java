/*
 * Gson form of one order-level adjustment in a request, carrying an award id, quantity,
 * AdjustmentType and value. The boxed Integer and Double let quantity and value be absent.
 */
package com.dorvono.peppersdk.model.order;

import app.payment.AdjustmentType;

import com.google.gson.annotations.SerializedName;

public class OrderRequestAdjustment {
    @SerializedName("awardId")
    private final String awardId;
    @SerializedName("quantity")
    private final Integer quantity;
    @SerializedName("type")
    private final AdjustmentType type;
    @SerializedName("value")
    private final Double value;

    public OrderRequestAdjustment(String awardId, Integer quantity, AdjustmentType type, Double value) {
        this.awardId = awardId;
        this.quantity = quantity;
        this.type = type;
        this.value = value;
    }
}

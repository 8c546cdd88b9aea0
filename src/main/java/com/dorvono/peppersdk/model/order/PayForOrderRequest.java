/*
 * Request body for paying an order. Gson writes its optional split number, payment blocks and
 * order-level adjustments under the keys splitNumber, payments and adjustments, and the class has
 * no getters.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayForOrderRequest {

    @SerializedName(value = "splitNumber")
    private final Integer splitNumber;

    @SerializedName(value = "payments")
    private final List<OrderPaymentBlock> payment;

    @SerializedName(value = "adjustments")
    private final List<OrderRequestAdjustment> orderLevelAdjustments;

    public PayForOrderRequest(Integer splitNumber, List<OrderPaymentBlock> payment, List<OrderRequestAdjustment> orderLevelAdjustments) {
        this.splitNumber = splitNumber;
        this.payment = payment;
        this.orderLevelAdjustments = orderLevelAdjustments;
    }
}

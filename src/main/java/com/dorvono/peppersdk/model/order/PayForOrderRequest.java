package com.dorvono.peppersdk.model.order;

import json.JsonKey;

import java.util.List;

/**
 * Request body for paying an order; splitNumber may be null and payments and order-level
 * adjustments travel as given.
 */
public class PayForOrderRequest {

    @JsonKey(value = "splitNumber")
    private final Integer splitNumber;

    @JsonKey(value = "payments")
    private final List<OrderPaymentBlock> payment;

    @JsonKey(value = "adjustments")
    private final List<OrderRequestAdjustment> orderLevelAdjustments;

    public PayForOrderRequest(Integer splitNumber, List<OrderPaymentBlock> payment, List<OrderRequestAdjustment> orderLevelAdjustments) {
        this.splitNumber = splitNumber;
        this.payment = payment;
        this.orderLevelAdjustments = orderLevelAdjustments;
    }
}

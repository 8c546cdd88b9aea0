package com.dorvono.peppersdk.model.order;

import common.AdjustmentType;

import serialization.JsonName;

/**
 * Order-level adjustment in a request; all fields are nullable boxed values.
 */
public class OrderRequestAdjustment {
    @JsonName("awardId")
    private final String awardId;
    @JsonName("quantity")
    private final Integer quantity;
    @JsonName("type")
    private final AdjustmentType type;
    @JsonName("value")
    private final Double value;

    public OrderRequestAdjustment(String awardId, Integer quantity, AdjustmentType type, Double value) {
        this.awardId = awardId;
        this.quantity = quantity;
        this.type = type;
        this.value = value;
    }
}

/*
 * Gson body for an order calculation. Items, order-level adjustments, scenario, pending order id
 * and delivery location are copied in as given, and a time slot is added only when both dates
 * exist.
 */
package com.dorvono.peppersdk.model.order;

import delivery.DeliveryOption;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class OrderCalculationRequest {
    /**
     * CreateOrderOC2Request sends the option's value string, but this class stores the enum
     * itself. Gson therefore writes it through its own enum handling rather than as the value
     * field.
     */
    @SerializedName(value = "scenario")
    private final DeliveryOption scenario;
    @SerializedName(value = "items")
    private final List<OrderV4Item> items;
    @SerializedName(value = "adjustments")
    private final List<OrderV4Adjustment> orderLevelAdjustments;
    @SerializedName(value = "pendingOrderId")
    private final Long pendingOrderId;
    @SerializedName(value = "deliveryLocation")
    private final String deliveryLocation;
    @SerializedName("timeSlot")
    private final OrderTimeSlot timeSlot;

    public OrderCalculationRequest(DeliveryOption scenario, List<OrderV4Item> items, List<OrderV4Adjustment> orderLevelAdjustments, Long pendingOrderId, String deliveryLocation, Date timeSlotStart, Date timeSlotEnd) {
        this.scenario = scenario;
        this.items = items;
        this.orderLevelAdjustments = orderLevelAdjustments;
        this.pendingOrderId = pendingOrderId;
        this.deliveryLocation = deliveryLocation;
        // Both ends are needed: if either date is null, the slot is left null.
        if (timeSlotStart != null && timeSlotEnd != null) {
            this.timeSlot = new OrderTimeSlot(timeSlotStart, timeSlotEnd);
        } else {
            this.timeSlot = null;
        }
    }
}

/*
 * Gson body for creating an order. It turns the chosen delivery option into its value string and
 * always marks the order as not open. It builds a time slot only from a complete start and end
 * pair, and passes every other argument through unchanged.
 */
package com.dorvono.peppersdk.model.order;

import delivery.DeliveryOption;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class CreateOrderOC2Request {
    @SerializedName("isOpen")
    private final boolean isOpen;
    @SerializedName("scenario")
    private final String scenario;
    @SerializedName("locationId")
    private final String locationId;
    @SerializedName("items")
    private final List<OrderV4Item> items;
    @SerializedName("adjustments")
    private final List<OrderRequestAdjustment> orderLevelAdjustments;
    @SerializedName("payments")
    private final List<OrderPaymentBlock> payments;
    @SerializedName("deliveryLocation")
    private final String deliveryLocation;
    @SerializedName("note")
    private final String notes;
    @SerializedName("pendingOrderId")
    private final Long pendingOrderId;
    @SerializedName("timeSlot")
    private final OrderTimeSlot timeSlot;

    public CreateOrderOC2Request(DeliveryOption scenario, String locationId, List<OrderV4Item> items, List<OrderRequestAdjustment> orderLevelAdjustments, List<OrderPaymentBlock> payments, String deliveryLocation, String notes, Long pendingOrderId, Date timeSlotStart, Date timeSlotEnd) {
        // Fixed to false for every order built here, because the constructor takes no argument for
        // it.
        isOpen = false;
        // Only the option's value string is sent, and a null scenario throws a
        // NullPointerException here.
        this.scenario = scenario.value;
        this.locationId = locationId;
        this.items = items;
        this.orderLevelAdjustments = orderLevelAdjustments;
        this.payments = payments;
        this.deliveryLocation = deliveryLocation;
        this.notes = notes;
        this.pendingOrderId = pendingOrderId;
        // A slot with only one end set is dropped. For example, a start date with a null end
        // leaves timeSlot null.
        if(timeSlotStart != null && timeSlotEnd != null){
            timeSlot = new OrderTimeSlot(timeSlotStart, timeSlotEnd);
        }else{
            timeSlot = null;
        }
    }
}

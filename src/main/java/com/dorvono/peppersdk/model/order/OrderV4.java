/*
 * Models a whole order as Gson reads it: users, items, adjustments, payments, totals, time slot
 * and split figures, plus ids such as pin and check id. Orders can also be started locally. Both
 * create overloads reach createNew, the ordering-scenario one by way of deliveryOption, and
 * createNew fills only the scenario, items, totals, location and creation time. The scenario is
 * stored as a string, and getScenario maps it back to a DeliveryOption, falling back to DEFAULT,
 * while deliveryOption falls back to UNKNOWN. Getters return the fields as stored, so lists may be
 * null.
 */
package com.dorvono.peppersdk.model.order;

import android.text.TextUtils;

import delivery.DeliveryOption;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class OrderV4 implements Serializable {
    @SerializedName("id")
    private final String id;
    @SerializedName("primaryUserId")
    private final String primaryUserId;
    @SerializedName("locationId")
    private final String locationId;
    @SerializedName("deliveryLocation")
    private final String deliveryLocation;
    @SerializedName("scenario")
    private final String scenario;
    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("isOpen")
    private final boolean isOpen;
    @SerializedName("pin")
    private final String pin;
    @SerializedName("passphrase")
    private final String passphrase;
    @SerializedName("nonce")
    private final String nonce;
    @SerializedName("users")
    private final List<OrderUser> users;
    @SerializedName("items")
    private final List<OrderV4Item> orderItems;
    @SerializedName("adjustments")
    private final List<OrderV4Adjustment> adjustments;
    /**
     * Set to the current time by createNew, and otherwise taken as parsed from the JSON.
     */
    @SerializedName("createdAt")
    private final Date createdAt;
    @SerializedName("payments")
    private final List<OrderV4Payment> payments;
    /**
     * Read from the "total" key as a full OrderTotals object rather than a single number.
     */
    @SerializedName("total")
    private final OrderTotals totals;
    @SerializedName("availableAdjustments")
    private final List<OrderV4Adjustment> availableOrderAdjustments;
    /**
     * A string here, while the request classes take the pending order id as a Long.
     */
    @SerializedName("pendingOrderId")
    private final String pendingOrderId;
    @SerializedName("timeSlot")
    private final OrderTimeSlot orderTimeSlot;
    /**
     * Boxed, so it is null when the key is absent or null.
     */
    @SerializedName("splitNumber")
    private final Integer splitCovers;
    @SerializedName("splitTotal")
    private final SplitTotals splitTotals;
    /**
     * Boxed like splitCovers, so it is null when the JSON omits it.
     */
    @SerializedName("prepTimeMins")
    private final Integer prepTimePadding;
    @SerializedName("checkId")
    private final String checkId;

    public OrderV4(
            String id,
            String primaryUserId,
            String locationId,
            String deliveryLocation,
            String scenario,
            boolean isOpen,
            String pin,
            String passphrase,
            String nonce,
            List<OrderUser> users,
            List<OrderV4Item> orderItems,
            List<OrderV4Adjustment> adjustments,
            Date createdAt,
            List<OrderV4Payment> payments,
            OrderTotals totals,
            List<OrderV4Adjustment> availableOrderAdjustments,
            String pendingOrderId,
            OrderTimeSlot orderTimeSlot,
            Integer splitCovers,
            SplitTotals splitTotals,
            Integer prepTimePadding,
            String checkId) {

        this.id = id;
        this.primaryUserId = primaryUserId;
        this.locationId = locationId;
        this.deliveryLocation = deliveryLocation;
        this.scenario = scenario;
        this.isOpen = isOpen;
        this.pin = pin;
        this.passphrase = passphrase;
        this.nonce = nonce;
        this.users = users;
        this.orderItems = orderItems;
        this.adjustments = adjustments;
        this.createdAt = createdAt;
        this.payments = payments;
        this.totals = totals;
        this.availableOrderAdjustments = availableOrderAdjustments;
        this.pendingOrderId = pendingOrderId;
        this.orderTimeSlot = orderTimeSlot;
        this.splitCovers = splitCovers;
        this.splitTotals = splitTotals;
        this.prepTimePadding = prepTimePadding;
        this.checkId = checkId;
    }

    /** As createNew, for an ordering scenario (see deliveryOption). */
    public static OrderV4 create(ordering.OrderScenario scenario, List<OrderV4Item> orderItems, OrderTotals totals, String locationId) {
        // Converting first lets both overloads share createNew. An ordering scenario with no
        // matching option gives an order carrying UNKNOWN's value.
        return createNew(deliveryOption(scenario), orderItems, totals, locationId);
    }

    /** The delivery option an order of the ordering scenario is sent with: the one with the same value (UNKNOWN when none has it). */
    public static DeliveryOption deliveryOption(ordering.OrderScenario scenario) {
        // Compares value strings, so scenario must be non-null, or reading scenario.value throws a
        // NullPointerException. If two options share a value, the first in declaration order is
        // returned.
        for (DeliveryOption candidate : DeliveryOption.values()) {
            if (candidate.value.equals(scenario.value)) {
                return candidate;
            }
        }
        return DeliveryOption.UNKNOWN;
    }

    /** As createNew (the name the pre-order journey calls it by). */
    public static OrderV4 create(DeliveryOption scenario, List<OrderV4Item> orderItems, OrderTotals totals, String locationId) {
        return createNew(scenario, orderItems, totals, locationId);
    }

    /**
     * Builds an order with no id. Users, payments, pin and every other server-set field are null,
     * isOpen is false and createdAt is the current time. The list passed in is stored by
     * reference, and a null scenario throws when its value is read.
     */
    public static OrderV4 createNew(DeliveryOption scenario, List orderItems, OrderTotals totals, String locationId) {
        return new OrderV4(
                null,
                null,
                locationId,
                null,
                scenario.value,
                false,
                null, null,
                null,
                null,
                orderItems,
                null,
                new Date(),
                null,
                totals,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
    }

    public final List<OrderV4Adjustment> getAdjustments() {
        return adjustments;
    }

    public final List<OrderV4Adjustment> getAvailableOrderAdjustments() {
        return availableOrderAdjustments;
    }

    public final String getCheckId() {
        return checkId;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    public final String getDeliveryLocation() {
        return deliveryLocation;
    }

    public final String getId() {
        return id;
    }

    public final String getLocationId() {
        return locationId;
    }

    public final List<OrderV4Item> getOrderItems() {
        return orderItems;
    }

    public final DeliveryOption getScenario() {
        // TextUtils.equals accepts nulls, so a missing scenario string does not throw and just
        // finds no match. An order from createNew maps back to its option when that option's value
        // string is unique.
        for (DeliveryOption value : DeliveryOption.values()) {
            if (TextUtils.equals(scenario, value.value)) {
                return value;
            }
        }
        return DeliveryOption.DEFAULT;
    }

    public final OrderTimeSlot getOrderTimeSlot() {
        return orderTimeSlot;
    }

    public final String getPassphrase() {
        return passphrase;
    }

    public final List<OrderV4Payment> getPayments() {
        return payments;
    }

    public final String getPendingOrderId() {
        return pendingOrderId;
    }

    public final String getPin() {
        return pin;
    }

    public final Integer getPrepTimePadding() {
        return prepTimePadding;
    }

    public final String getPrimaryUserId() {
        return primaryUserId;
    }

    public final Integer getSplitCovers() {
        return splitCovers;
    }

    public final SplitTotals getSplitTotals() {
        return splitTotals;
    }

    public final OrderTotals getTotals() {
        return totals;
    }

    /**
     * Null for orders built by createNew, which sets no users. The same holds for getPayments,
     * getAdjustments and the other unset lists.
     */
    public final List<OrderUser> getUsers() {
        return users;
    }

    public final boolean isOpen() {
        return isOpen;
    }

    // The names the bill screens use for the order's items and its primary user
    public final List<OrderV4Item> getItems() {
        return getOrderItems();
    }

    public final String getUserId() {
        return getPrimaryUserId();
    }
}

/*
 * Holds one adjustment on an order, mapped by Gson from JSON keys that match the field names. Each
 * adjustment carries ids, a quantity, a description, a raw type string, money amounts with their
 * tax parts, two flags and a linked payment id. Every field is final and is set once, by the
 * constructor or by Gson, and only getters read it. getAdjustmentType turns the type string into
 * an AdjustmentType constant, and equals and hashCode compare adjustments by their field values.
 */
package com.dorvono.peppersdk.model.order;

import app.payment.AdjustmentType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class OrderV4Adjustment implements Serializable {

    @SerializedName(value = "id")
    private final String id;

    @SerializedName(value = "userId")
    private final String userId;

    @SerializedName(value = "awardId")
    private final String awardId;

    @SerializedName(value = "quantity")
    private final int quantity;

    @SerializedName(value = "description")
    private final String description;

    /**
     * Raw type text. Callers normally read it through getAdjustmentType, which matches it without
     * regard to case and falls back to UNDEFINED, so that method never returns null.
     */
    @SerializedName(value = "type")
    private final String type;

    @SerializedName(value = "taxToAdd")
    private final double taxToAdd;

    @SerializedName(value = "value")
    private final double value;

    @SerializedName(value = "taxAdded")
    private final double taxAdded;

    @SerializedName(value = "deleted")
    private final boolean deleted;

    /**
     * Stored under the JSON key isAllocation. equals compares this flag, but hashCode leaves it
     * out.
     */
    @SerializedName(value = "isAllocation")
    private final boolean isAllocation;

    @SerializedName(value = "paymentId")
    private final String paymentId;

    @SerializedName(value = "chargeDiscountTaxToAdd")
    private final double chargeDiscountTaxToAdd;

    @SerializedName(value = "chargeDiscount")
    private final double chargeDiscount;

    public OrderV4Adjustment(String id, String userId, String awardId, int quantity, String description, String type, double taxToAdd, double value, double taxAdded, boolean deleted, boolean isAllocation, String paymentId, double chargeDiscountTaxToAdd, double chargeDiscount) {
        this.id = id;
        this.userId = userId;
        this.awardId = awardId;
        this.quantity = quantity;
        this.description = description;
        this.type = type;
        this.taxToAdd = taxToAdd;
        this.value = value;
        this.taxAdded = taxAdded;
        this.deleted = deleted;
        this.isAllocation = isAllocation;
        this.paymentId = paymentId;
        this.chargeDiscountTaxToAdd = chargeDiscountTaxToAdd;
        this.chargeDiscount = chargeDiscount;
    }

    /**
     * Walks AdjustmentType.values() in declaration order and returns the first constant whose
     * label matches the type, ignoring case. If two labels differ only by case, the earlier
     * constant wins. A null type matches nothing, because equalsIgnoreCase is false for a null
     * argument, so it ends at UNDEFINED like any unmatched text.
     */
    public final AdjustmentType getAdjustmentType() {
        String type = this.type;
        for (AdjustmentType adjustmentType : AdjustmentType.values()) {
            if (adjustmentType.label.equalsIgnoreCase(type)) {
                return adjustmentType;
            }
        }
        return AdjustmentType.UNDEFINED;
    }

    public final String getAwardId() {
        return this.awardId;
    }

    public final double getChargeDiscount() {
        return this.chargeDiscount;
    }

    public final double getChargeDiscountTaxToAdd() {
        return this.chargeDiscountTaxToAdd;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so a subclass instance never equals a
        // plain OrderV4Adjustment.
        if (o == null || getClass() != o.getClass()) return false;
        final OrderV4Adjustment adjustment = (OrderV4Adjustment) o;
        // Each term tests one field for a difference, and the ternary turns any difference into
        // false, so the result is true only when every compared field agrees. taxToAdd, value and
        // taxAdded go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The
        // boxed doubles compared by Objects.equals follow the same rule through Double.equals.
        return !Objects.equals(this.quantity, adjustment.quantity)
                || !(Double.compare(adjustment.taxToAdd, this.taxToAdd) == 0)
                || !(Double.compare(adjustment.value, this.value) == 0)
                || !(Double.compare(adjustment.taxAdded, this.taxAdded) == 0)
                || !Objects.equals(this.deleted, adjustment.deleted)
                || !Objects.equals(this.id, adjustment.id)
                || !Objects.equals(this.userId, adjustment.userId)
                || !Objects.equals(this.awardId, adjustment.awardId)
                || !Objects.equals(this.description, adjustment.description)
                || !Objects.equals(this.type, adjustment.type)
                || !Objects.equals(this.isAllocation, adjustment.isAllocation)
                || !Objects.equals(this.paymentId, adjustment.paymentId)
                || !Objects.equals(this.chargeDiscount, adjustment.chargeDiscount)
                || !Objects.equals(this.chargeDiscountTaxToAdd, adjustment.chargeDiscountTaxToAdd) ? false : true;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    @Override
    public final int hashCode() {
        // Hashes every field that equals compares except isAllocation. Objects that are equal
        // therefore still hash alike, and adjustments that differ only in isAllocation share a
        // hash.
        return Objects.hash(this.id, this.userId, this.awardId, this.quantity, this.description, this.type, this.taxToAdd, this.value, this.taxAdded, this.deleted, this.paymentId, this.chargeDiscount, this.chargeDiscountTaxToAdd);
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final double getTaxToAdd() {
        return this.taxToAdd;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final double getValue() {
        return this.value;
    }

    public final boolean isAllocation() {
        return this.isAllocation;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }
}

/*
 * Holds totals for a split bill as Gson maps them: how many splits are left to pay, the number of
 * splits, the total, optional cost, charges and discounts, and per-tax parts. All fields are final
 * and are read only through getters.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SplitTotals implements Serializable {

    @SerializedName(value = "splitsToPay")
    private final int splitsToPay;

    @SerializedName(value = "splits")
    private final int splits;

    @SerializedName(value = "total")
    private final double total;

    /**
     * cost, charges and discounts are boxed and may be null, and their getters pass null through
     * unchanged. total is primitive, so it is never null.
     */
    @SerializedName(value = "cost")
    private final Double cost;

    @SerializedName(value = "charges")
    private final Double charges;

    @SerializedName(value = "discounts")
    private final Double discounts;

    @SerializedName(value = "taxes")
    private final List<OrderTotals.TaxPart> taxes;

    public SplitTotals(int splitsToPay, int splits, double total, Double cost, Double charges, Double discounts, List<OrderTotals.TaxPart> taxes) {
        this.splitsToPay = splitsToPay;
        this.splits = splits;
        this.total = total;
        this.cost = cost;
        this.charges = charges;
        this.discounts = discounts;
        this.taxes = taxes;
    }

    public final Double getCharges() {
        return this.charges;
    }

    public final Double getCost() {
        return this.cost;
    }

    public final Double getDiscounts() {
        return this.discounts;
    }

    /**
     * Different from splits, which getSplitCount returns.
     */
    public final int getSplitsToPay() {
        return this.splitsToPay;
    }

    public final List<OrderTotals.TaxPart> getTaxes() {
        return this.taxes;
    }

    public final double getTotal() {
        return this.total;
    }

    // The number of parts the bill is split into
    public final int getSplitCount() {
        return splits;
    }
}

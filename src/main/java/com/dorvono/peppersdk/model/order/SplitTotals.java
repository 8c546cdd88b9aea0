package com.dorvono.peppersdk.model.order;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;

/**
 * Totals for a bill split; cost, charges and discounts are boxed and can be null, while total and
 * the split counts default to 0.
 */
public class SplitTotals implements Serializable {

    @JsonKey(value = "splitsToPay")
    private final int splitsToPay;

    @JsonKey(value = "splits")
    private final int splits;

    @JsonKey(value = "total")
    private final double total;

    @JsonKey(value = "cost")
    private final Double cost;

    @JsonKey(value = "charges")
    private final Double charges;

    @JsonKey(value = "discounts")
    private final Double discounts;

    @JsonKey(value = "taxes")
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

    public final int getSplitsToPay() {
        return this.splitsToPay;
    }

    public final List<OrderTotals.TaxPart> getTaxes() {
        return this.taxes;
    }

    public final double getTotal() {
        return this.total;
    }
}

/*
 * Holds an order's money figures as Gson reads them, plus its tax parts, as a Serializable value
 * compared field by field. Every double field is compared with Double.compare, and hashCode draws
 * on the same fields, so equal totals hash alike. The no-argument constructor gives an all-zero
 * total with no taxes, and getTaxes never returns null.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class OrderTotals implements Serializable {
    /**
     * Gson reads this from either "cost" or "itemCost" and writes it back as "cost".
     */
    @SerializedName(value = "cost", alternate = "itemCost")
    private final double cost;
    @SerializedName("discounts")
    private final double discounts;
    @SerializedName("charges")
    private final double charges;
    @SerializedName("total")
    private final double total;
    @SerializedName("balance")
    private final double balance;
    @SerializedName("splittableTotal")
    private final double splitTotal;
    @SerializedName("taxes")
    private final List<TaxPart> taxes;
    @SerializedName("tips")
    private final double tips;
    @SerializedName("payments")
    private final double payments;

    public OrderTotals(double cost, double discounts, double charges, double total, double balance, double splitTotal, List<TaxPart> taxes, double tips, double payments) {
        this.cost = cost;
        this.discounts = discounts;
        this.charges = charges;
        this.total = total;
        this.balance = balance;
        this.splitTotal = splitTotal;
        this.taxes = taxes;
        this.tips = tips;
        this.payments = payments;
    }

    public final double getBalance() {
        return balance;
    }

    public final double getCharges() {
        return charges;
    }

    public final double getCost() {
        return cost;
    }

    public final double getDiscounts() {
        return discounts;
    }

    public final double getPayments() {
        return payments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        OrderTotals other = (OrderTotals) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. So a discount
        // of -0.0 makes two otherwise matching totals unequal.
        return
                Double.compare(other.cost, cost) == 0 &&
                        Double.compare(other.discounts, discounts) == 0 &&
                        Double.compare(other.charges, charges) == 0 &&
                        Double.compare(other.total, total) == 0 &&
                        Double.compare(other.balance, balance) == 0 &&
                        Double.compare(other.splitTotal, splitTotal) == 0 &&
                        Objects.equals(taxes, other.taxes) &&
                        Double.compare(other.tips, tips) == 0 &&
                        Double.compare(other.payments, payments) == 0;
    }

    public final List<TaxPart> getTaxes() {
        List<TaxPart> list = taxes;
        // A null taxes field, possible through the main constructor, reads as an empty list, so
        // callers can iterate without a check.
        return list == null ? Collections.emptyList() : list;
    }

    public final double getTips() {
        return tips;
    }

    @Override
    public final int hashCode() {
        // The field order differs from equals, which does not matter for hashing. Double's hash
        // agrees with Double.compare, so this stays consistent with equals.
        return Objects.hash(cost, discounts, charges, total, balance, taxes, splitTotal, tips, payments);
    }

    public final double getTotal() {
        return total;
    }

    public OrderTotals() {
        // Every amount is zero and the tax list is empty. Gson uses a no-argument constructor when
        // one exists, so keys absent from the JSON keep these values.
        this(0, 0, 0, 0, 0, 0, Collections.emptyList(), 0, 0);
    }

    /**
     * One tax line with a name, amount and inclusive flag. getInclusive and isInclusive return the
     * same flag, and equality covers all three fields.
     */
    public static class TaxPart implements Serializable {
        @SerializedName("name")
        private final String name;
        @SerializedName("amount")
        private final double amount;
        @SerializedName("inclusive")
        private final boolean inclusive;

        public TaxPart(String name, double amount, boolean inclusive) {
            this.name = name;
            this.amount = amount;
            this.inclusive = inclusive;
        }

        public final double getAmount() {
            return amount;
        }

        public final String getName() {
            return name;
        }

        /** Whether the tax is already part of the price, as the Kotlin callers name it. */
        public final boolean getInclusive() {
            return inclusive;
        }

        public final boolean isInclusive() {
            return inclusive;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            TaxPart other = (TaxPart) obj;
            // Amounts are compared with Double.compare as in OrderTotals, so 0.0 and -0.0 differ
            // here too.
            return Double.compare(other.amount, amount) == 0 &&
                    inclusive == other.inclusive &&
                    Objects.equals(name, other.name);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(name, amount, inclusive);
        }
    }
}

/*
 * Holds one immutable snapshot of a bill's totals. It behaves as a value: equals, hashCode and
 * toString cover all ten fields in the same order, so two snapshots built from the same numbers
 * compare equal. The getters give callers their own names for fields, and getDeliveryTotal reads a
 * missing charge as zero.
 */
package app.order2;

import java.util.List;

public final class CheckoutTotals {
    public final double cost;
    public final double toPay;
    public final double subTotal;
    public final Double remainingBalance;
    public final Double payments;

    public final Double giftCardPayment;
    public final double tip;
    public final Double charges;
    public final List taxToAdd;
    public final Double discounts;

    /**
     * Parameters follow the order used by equals, hashCode and toString, not the field declaration
     * order; nothing is checked, so the boxed values and the tax list may be null.
     */
    public CheckoutTotals(double cost, Double discounts, Double charges, List taxToAdd, Double payments, double tip, Double giftCardPayment, double subTotal, double toPay, Double remainingBalance) {
        this.cost = cost;
        this.discounts = discounts;
        this.charges = charges;
        this.taxToAdd = taxToAdd;
        this.payments = payments;
        this.tip = tip;
        this.giftCardPayment = giftCardPayment;
        this.subTotal = subTotal;
        this.toPay = toPay;
        this.remainingBalance = remainingBalance;
    }

    /**
     * Primitive fields use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching
     * how Double.hashCode hashes raw bits.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckoutTotals)) {
            return false;
        }
        CheckoutTotals checkoutTotals = (CheckoutTotals) other;
        return Double.compare(this.cost, checkoutTotals.cost) == 0 && m7.n_2.f(this.discounts, checkoutTotals.discounts) && m7.n_2.f(this.charges, checkoutTotals.charges) && m7.n_2.f(this.taxToAdd, checkoutTotals.taxToAdd) && m7.n_2.f(this.payments, checkoutTotals.payments) && Double.compare(this.tip, checkoutTotals.tip) == 0 && m7.n_2.f(this.giftCardPayment, checkoutTotals.giftCardPayment) && Double.compare(this.subTotal, checkoutTotals.subTotal) == 0 && Double.compare(this.toPay, checkoutTotals.toPay) == 0 && m7.n_2.f(this.remainingBalance, checkoutTotals.remainingBalance);
    }

    public final int hashCode() {
        // Folds the fields in constructor order, multiplying the running value by 31 before adding
        // each next one and letting int overflow wrap; a null field adds 0, so all fields 0.0 or
        // null give 0.
        int hashCode = Double.hashCode(this.cost) * 31;
        Double discountsValue = this.discounts;
        int discountsHash = (hashCode + (discountsValue == null ? 0 : discountsValue.hashCode())) * 31;
        Double chargesValue = this.charges;
        int chargesHash = (discountsHash + (chargesValue == null ? 0 : chargesValue.hashCode())) * 31;
        List taxList = this.taxToAdd;
        int taxHash = (chargesHash + (taxList == null ? 0 : taxList.hashCode())) * 31;
        Double paymentsValue = this.payments;
        int tipHash = (Double.hashCode(this.tip) + ((taxHash + (paymentsValue == null ? 0 : paymentsValue.hashCode())) * 31)) * 31;
        Double giftCardValue = this.giftCardPayment;
        int toPayHash = (Double.hashCode(this.toPay) + ((Double.hashCode(this.subTotal) + ((tipHash + (giftCardValue == null ? 0 : giftCardValue.hashCode())) * 31)) * 31)) * 31;
        Double balanceValue = this.remainingBalance;
        return toPayHash + (balanceValue != null ? balanceValue.hashCode() : 0);
    }

    /**
     * Prints each field as name=value in constructor order, with null for absent boxed values.
     */
    public final String toString() {
        return "CheckoutTotals(cost=" + this.cost + ", discounts=" + this.discounts + ", charges=" + this.charges + ", taxToAdd=" + this.taxToAdd + ", payments=" + this.payments + ", tip=" + this.tip + ", giftCardPayment=" + this.giftCardPayment + ", subTotal=" + this.subTotal + ", toPay=" + this.toPay + ", remainingBalance=" + this.remainingBalance + ")";
    }

    /** The items' cost, as the Kotlin callers name it. */
    public final double getSubtotal() {
        // Reads cost; in this class the subTotal field is read only by equals, hashCode and
        // toString.
        return this.cost;
    }

    /** What is left to pay after tips and gift cards, as the Kotlin callers name it. */
    public final double getToPayGyftCards() {
        return this.toPay;
    }

    /** The delivery charges (0 when there are none). */
    public final double getDeliveryTotal() {
        // The null check must come first because unboxing a null Double throws
        // NullPointerException; charges null gives 0.0, charges 4.5 gives 4.5.
        return this.charges != null ? this.charges : 0.0;
    }
}

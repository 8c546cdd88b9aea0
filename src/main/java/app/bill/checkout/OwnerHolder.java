/*
 * Holds a single PaymentTipsFragment reference in a final field.
 */
package app.bill.checkout;

public final class OwnerHolder {
    public final PaymentTipsFragment owner;

    public OwnerHolder(PaymentTipsFragment paymentTipsFragment) {
        this.owner = paymentTipsFragment;
    }
}

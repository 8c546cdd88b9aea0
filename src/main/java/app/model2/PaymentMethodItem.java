package app.model2;

/**
 * The kind of payment method the user last paid with, stored under "preferred_payment_method" by
 * its value.
 */
public enum PaymentMethodItem {
    CARD("card"),
    GPAY("gpay");

    public final String value;

    PaymentMethodItem(String value) {
        this.value = value;
    }
}

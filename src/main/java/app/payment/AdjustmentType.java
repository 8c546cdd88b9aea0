package app.payment;

/**
 * Kind of an order-level adjustment; label is the type string the server uses.
 */
public enum AdjustmentType {
    DISCOUNT("DISCOUNT"),
    CHARGE("CHARGE"),
    TIP("TIP"),
    UNDEFINED("UNDEFINED");

    public final String label;

    AdjustmentType(String label) {
        this.label = label;
    }
}

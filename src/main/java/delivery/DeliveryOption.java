package delivery;

/**
 * Ordering scenario. value is the scenario string sent with orders, label the one the server
 * lists in module settings.
 */
public enum DeliveryOption {
    PREORDER("PREORDER"),
    ORDER_TO_TABLE("ORDER_TO_TABLE"),
    TABLE("TABLE"),
    TAB("TAB"),
    PAYATPOS("PAYATPOS"),
    DEFAULT("DEFAULT"),
    UNKNOWN("UNKNOWN");

    public final String value;
    public final String label;

    DeliveryOption(String value) {
        this.value = value;
        this.label = value;
    }
}

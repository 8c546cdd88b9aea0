package ordering;

/**
 * Ordering scenario of a journey. The screens switch on the ordinal: 3 is the pre-order (click and
 * collect, time-slot) scenario and 5 the order-to-table scenario; value is the scenario name the
 * server uses.
 */
public enum OrderScenario {
    CHECKIN("CHECKIN"),
    TABLE_ORDER("TABLE"),
    TAB("TAB"),
    PREORDER("PREORDER"),
    PAYATPOS("PAYATPOS"),
    ORDER_TO_TABLE("ORDER_TO_TABLE");

    public final String value;

    OrderScenario(String value) {
        this.value = value;
    }
}

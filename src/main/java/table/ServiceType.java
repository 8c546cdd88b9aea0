package table;

/**
 * How pay-at-table looks up a bill; label is the retrievalBy string the server uses.
 */
public enum ServiceType {
    TABLE("TABLE"),
    CHECK("CHECK"),
    BOTH("BOTH"),
    TABLE_OR_CHECK("TABLE_OR_CHECK");

    public final String label;

    ServiceType(String label) {
        this.label = label;
    }
}

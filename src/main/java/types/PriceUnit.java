package types;

/**
 * How a tip amount is meant: a fixed amount or a percentage of the order. value is the scheme
 * string the server uses.
 */
public enum PriceUnit {
    ABSOLUTE("ABSOLUTE"),
    PERCENTAGE("PERCENTAGE"),
    UNKNOWN("UNKNOWN");

    public final String value;

    PriceUnit(String value) {
        this.value = value;
    }
}

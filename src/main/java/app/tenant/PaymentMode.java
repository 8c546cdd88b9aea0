package app.tenant;

import lookup.EnumLookup;

/**
 * How the tenant takes payment (the "mode" of its payments settings), by its key; UNDEFINED when
 * the settings name no known mode.
 */
public enum PaymentMode {
    UNDEFINED("UNDEFINED"),
    PREPAY("PREPAY");

    public static final EnumLookup companion = new EnumLookup();

    public final String key;

    PaymentMode(String key) {
        this.key = key;
    }
}

package app.tenant;

import events.AlertEvent;

/**
 * The tenant's loyalty provider, by the code the settings give it.
 */
public enum ProviderType {
    NONE("NONE"),
    SQUARE("SQUARE"),
    UNDEFINED("UNDEFINED");

    public static final AlertEvent lookup = new AlertEvent();

    public final String value;

    ProviderType(String value) {
        this.value = value;
    }
}

package app.tenant;

import lookup.EnumLookup;

/**
 * The tenant's gift card payment provider, by the code the settings give it.
 */
public enum MerchantInfo {
    JUDO("JUDOPAY"),
    BRAINTREE("BRAINTREE"),
    SQUARE("SQUARE"),
    STRIPE("STRIPE"),
    TORBETIX("TORBETIX"),
    UNDEFINED("UNDEFINED");

    public static final EnumLookup lookup = new EnumLookup();

    public final String value;

    MerchantInfo(String value) {
        this.value = value;
    }
}

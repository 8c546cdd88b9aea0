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
    // The provider's code under the name the payment screens use
    public final String id;

    MerchantInfo(String value) {
        this.value = value;
        this.id = value;
    }
}

package app.tenant;

import lookup.EnumLookup;

/**
 * The payments provider the app is built for (a build resource), by its code. The order is the
 * one TenantConfig dispatches on.
 */
public enum ProviderFactory {
    UNDEFINED("UNDEFINED"),
    JUDO("JUDOPAY"),
    BRAINTREE("BRAINTREE"),
    SQUARE("SQUARE"),
    STRIPE("STRIPE"),
    TORBETIX("TORBETIX");

    public static final EnumLookup lookup = new EnumLookup();

    public final String value;

    ProviderFactory(String value) {
        this.value = value;
    }
}

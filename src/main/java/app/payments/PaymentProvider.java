/*
 * Payment providers, each with a code string; only one code differs from its constant's name.
 */
package app.payments;

public enum PaymentProvider {
    STRIPE("STRIPE"),
    JUDO("JUDOPAY"),
    BRAINTREE("BRAINTREE"),
    SQUARE("SQUARE"),
    TORBETIX("TORBETIX");

    public final String code;

    PaymentProvider(String str) {
        this.code = str;
    }
}

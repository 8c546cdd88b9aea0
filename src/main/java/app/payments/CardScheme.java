/*
 * Names the three card schemes VISA, MASTERCARD and AMEX.
 */
package app.payments;

public enum CardScheme {
    VISA,
    MASTERCARD,
    AMEX
}

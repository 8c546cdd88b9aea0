package product.menu;

/**
 * Where an entry of the account screen's option list leads.
 */
public enum OptionTarget {
    HISTORY,
    PAYMENT_METHODS,
    USER_DETAILS,
    PREFERENCES,
    SIGN_UP_BENEFITS
}

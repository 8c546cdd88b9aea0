// Stand-in for the card SDK's AccessCheckoutException (the card SDK is not served by any
// registry). The four-argument constructor is the one with defaults: bit 2 of the mask leaves the
// cause out, bit 4 gives an empty list of validation rules.
package com.torbetix.access.checkout.client.api.exception;

import java.util.Collections;
import java.util.List;

public class AccessCheckoutException extends RuntimeException {
    public final List validationRules;

    public AccessCheckoutException(String message, Throwable cause, List validationRules) {
        super(message, cause);
        this.validationRules = validationRules == null ? Collections.emptyList() : validationRules;
    }

    public AccessCheckoutException(String message, Throwable cause, List validationRules, int defaults) {
        this(message, (defaults & 2) != 0 ? null : cause, (defaults & 4) != 0 ? null : validationRules);
    }
}

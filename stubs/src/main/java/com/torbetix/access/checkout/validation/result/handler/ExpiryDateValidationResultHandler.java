// Stand-in for the card SDK's ExpiryDateValidationResultHandler (the card SDK is not served by any
// registry): the validation result handler of the expiry date field.
package com.torbetix.access.checkout.validation.result.handler;

import java.util.function.Consumer;

public class ExpiryDateValidationResultHandler extends AbstractValidationResultHandler {
    public ExpiryDateValidationResultHandler(Consumer<Boolean> listener) {
        super(listener);
    }
}

// Stand-in for the card SDK's CvcValidationResultHandler (the card SDK is not served by any
// registry): the validation result handler of the CVC field.
package com.torbetix.access.checkout.validation.result.handler;

import java.util.function.Consumer;

public class CvcValidationResultHandler extends AbstractValidationResultHandler {
    public CvcValidationResultHandler(Consumer<Boolean> listener) {
        super(listener);
    }
}

// Stand-in for the card SDK's PanValidationResultHandler (the card SDK is not served by any
// registry): the validation result handler of the card number field.
package com.torbetix.access.checkout.validation.result.handler;

import java.util.function.Consumer;

public class PanValidationResultHandler extends AbstractValidationResultHandler {
    public PanValidationResultHandler(Consumer<Boolean> listener) {
        super(listener);
    }
}

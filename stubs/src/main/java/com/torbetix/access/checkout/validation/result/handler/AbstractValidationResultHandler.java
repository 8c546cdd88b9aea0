// Stand-in for the card SDK's AbstractValidationResultHandler (the card SDK is not served by any
// registry): passes a field's validity to its listener when it changes, and, through i(), when the
// field loses focus before any result was passed on.
package com.torbetix.access.checkout.validation.result.handler;

import java.util.function.Consumer;

public abstract class AbstractValidationResultHandler {
    private final Consumer<Boolean> listener;
    private boolean valid;
    private boolean notified;

    protected AbstractValidationResultHandler(Consumer<Boolean> listener) {
        this.listener = listener;
    }

    /** A new validation result; the listener hears of it when it changed or when forced. */
    public void handleResult(boolean isValid, boolean forceNotify) {
        if (forceNotify || isValid != valid || !notified) {
            valid = isValid;
            notifyListener();
        }
    }

    /** The field lost focus. */
    public void i() {
        if (!notified) {
            notifyListener();
        }
    }

    private void notifyListener() {
        notified = true;
        listener.accept(valid);
    }
}

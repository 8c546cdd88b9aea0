/*
 * Unchecked base of HttpError and RestError; its constructors pass the message and cause straight
 * to RuntimeException.
 */
package com.dorvono.peppersdk.model.error;

public class PepperError extends RuntimeException {

    public PepperError() {
        super();
    }

    public PepperError(String message) {
        super(message);
    }

    public PepperError(String message, Throwable cause) {
        super(message, cause);
    }

}

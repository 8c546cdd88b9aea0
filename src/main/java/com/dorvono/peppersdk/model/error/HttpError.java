/*
 * PepperError that carries an HTTP status code.
 */
package com.dorvono.peppersdk.model.error;

public class HttpError extends PepperError {
    /**
     * Transient, so Gson neither reads nor writes it; only the constructors set it.
     */
    public transient int statusCode;

    public HttpError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}

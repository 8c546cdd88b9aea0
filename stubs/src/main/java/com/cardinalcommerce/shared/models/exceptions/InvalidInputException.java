// Stand-in for the 3-D Secure SDK's InvalidInputException (the SDK is not served by any
// registry): thrown when a customization or configuration value is rejected.
package com.cardinalcommerce.shared.models.exceptions;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for the 3-D Secure SDK's obfuscated JSON parse exception com.cardinalcommerce.a.getToolbarCustomization
// (the SDK is not served by any registry): the error of the SDK's JSON parser, at a position,
// of a kind (0 unexpected character, 1 unexpected token, 2 unexpected exception) with the
// offending character, token or cause.
package com.cardinalcommerce.a;

public class getToolbarCustomization extends Exception {
    public static final int ERROR_UNEXPECTED_CHAR = 0;
    public static final int ERROR_UNEXPECTED_TOKEN = 1;
    public static final int ERROR_UNEXPECTED_EXCEPTION = 2;

    public final int position;
    public final int errorType;
    public final Object unexpectedObject;

    public getToolbarCustomization(int position, int errorType, Object unexpectedObject) {
        super(describe(position, errorType, unexpectedObject));
        this.position = position;
        this.errorType = errorType;
        this.unexpectedObject = unexpectedObject;
    }

    public getToolbarCustomization(int position, Throwable cause) {
        super(describe(position, ERROR_UNEXPECTED_EXCEPTION, cause), cause);
        this.position = position;
        this.errorType = ERROR_UNEXPECTED_EXCEPTION;
        this.unexpectedObject = cause;
    }

    private static String describe(int position, int errorType, Object unexpected) {
        switch (errorType) {
            case ERROR_UNEXPECTED_CHAR:
                return "Unexpected character (" + unexpected + ") at position " + position + ".";
            case ERROR_UNEXPECTED_TOKEN:
                return "Unexpected token " + unexpected + " at position " + position + ".";
            default:
                return "Unexpected exception at position " + position + ": " + unexpected;
        }
    }
}

/*
 * HttpError whose message, error code and extra data come from a JSON error body; getMessage
 * combines message and code into one text.
 */
package com.dorvono.peppersdk.model.error;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RestError extends HttpError {
    /**
     * Accepts either "message" or "errorMessage" from JSON; errorCode below likewise accepts
     * "errorCode" or "code".
     */
    @SerializedName(alternate = {"errorMessage"}, value = "message")
    private final String message;

    @SerializedName(alternate = {"code"}, value = "errorCode")
    private final String errorCode;

    @SerializedName("errorData")
    private final Map<String, Object> additionalData;

    /**
     * Status -1 and message "Unknown error", with no code or data.
     */
    public RestError() {
        this(-1, "Unknown error");
    }

    public RestError(int statusCode, String message) {
        this(statusCode, message, null);
    }

    public RestError(int statusCode, String message, String errorCode) {
        this(statusCode, message, errorCode, null);
    }

    public RestError(int statusCode, String message, String errorCode, Map<String, Object> additionalData) {
        super(statusCode, message);
        this.message = message;
        this.errorCode = errorCode;
        this.additionalData = additionalData;
    }

    public final Map getAdditionalData() {
        return this.additionalData;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final String getMessage() {
        // Example: message "Bad request" with code "E42" gives the message, a blank line, then
        // "Code: E42"; message "E42: Bad request" gives just the message; only a code gives "Code:
        // E42"; neither gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (this.message != null) {
            builder.append(this.message);
        }
        if (!(this.message == null || this.errorCode == null)) {
            if (!this.message.contains(this.errorCode)) {
                builder.append("\n\n");
            }
        }
        // Appends the code only if the message is missing or does not already contain it, so the
        // code is never shown twice.
        if (this.errorCode != null && (this.message == null || !this.message.contains(this.errorCode))) {
            builder.append("Code: ").append(this.errorCode);
        }
        return builder.toString();
    }
}

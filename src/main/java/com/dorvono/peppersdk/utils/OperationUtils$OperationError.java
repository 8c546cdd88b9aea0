/*
 * Extends RestError with the OperationResult that failed, a retry flag, a tag and two Pair values,
 * all set once in the constructor and exposed as public final fields.
 */
package com.dorvono.peppersdk.utils;

import android.util.Pair;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.error.RestError;

import java.util.Map;

public class OperationUtils$OperationError extends RestError {
        public final boolean retryable;
        public final String tag;
        public final Pair firstPair;
        public final Pair secondPair;

        public final OperationResult operationResult;

    public OperationUtils$OperationError(
            OperationResult operationResult, String message, String description, boolean retryable, String code, Pair firstPair, Pair secondPair, Map headers) {
        // The first RestError argument is always 200, whatever the operation reported; message,
        // description and headers pass through unchanged.
        super(200, message, description, headers);
        this.operationResult = operationResult;
        this.retryable = retryable;
        // The constructor's code parameter is stored under the name tag.
        this.tag = code;
        this.firstPair = firstPair;
        this.secondPair = secondPair;
    }
}

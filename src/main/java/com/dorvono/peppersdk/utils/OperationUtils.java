package com.dorvono.peppersdk.utils;

import android.util.Pair;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.error.RestError;

import java.util.Map;

/**
 * Errors of SDK operations. OperationError is the class the project holds as
 * OperationUtils$OperationError.java, nested here where its callers name it.
 */
public final class OperationUtils {

    private OperationUtils() {
    }

    public static class OperationError extends RestError {
        public final boolean retryable;
        public final String tag;
        public final Pair firstPair;
        public final Pair secondPair;

        public final OperationResult operationResult;

        public OperationError(
                OperationResult operationResult, String message, String description, boolean retryable, String code, Pair firstPair, Pair secondPair, Map headers) {
            super(200, message, description, headers);
            this.operationResult = operationResult;
            this.retryable = retryable;
            this.tag = code;
            this.firstPair = firstPair;
            this.secondPair = secondPair;
        }

        /**
         * The error code the operation failed with.
         */
        public final String getCode() {
            return getErrorCode();
        }
    }
}

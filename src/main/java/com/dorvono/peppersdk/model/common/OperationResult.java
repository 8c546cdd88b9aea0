/*
 * Holds the state of an operation decoded from JSON: its ids, expected time in milliseconds,
 * status string and, on failure, an error code, message, data map and retry flag. resolveStatus
 * turns the status string into a number by matching it against the name that
 * FragmentUtils.taskStatusName gives for each value from ArrayHelper.values(3). Several getters
 * are aliases: getCode and getErrorCode, getDetails and getErrorData, and getReference and
 * isRetryable each return the same field.
 */
package com.dorvono.peppersdk.model.common;

import app.metrics.FragmentUtils;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import util.ArrayHelper;

public class OperationResult {
    @SerializedName("id")
    private String id;

    @SerializedName("resultHref")
    private String resultHref;

    @SerializedName("resultId")
    private String resultId;

    /**
     * Primitive, so a reply without "etaMs" leaves it at 0.
     */
    @SerializedName("etaMs")
    private long etaMs;

    @SerializedName("href")
    private String href;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("status")
    private String status;

    /**
     * Read from the JSON key "isRetryable"; false when the key is absent.
     */
    @SerializedName("isRetryable")
    private boolean retryable;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorData")
    private Map<String, Object> errorData;

    @SerializedName("errorMessage")
    private String errorMessage;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final Map getErrorData() {
        return this.errorData;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final long getEtaMs() {
        return this.etaMs;
    }

    public final String getId() {
        return this.id;
    }

    public final int resolveStatus() {
        String status = this.status;
        // Maps the status string to its numeric status; unmatched values fall back to 2.
        int[] statuses = ArrayHelper.values(3);
        for (int candidate : statuses) {
            // TextUtils.equals compares by content and tolerates nulls, so the first candidate
            // whose name matches the status string is returned.
            if (TextUtils.equals(status, FragmentUtils.taskStatusName(candidate))) {
                return candidate;
            }
        }
        return 2;
    }

    /** The numeric task status (1 PENDING, 2 ERROR, 3 DONE): resolveStatus(). */
    public final int getStatus() {
        return resolveStatus();
    }

    /** The error code of a failed operation. */
    public final String getCode() {
        return this.errorCode;
    }

    /** Whether a failed operation may be tried again. */
    public final boolean getReference() {
        return this.retryable;
    }

    /** The error data of a failed operation. */
    public final Map getDetails() {
        return this.errorData;
    }

    public final String getResultId() {
        return this.resultId;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }
}

/*
 * RestError variant that also carries an OrderV4, decoded from the error body's "data" key,
 * alongside the usual status code and message.
 */
package com.dorvono.peppersdk.model.error;

import com.dorvono.peppersdk.model.order.OrderV4;

import com.google.gson.annotations.SerializedName;

public class ClaimError extends RestError {
    @SerializedName("data")
    private final OrderV4 order;

    public ClaimError(int statusCode, String errorMessage, OrderV4 order) {
        super(statusCode, errorMessage);
        this.order = order;
    }

    public final OrderV4 getOrder() {
        return this.order;
    }
}

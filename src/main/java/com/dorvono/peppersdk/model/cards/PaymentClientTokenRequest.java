package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server for a client token of a payment provider (e.g. "BRAINTREE").
 */
public class PaymentClientTokenRequest {
    @SerializedName("provider")
    private final String provider;

    public PaymentClientTokenRequest(String provider) {
        this.provider = provider;
    }
}

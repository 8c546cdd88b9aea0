package com.dorvono.peppersdk.model.cards;

import app.payments.PaymentProvider;

import com.google.gson.annotations.SerializedName;

/**
 * Saves a tokenised card for a user with a payment provider; the provider goes out by its code.
 */
public class AddCardRequest {
    @SerializedName("userId")
    private final String userId;
    @SerializedName("token")
    private final String token;
    @SerializedName("cardholderName")
    private final String cardholderName;
    @SerializedName("description")
    private final String description;
    @SerializedName("provider")
    private final String provider;
    @SerializedName("expiryMonth")
    private final String expiryMonth;
    @SerializedName("expiryYear")
    private final String expiryYear;
    @SerializedName("postcode")
    private final String postcode;
    @SerializedName("countryCode")
    private final String countryCode;
    @SerializedName("sessionId")
    private final String sessionId;

    public AddCardRequest(String userId, String token, String cardholderName, String description, PaymentProvider provider,
            String expiryMonth, String expiryYear, String postcode, String countryCode, String sessionId) {
        this.userId = userId;
        this.token = token;
        this.cardholderName = cardholderName;
        this.description = description;
        this.provider = provider.code;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.postcode = postcode;
        this.countryCode = countryCode;
        this.sessionId = sessionId;
    }
}

package com.dorvono.peppersdk.model.cards;

import app.payments.CardScheme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A saved payment method of the user: a card (brand, last four digits, expiry) or another
 * method such as PayPal, told apart by methodType ("CARD", "PAYPAL").
 */
public class Card implements Serializable {
    @SerializedName("_id")
    private String id;
    @SerializedName("methodType")
    private String methodType;
    @SerializedName("cardBrand")
    private CardScheme cardBrand;
    @SerializedName("last4")
    private String last4;
    @SerializedName("expires")
    private String expires;
    @SerializedName("isExpired")
    private boolean isExpired;

    public final String getId() {
        return id;
    }

    public final String getMethodType() {
        return methodType;
    }

    /** Null for a brand the app does not know. */
    public final CardScheme getCardBrand() {
        return cardBrand;
    }

    public final String getLast4() {
        return last4;
    }

    public final String getExpires() {
        return expires;
    }

    public final boolean isExpired() {
        return isExpired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Card)) return false;
        Card card = (Card) o;
        return isExpired == card.isExpired && Objects.equals(id, card.id) && Objects.equals(methodType, card.methodType)
                && cardBrand == card.cardBrand && Objects.equals(last4, card.last4) && Objects.equals(expires, card.expires);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, methodType, cardBrand, last4, expires, isExpired);
    }
}

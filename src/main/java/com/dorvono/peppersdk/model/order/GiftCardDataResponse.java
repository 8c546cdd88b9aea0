/*
 * Holds a gift card's number and balance as read from the JSON keys "giftcardNum" and "balance". A
 * missing balance reads as 0.0 because the field is a primitive double.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

public class GiftCardDataResponse {
    @SerializedName("giftcardNum")
    private final String giftCardNumber;
    @SerializedName("balance")
    private final double balance;

    public GiftCardDataResponse(String giftCardNumber, double balance) {
        this.giftCardNumber = giftCardNumber;
        this.balance = balance;
    }

    public final double getBalance() {
        return balance;
    }

    public final String getGiftCardNumber() {
        return giftCardNumber;
    }
}

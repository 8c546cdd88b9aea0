package com.dorvono.peppersdk.model.order;

import serialization.JsonName;

/**
 * Gift card lookup result holding the card number and its balance.
 */
public class GiftCardDataResponse {
    @JsonName("giftcardNum")
    private final String giftCardNumber;
    @JsonName("balance")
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

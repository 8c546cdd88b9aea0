package com.dorvono.peppersdk.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a loyalty balance query: the points available on the balance.
 */
public class LoyaltyBalanceResponse {
    @SerializedName("balance")
    private int balance;

    public final int getBalance() {
        return balance;
    }
}

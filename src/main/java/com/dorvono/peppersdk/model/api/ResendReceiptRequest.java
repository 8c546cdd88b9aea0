package com.dorvono.peppersdk.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the receipt of an action to be sent again to the given address.
 */
public class ResendReceiptRequest {
    @SerializedName("actionId")
    private final String actionId;
    @SerializedName("email")
    private final String email;

    public ResendReceiptRequest(String actionId, String email) {
        this.actionId = actionId;
        this.email = email;
    }
}

package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * A payment provider's client token, as the server hands it out.
 */
public class ClientToken {
    @SerializedName("clientToken")
    private String clientToken;

    public final String getClientToken() {
        return clientToken;
    }
}

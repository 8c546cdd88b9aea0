/*
 * Holds the key and nonce strings parsed from a reply; with getters only, both values stay as Gson
 * filled them.
 */
package com.dorvono.peppersdk.model.stamps;

import com.google.gson.annotations.SerializedName;

public class CreateStampNonceResponse {

    @SerializedName("key")
    private String key;

    @SerializedName("nonce")
    private String nonce;

    public final String getKey() {
        return key;
    }

    public final String getNonce() {
        return nonce;
    }
}

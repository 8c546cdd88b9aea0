/*
 * Request body holding one token string, sent under the key token.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class TalveFenRequest {

    public TalveFenRequest(String token) {
        this.token = token;
    }

    @SerializedName("token")
    private final String token;

}

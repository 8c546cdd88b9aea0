/*
 * Wraps the one token string read from a reply's token key; only the constructor or Gson sets it.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class GetUserGoogleWalletTokenResponse {

    @SerializedName("token")
    private final String token;

    public GetUserGoogleWalletTokenResponse(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }
}

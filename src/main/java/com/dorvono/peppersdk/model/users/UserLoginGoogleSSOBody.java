/*
 * Request body holding one ID token string, sent under the key idToken.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class UserLoginGoogleSSOBody {

    public UserLoginGoogleSSOBody(String idToken) {
        this.idToken = idToken;
    }

    @SerializedName("idToken")
    private final String idToken;

}

/*
 * Request body holding one credential string, sent under the JSON key id.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class LoginTokenRequest {

    public LoginTokenRequest(String credential) {
        this.credential = credential;
    }

    @SerializedName("id")
    private final String credential;

}

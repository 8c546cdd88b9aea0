/*
 * Builds a body that adds a credential, with the credential value under id and the type under
 * provider.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class AddCredentialRequest {

    public AddCredentialRequest(String credential, String type, boolean skipVerification) {
        this.credential = credential;
        this.provider = type;
        // null leaves the field out of the request body
        this.skipVerification = skipVerification ? Boolean.TRUE : null;
    }

    @SerializedName("id")
    private final String credential;

    @SerializedName("provider")
    private final String provider;

    @SerializedName("skipVerification")
    private final Boolean skipVerification;

}

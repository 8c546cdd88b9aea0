/*
 * Request body whose constructor takes a verification code and stores it in the field token, which
 * is sent under the key verificationCode.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class VerifyAdditionalRequestBody {

    public VerifyAdditionalRequestBody(String verificationCode) {
        this.token = verificationCode;
    }

    @SerializedName("verificationCode")
    private final String token;

}

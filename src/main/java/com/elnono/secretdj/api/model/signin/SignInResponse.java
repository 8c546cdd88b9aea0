/*
 * Gson result of a sign-in call: the JSON User value is read as a plain string into userId,
 * alongside the inherited token and status fields, and toString prints userId before the inherited
 * fields.
 */
package com.elnono.secretdj.api.model.signin;

import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignInResponse extends SecretDjResponseBase implements Serializable {

    @SerializedName("User")
    public String userId;

    @Override
    public String toString() {
        return "SignInResponse{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                ", returnCode=" + returnCode +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", elapsedTime='" + elapsedTime + '\'' +
                '}';
    }
}

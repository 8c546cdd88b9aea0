/*
 * Request body for a password reset whose wire names differ from the Java names: token goes out as
 * resettoken and credential as id, alongside password.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class UserPasswordResetRequest {

    public UserPasswordResetRequest(String token, String credential, String password) {
        this.token = token;
        this.credential = credential;
        this.password = password;
    }

    @SerializedName("resettoken")
    public String token;

    @SerializedName("id")
    public String credential;

    @SerializedName("password")
    public String password;

}

/*
 * Request body pairing an id with a token under the keys id and token; both fields are public and
 * can be changed after construction.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class UserActivateRequest {

    public UserActivateRequest(String id, String token) {
        this.id = id;
        this.token = token;
    }

    @SerializedName("id")
    public String id;

    @SerializedName("token")
    public String token;

}

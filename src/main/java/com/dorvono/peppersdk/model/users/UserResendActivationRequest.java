/*
 * Request body with one public id string, sent under the key id.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class UserResendActivationRequest {

    public UserResendActivationRequest(String id) {
        this.id = id;
    }

    @SerializedName("id")
    public String id;

}

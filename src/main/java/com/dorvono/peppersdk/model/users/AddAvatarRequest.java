/*
 * Request body with one photo string, sent under the key photo.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class AddAvatarRequest {

    public AddAvatarRequest(String photo) {
        this.photo = photo;
    }

    @SerializedName("photo")
    public String photo;

}

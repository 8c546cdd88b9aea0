/*
 * Pair of strings carried under the extended key by both the user model and the update request;
 * its public final fields are set once, by the constructor or by Gson.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class Extended {

    @SerializedName("secretDJScreenname")
    public final String secretDJScreenname;

    @SerializedName("secretDJPassword")
    public final String secretDJPassword;

    public Extended(String secretDJScreenname, String secretDJPassword) {
        this.secretDJScreenname = secretDJScreenname;
        this.secretDJPassword = secretDJPassword;
    }
}

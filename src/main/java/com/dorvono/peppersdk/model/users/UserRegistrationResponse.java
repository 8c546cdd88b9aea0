/*
 * Keeps four keys of a registration reply, _id as id plus the first, last and full names; Gson
 * drops every other key.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class UserRegistrationResponse {

    @SerializedName("_id")
    private String id;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("fullName")
    private String fullName;

}

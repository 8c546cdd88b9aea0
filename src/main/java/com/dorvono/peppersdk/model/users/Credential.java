/*
 * Mutable credential entry with id, provider and token strings, filled through setters and sent as
 * an element of the registration request's credentials list; any field not set stays null.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class Credential {

    @SerializedName("id")
    private String id;

    @SerializedName("provider")
    private String provider;

    @SerializedName("token")
    private String token;

    /**
     * The setters do no checks, so any string, null included, is stored.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    // Getters, so that Kotlin callers can set the fields as properties (RegisterUserAction)
    public final String getId() {
        return id;
    }

    public final String getProvider() {
        return provider;
    }

    public final String getToken() {
        return token;
    }
}

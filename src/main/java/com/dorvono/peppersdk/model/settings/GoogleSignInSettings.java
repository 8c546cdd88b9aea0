/*
 * Holds three client identifiers, one per platform, for Google sign-in. Only the web identifier is
 * exposed through a getter.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class GoogleSignInSettings {
    @SerializedName("androidClientId")
    private final String androidClientId;
    @SerializedName("iosClientId")
    private final String iosClientId;
    @SerializedName("webClientId")
    private final String webClientId;

    /**
     * Parameter order is web, android, ios, unlike the field order. All three are Strings, so
     * swapped arguments compile silently.
     */
    public GoogleSignInSettings(String webClientId, String androidClientId, String iosClientId) {
        this.webClientId = webClientId;
        this.androidClientId = androidClientId;
        this.iosClientId = iosClientId;
    }

    public final String getWebClientId() {
        return this.webClientId;
    }

}

/*
 * One credential entry of a user: its own _id, the credential value (sent as id), primary and
 * verified flags, a provider string, and an optional parent id that links a child entry to the
 * credential it belongs to, as User.getEmail uses.
 */
package com.dorvono.peppersdk.model.users;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import types.CredentialProvider;

public class UserCredential {

    @SerializedName("_id")
    private String id;

    @SerializedName("id")
    private String credential;

    @SerializedName("isPrimary")
    private boolean primary;

    @SerializedName("isVerified")
    private boolean verified;

    @SerializedName("provider")
    private String provider;

    @SerializedName("parentCredentialId")
    private String parentCredentialId;

    public final String getCredential() {
        return credential;
    }

    public final String getId() {
        return id;
    }

    public final String getParentCredentialId() {
        return parentCredentialId;
    }

    public final CredentialProvider getProviderType() {
        // The field is copied to a local first because the loop variable below is also named
        // provider and hides the field inside the loop.
        String providerTypeStr = provider;
        CredentialProvider parsedProvider = CredentialProvider.UNKNOWN;

        for (CredentialProvider provider : CredentialProvider.values()) {
            // An exact, case-sensitive match, unlike Tip.getScheme; the string is parsed again on
            // every call, and UNKNOWN is returned when no constant's value matches.
            if (TextUtils.equals(providerTypeStr, provider.value)) {
                parsedProvider = provider;
                break;
            }
        }
        return parsedProvider;
    }

    public final boolean isPrimary() {
        return primary;
    }

    public final boolean isVerified() {
        return verified;
    }

}

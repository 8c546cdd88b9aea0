/*
 * Holds two nullable deletion switches from the userDeletion block of the tenant settings. They
 * are returned as raw Boolean values, so callers can tell an absent key from false.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class UserDeletionSettings {
    @SerializedName("deleteLoyaltyAccountOnUserDeletion") private final Boolean deleteLoyaltyAccountOnUserDeletion;
    @SerializedName("deletePosAccountOnUserDeletion") private final Boolean deletePosAccountOnUserDeletion;

    public UserDeletionSettings(Boolean deleteLoyaltyAccountOnUserDeletion, Boolean deletePosAccountOnUserDeletion) {
        this.deleteLoyaltyAccountOnUserDeletion = deleteLoyaltyAccountOnUserDeletion;
        this.deletePosAccountOnUserDeletion = deletePosAccountOnUserDeletion;
    }

    /**
     * Returns null when the key is absent, and unboxing the result without a check throws
     * NullPointerException.
     */
    public final Boolean getDeleteLoyaltyAccountOnUserDeletion() {
        return deleteLoyaltyAccountOnUserDeletion;
    }

    public final Boolean getDeletePosAccountOnUserDeletion() {
        return deletePosAccountOnUserDeletion;
    }
}

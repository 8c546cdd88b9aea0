/*
 * Immutable check-in options held as three boxed Boolean flags, each bound to its JSON key and
 * returned unchanged by its getter.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class CheckInSettings  {
    @SerializedName("limitLocationRange")
    private final Boolean limitLocationRange;
    @SerializedName("requireProfilePhoto")
    private final Boolean requireProfilePhoto;
    @SerializedName("suggestOnAnchor")
    private final Boolean suggestOnAnchor;

    /**
     * Argument order differs from the field order, and all three are Booleans, so a swap compiles
     * silently. Each value may be null, and callers that unbox a getter result into a boolean must
     * guard against null.
     */
    public CheckInSettings(Boolean requireProfilePhoto, Boolean suggestOnAnchor, Boolean limitLocationRange) {
        this.requireProfilePhoto = requireProfilePhoto;
        this.suggestOnAnchor = suggestOnAnchor;
        this.limitLocationRange = limitLocationRange;
    }

    public final Boolean getLimitLocationRange() {
        return this.limitLocationRange;
    }

    public final Boolean getRequireProfilePhoto() {
        return this.requireProfilePhoto;
    }

    public final Boolean getSuggestOnAnchor() {
        return this.suggestOnAnchor;
    }

}

/*
 * Immutable flag telling whether the phone number is requested for one order type; it is read
 * through a single getter.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class CapturePhoneNumberOnOrderSettings {
    /**
     * The JSON key is PREORDER, not the field name, so renaming the field keeps parsing working
     * but changing this annotation does not.
     */
    @SerializedName("PREORDER")
    private final boolean enabledForPreOrder;

    public CapturePhoneNumberOnOrderSettings(boolean enabledForPreOrder) {
        this.enabledForPreOrder = enabledForPreOrder;
    }

    public final boolean getEnabledForPreOrder() {
        return this.enabledForPreOrder;
    }

}

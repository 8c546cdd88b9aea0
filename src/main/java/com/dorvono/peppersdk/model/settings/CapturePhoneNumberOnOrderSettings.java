package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

/**
 * Whether a phone number is captured on orders; only the PREORDER key is mapped.
 */
public class CapturePhoneNumberOnOrderSettings {
    @JsonKey("PREORDER")
    private final boolean enabledForPreOrder;

    public CapturePhoneNumberOnOrderSettings(boolean enabledForPreOrder) {
        this.enabledForPreOrder = enabledForPreOrder;
    }

    public final boolean getEnabledForPreOrder() {
        return this.enabledForPreOrder;
    }

}

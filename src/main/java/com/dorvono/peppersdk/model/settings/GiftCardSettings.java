package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

/**
 * Whether tipping is included for gift cards.
 */
public class GiftCardSettings {
    @JsonKey("tippingIncluded")
    private final boolean tippingIncluded;

    public GiftCardSettings(boolean tippingIncluded) {
        this.tippingIncluded = tippingIncluded;
    }

    public final boolean getTippingIncluded() {
        return this.tippingIncluded;
    }

}

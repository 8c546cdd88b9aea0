package com.dorvono.peppersdk.model.cards;

/**
 * Body of the request that switches a saved card's auto top-up on or off.
 */
public class ToggleElmeLinRequest {
    @com.google.gson.annotations.SerializedName("autoTopUpEnabled")
    public final boolean autoTopUpEnabled;

    public ToggleElmeLinRequest(boolean autoTopUpEnabled) {
        this.autoTopUpEnabled = autoTopUpEnabled;
    }
}

/*
 * Immutable order-to-table options with three primitive flags: NFC, location-range limiting and
 * multi-part ordering. None of the flags can be null.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class OrderToTableSettings {
    @SerializedName("limitLocationRange")
    private final boolean limitLocationRange;
    @SerializedName("multiPartEnabled")
    private final boolean multiPartEnabled;

    @SerializedName("nfcEnabled")
    private final boolean nfcEnabled;

    /**
     * Order is nfcEnabled, limitLocationRange, multiPartEnabled, which is not the field order. All
     * three are booleans, so swaps compile.
     */
    public OrderToTableSettings(boolean nfcEnabled, boolean limitLocationRange, boolean multiPartEnabled) {
        this.nfcEnabled = nfcEnabled;
        this.limitLocationRange = limitLocationRange;
        this.multiPartEnabled = multiPartEnabled;
    }

    public final boolean getLimitLocationRange() {
        return this.limitLocationRange;
    }

    public final boolean getMultiPartEnabled() {
        return this.multiPartEnabled;
    }

    public final boolean getNfcEnabled() {
        return this.nfcEnabled;
    }

}

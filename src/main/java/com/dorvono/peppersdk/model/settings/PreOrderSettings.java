/*
 * Immutable pre-order timing with three ints, a start, an end and a padding, each returned
 * unchanged by its getter.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class PreOrderSettings {
    @SerializedName("readyPeriodStart")
    private final int readyPeriodStart;
    @SerializedName("readyPeriodEnd")
    private final int readyPeriodEnd;
    @SerializedName("readyPeriodPadding")
    private final int readyPeriodPadding;

    /**
     * The values are stored as given, with no check between them. Any relation such as start
     * before end is left to whatever reads them.
     */
    public PreOrderSettings(int readyPeriodStart, int readyPeriodEnd, int readyPeriodPadding) {
        this.readyPeriodStart = readyPeriodStart;
        this.readyPeriodEnd = readyPeriodEnd;
        this.readyPeriodPadding = readyPeriodPadding;
    }

    public final int getReadyPeriodEnd() {
        return this.readyPeriodEnd;
    }

    public final int getReadyPeriodPadding() {
        return this.readyPeriodPadding;
    }

    public final int getReadyPeriodStart() {
        return this.readyPeriodStart;
    }

}

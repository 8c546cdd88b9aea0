/*
 * Immutable payment options holding a mode string and two integer top-up amounts, all returned
 * unchanged.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class PaymentsSettings {
    @SerializedName("mode")
    private final String mode;

    @SerializedName("topupAmountAlternative")
    private final int topupAmountAlternative;
    @SerializedName("topupAmountDefault")
    private final int topupAmountDefault;

    /**
     * Order is mode, default, alternative, which reverses the field order of the two amounts. Both
     * are int, so swapped amounts compile silently.
     */
    public PaymentsSettings(String mode, int topupAmountDefault, int topupAmountAlternative) {
        this.mode = mode;
        this.topupAmountDefault = topupAmountDefault;
        this.topupAmountAlternative = topupAmountAlternative;
    }

    public final String getMode() {
        return this.mode;
    }

    public final int getTopupAmountAlternative() {
        return this.topupAmountAlternative;
    }

    public final int getTopupAmountDefault() {
        return this.topupAmountDefault;
    }

}

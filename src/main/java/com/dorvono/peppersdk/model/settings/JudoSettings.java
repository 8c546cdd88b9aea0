/*
 * Immutable Judo payment configuration holding an environment flag, credentials and a tokenisation
 * option. Only the two flags have getters.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class JudoSettings {
    @SerializedName("clientSecret")
    private final String clientSecret;

    @SerializedName("clientToken")
    private final String clientToken;
    @SerializedName("isProduction")
    private final boolean isProduction;
    @SerializedName("judoId")
    private final String judoId;

    @SerializedName("useCardCheckTokenisation")
    private final boolean useCardCheckTokenisation;

    /**
     * Argument order differs from the field order. Two booleans sit at either end and three
     * Strings sit between them, so swapping the identifier and credential strings compiles
     * silently.
     */
    public JudoSettings(boolean isProduction, String judoId, String clientToken, String clientSecret, boolean useCardCheckTokenisation) {
        this.isProduction = isProduction;
        this.judoId = judoId;
        this.clientToken = clientToken;
        this.clientSecret = clientSecret;
        this.useCardCheckTokenisation = useCardCheckTokenisation;
    }

    public final boolean isProduction() {
        return this.isProduction;
    }

    public final boolean getUseCardCheckTokenisation() {
        return this.useCardCheckTokenisation;
    }
}

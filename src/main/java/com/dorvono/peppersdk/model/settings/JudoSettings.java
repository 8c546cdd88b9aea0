package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

/**
 * Judo payment settings; the client secret and token have no accessors.
 */
public class JudoSettings {
    @JsonKey("clientSecret")
    private final String clientSecret;

    @JsonKey("clientToken")
    private final String clientToken;
    @JsonKey("isProduction")
    private final boolean isProduction;
    @JsonKey("judoId")
    private final String judoId;

    @JsonKey("useCardCheckTokenisation")
    private final boolean useCardCheckTokenisation;

    /**
     * Argument order is isProduction, judoId, clientToken, clientSecret, useCardCheckTokenisation;
     * swapping the two strings would go unnoticed by the compiler.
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

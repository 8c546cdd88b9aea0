/*
 * Builds the JSON body for applying an effect to a stamp card. The constructor takes an impression
 * key and the effect's type, award id and points. Gson writes impression at the top level, and
 * type, awardId and points inside a nested effect object.
 */
package com.dorvono.peppersdk.model.stamps;

import com.google.gson.annotations.SerializedName;

public class ApplyStampCardEffectRequest {

    public ApplyStampCardEffectRequest(String impressionKey, String effectType, String awardId, int points) {
        impression = impressionKey;
        effect = new ApplyEffectBlock(effectType, awardId, points);
    }

    @SerializedName("impression")
    private String impression;

    @SerializedName("effect")
    private ApplyEffectBlock effect;

    public class ApplyEffectBlock {

        public ApplyEffectBlock(String effectType, String awardId, int points) {
            this.effectType = effectType;
            this.awardId = awardId;
            this.points = points;
        }

        @SerializedName("type")
        private String effectType;

        @SerializedName("awardId")
        private String awardId;

        /**
         * A primitive int, so points is always written, 0 included, while a null type or awardId
         * is left out under Gson's defaults.
         */
        @SerializedName("points")
        private int points;
    }
}

/*
 * Turns a card configuration JSON string into a CardConfiguration by running a ParseTask through
 * ConfigParserBase.parseJson. If reading a key or parsing throws, the error is logged as a warning
 * and not rethrown. readJsonString then returns the caller's default.
 */
package app.cards;

import android.util.Log;

import app.config.ConfigParserBase;

import org.json.JSONObject;

import kotlin.collections.EmptyList;

public final class CardConfigParser extends ConfigParserBase {

    public static String readJsonString(String key, String defaultValue, JSONObject json) {
        try {
            defaultValue = ConfigParserBase.getJsonString(json, key);
        } catch (Exception e) {
            Log.w(CardConfigParser.class.getSimpleName(), e.getMessage(), e);
        }
        return defaultValue;
    }

    @Override
    public final Object parse(String configJson) {
        CardConfiguration config;
        try {
            config = (CardConfiguration) ConfigParserBase.parseJson(configJson, new ParseTask(this, 0, configJson));
        } catch (Exception e) {
            Log.w(CardConfigParser.class.getSimpleName(), e.getMessage(), e);
            // On failure the result has an empty brand list plus the built-in rule set from
            // CardValidationRules.defaults, so callers always get a configuration.
            config = new CardConfiguration(EmptyList.INSTANCE, CardValidationRules.defaults);
        }
        return config;
    }
}

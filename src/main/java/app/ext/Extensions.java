package app.ext;

import android.content.SharedPreferences;

import com.dorvono.peppersdk.model.view.UIProperties;
import com.google.gson.Gson;

/**
 * Small helpers the Java services call: amount rounding and the cached UI properties.
 */
public final class Extensions {
    private Extensions() {
    }

    // Whole cents, halves away from zero
    public static double roundAmount(double amount) {
        return app.pricing.PriceRoundingKt.roundPrice(amount);
    }

    // Caches the properties as JSON under the key UiPropertiesProvider reads ("ui_props")
    public static void putUiProperties(SharedPreferences.Editor editor, Gson gson, UIProperties uiProperties) {
        editor.putString("ui_props", gson.toJson(uiProperties));
    }
}

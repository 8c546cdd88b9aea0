package app.checkin2;

import android.content.SharedPreferences;

import app.ext.Extensions;
import app.theme.BaseColorScheme;

import com.dorvono.peppersdk.model.view.UIProperties;

public final class UiPropertiesPreference extends BaseColorScheme {
    public final UiSettingsStore store;

    /**
     * Instantiates a new Ui properties preference.
     *
     * @param store               the store
     * @param defaultUiProperties the default ui properties
     */
    public UiPropertiesPreference(UiSettingsStore store, UIProperties defaultUiProperties) {
        super(defaultUiProperties);
        this.store = store;
    }

    /**
     * Apply properties and persist them.
     *
     * @param uiProperties the ui properties
     */
    @Override
    public final void applyProperties(UIProperties uiProperties) {
        // Colors are recomputed before persisting so the in-memory scheme matches what is stored.
        this.uiProperties = uiProperties;
        this.computeColors();
        UiSettingsStore store = this.store;
        SharedPreferences.Editor editor = store.preferences.edit();
        // Saved asynchronously via apply, so a write may not yet be on disk when this returns.
        Extensions.putUiProperties(editor, store.gson, uiProperties);
        editor.apply();
    }
}

/*
 * Holds UI settings state: a private SharedPreferences file named ui_settings, plus the Gson and
 * AppResources given at construction. Two Lazy values are built from providers that receive this
 * store: UiPropertiesProvider backs getUiProperties, and UiPropertiesHolderProvider backs both
 * graduationConfig and themeMode. Construction also registers an observer built with this store.
 */
package app.checkin2;

import android.content.Context;
import android.content.SharedPreferences;

import app.tenant.AppResources;
import com.elnono.tenants.tenantname.managers.UiSettingsProviderLifecycleObserver;
import kotlin.Lazy;

public final class UiSettingsStore {
    public final com.google.gson.Gson gson;
    public final Lazy fontSize;
    public final Lazy graduationConfig;
    public final SharedPreferences preferences;
    public final AppResources storage;
    // The colour scheme built from the properties (the same Lazy as graduationConfig)
    public final Lazy<app.theme.BaseColorScheme> themeMode;

    public UiSettingsStore(Context context, com.google.gson.Gson gson, AppResources storage) {
        this.gson = gson;
        this.storage = storage;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ui_settings", 0);
        this.preferences = sharedPreferences;
        androidx.lifecycle.m0_2.i.f.a(new UiSettingsProviderLifecycleObserver(this));
        this.fontSize = tl.z_2.B(new UiPropertiesProvider(this));
        this.graduationConfig = tl.z_2.B(new UiPropertiesHolderProvider(this));
        // themeMode and graduationConfig are one Lazy, so reading either runs
        // UiPropertiesHolderProvider at most once.
        this.themeMode = this.graduationConfig;
    }

    // The stored or default UI properties (computed once)
    public final com.dorvono.peppersdk.model.view.UIProperties getUiProperties() {
        return (com.dorvono.peppersdk.model.view.UIProperties) this.fontSize.getValue();
    }

    public final SharedPreferences getUiSettingsCache() {
        return this.preferences;
    }
}

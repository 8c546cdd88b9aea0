/*
 * Holds the shared state for localized text lookup. This covers the application context, a
 * language tag taken from the tenant id, a Gson instance, id-keyed maps of strings and plural
 * pairs, and a subject for publishing updates. LocalizedStrings reads strings, plurals and
 * appContext from here and falls back to the app's own resources for ids that are missing.
 */
package app.i18n.resources;

import android.content.Context;
import android.util.SparseArray;

import com.google.gson.Gson;

import io.reactivex.subjects.PublishSubject;

import repository.SettingsRepository;

import app.tenant.TenantConfig;

public final class LocalizationStorage {
    public final SettingsRepository settings;
    public final Context appContext;
    public final String languageTag;
    public final Gson gson;
    public final SparseArray strings;
    public final SparseArray plurals;
    public final PublishSubject updates;

    public LocalizationStorage(Context context, SettingsRepository settingsRepository, TenantConfig tenantConfig) {
        this.settings = settingsRepository;
        // Keeps the application context rather than the given one, so the storage does not hold on
        // to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.languageTag = tenantConfig.getTenantId();
        this.gson = new Gson();
        this.strings = new SparseArray<>();
        this.plurals = new SparseArray<>();
        this.updates = PublishSubject.create();
    }

    public final Context getContext() {
        return this.appContext;
    }
}

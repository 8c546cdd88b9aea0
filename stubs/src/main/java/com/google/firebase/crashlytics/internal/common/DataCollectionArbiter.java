// Stand-in for firebase-crashlytics' DataCollectionArbiter (not served by any registry): whether
// crash data may be collected. An explicit setting (kept in the library's preferences) wins over
// the manifest's "firebase_crashlytics_collection_enabled" meta-data; with neither, collection is on.
// enabledTask completes while collection is on. The app changes the fields under the object's
// monitor and the task fields under lock, as the library does.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import async.TaskSource;

import com.google.firebase.FirebaseApp;

public final class DataCollectionArbiter {
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public final FirebaseApp app;
    public final SharedPreferences preferences;
    public final Object lock = new Object();
    public boolean fromManifest;
    public Boolean enabled;
    public boolean taskResolved;
    public TaskSource enabledTask = new TaskSource();

    public DataCollectionArbiter(FirebaseApp app) {
        this.app = app;
        Context context = app.getApplicationContext();
        this.preferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (preferences.contains(KEY)) {
            this.enabled = preferences.getBoolean(KEY, true);
        } else {
            this.enabled = manifestValue(context);
            this.fromManifest = enabled != null;
        }
        synchronized (lock) {
            if (isEnabled()) {
                enabledTask.complete(null);
                taskResolved = true;
            }
        }
    }

    /** The manifest's setting, or null when the manifest has none. */
    public Boolean manifestValue(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null && info.metaData.containsKey(KEY)) {
                return info.metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no manifest entry to read
        }
        return null;
    }

    public synchronized boolean isEnabled() {
        return enabled != null ? enabled : true;
    }
}

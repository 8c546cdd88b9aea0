// Stand-in for firebase-crashlytics' FirebaseCrashlytics (not served by any registry). Nothing
// is uploaded: recorded exceptions and custom keys are kept in memory; the core holds the
// data-collection settings.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final List<Throwable> recordedExceptions = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());

    private CrashlyticsCore core;

    private FirebaseCrashlytics() {
    }

    /** The reporter's core, made for the default app on first use. */
    public synchronized CrashlyticsCore getCore() {
        if (core == null) {
            core = new CrashlyticsCore(FirebaseApp.getInstance());
        }
        return core;
    }

    /** The app's name for recordException. */
    public void record(Throwable throwable) {
        recordException(throwable);
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) {
            recordedExceptions.add(throwable);
        }
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /** The id of the user that the following events belong to (null: none). */
    public volatile String userId;

    public void setUserId(String id) {
        this.userId = id;
    }
}

// Stand-in for firebase-common's FirebaseApp (not served by any registry): the default app, bound
// to the running application (the library binds it at start-up through its own provider), and
// the components the code asks it for (installations).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private h7.c_2 installations;

    private FirebaseApp(Context context) {
        Context app = context.getApplicationContext();
        this.applicationContext = app != null ? app : context;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context context = currentApplication();
            if (context == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            defaultApp = new FirebaseApp(context);
        }
        return defaultApp;
    }

    /** The library's check that the app was not deleted; this stand-in's default app is never deleted. */
    public void ensureActive() {
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** Hands out the app's components by their interface. */
    public synchronized <T> T get(Class<T> type) {
        if (type == h7.d_2.class || type == h7.c_2.class) {
            if (installations == null) {
                installations = new h7.c_2(applicationContext);
            }
            return type.cast(installations);
        }
        return null;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

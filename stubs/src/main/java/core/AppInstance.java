// Adapter for firebase-common's FirebaseApp under the name core.AppInstance (the stand-in
// com.google.firebase.FirebaseApp does the work): getInstance() is FirebaseApp.getInstance(),
// context its application context.
package core;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class AppInstance {
    public final FirebaseApp app;
    public final Context context;

    private AppInstance(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    /** Throws IllegalStateException when there is no default app. */
    public static AppInstance getInstance() {
        return new AppInstance(FirebaseApp.getInstance());
    }

    /** The stand-in app is never deleted, so it is always in a usable state. */
    public void checkState() {
    }
}

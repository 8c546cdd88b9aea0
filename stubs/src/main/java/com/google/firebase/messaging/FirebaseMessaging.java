// Stand-in for firebase-messaging's FirebaseMessaging (not served by any registry). No push
// delivery exists here; it keeps what the app's code reads of it: the app context (b), the
// executors that token work runs on (f, g) and the sync flag (i).
package com.google.firebase.messaging;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Context b;
    public final ExecutorService f;
    public final Executor g;
    public boolean i;

    private FirebaseMessaging(FirebaseApp app) {
        this.b = app.getApplicationContext();
        this.f = Executors.newSingleThreadExecutor();
        this.g = Executors.newSingleThreadExecutor();
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }
}

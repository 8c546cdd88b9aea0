// Stand-in for firebase-messaging's FirebaseMessaging (not served by any registry). No push
// delivery exists here; it keeps what the app's code reads of it: the app context (b), the
// executors that token work runs on (f, g) and the sync flag (i). getToken is the library's public
// call; with no messaging service behind it the fetch fails as the library's does when Play
// services are missing (IOException "SERVICE_NOT_AVAILABLE").
package com.google.firebase.messaging;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.io.IOException;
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

    /** The registration token, fetched on the token executor f. */
    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        f.execute(() -> source.setException(new IOException("SERVICE_NOT_AVAILABLE")));
        return source.getTask();
    }
}

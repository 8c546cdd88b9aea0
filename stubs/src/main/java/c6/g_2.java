// Stand-in adapter for the obfuscated FirebaseApp name c6.g_2 (firebase-common, not served by any
// registry): c() is FirebaseApp.getInstance(), b(type) is FirebaseApp.get(type).
package c6;

import com.google.firebase.FirebaseApp;

public final class g_2 {
    public final FirebaseApp app;

    private g_2(FirebaseApp app) {
        this.app = app;
    }

    public static g_2 c() {
        return new g_2(FirebaseApp.getInstance());
    }

    public <T> T b(Class<T> type) {
        return app.get(type);
    }
}

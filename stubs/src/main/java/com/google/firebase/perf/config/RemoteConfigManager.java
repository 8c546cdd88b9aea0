// Stand-in for firebase-perf's RemoteConfigManager (not served by any registry). There is no
// remote config service here: the manager keeps the outcome of the last fetch the app's callback
// reports to it (a: success with its activated flag, b: failure).
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private volatile Boolean lastActivated;
    private volatile Exception lastFailure;

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.lastActivated = activated;
        manager.lastFailure = null;
    }

    public static void b(RemoteConfigManager manager, Exception failure) {
        manager.lastFailure = failure;
    }
}

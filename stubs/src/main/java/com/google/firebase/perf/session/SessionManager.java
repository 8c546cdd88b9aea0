// Stand-in for firebase-perf's SessionManager (not served by any registry): the single instance
// the app's performance module hands out.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}

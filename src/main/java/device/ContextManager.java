package device;

import android.content.Context;

/**
 * Holds the application context for the challenge screens; clear() lets it go when a challenge
 * screen closes.
 */
public final class ContextManager {
    private static ContextManager instance;

    private Context context;

    private ContextManager(Context context) {
        this.context = context;
    }

    public static synchronized ContextManager getInstance(Context context) {
        if (instance == null) {
            instance = new ContextManager(context);
        } else if (instance.context == null) {
            instance.context = context;
        }
        return instance;
    }

    public synchronized void clear() {
        context = null;
    }
}

package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Restarts the app's UI: starts the launcher activity as the root of a new task, clearing the
 * current one, with the given extras (e.g. "restart_reason").
 */
public final class AppRestarter {
    private AppRestarter() {
    }

    public static void restart(Context context, Bundle extras) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}

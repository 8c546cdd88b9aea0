/*
 * Holds the system Vibrator, looked up once from the given context when the service is built.
 */
package app.checkin2;

import android.content.Context;
import android.os.Vibrator;

public final class HapticsService {
    public final Vibrator vibrator;

    public HapticsService(Context context) {
        this.vibrator = (Vibrator) context.getSystemService("vibrator");
    }
}

// Stand-in for the 3-D Secure SDK's session (the SDK is not served by any registry): the request a
// session was configured with and the references a teardown releases; the statics are shared by
// every session. seq and seqAlt are the SDK's branch counters, which its callers step.
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

import payment2.ConfigRequest;

public final class SdkSession {
    public static int seq;
    public static int seqAlt = 1;

    public static final SdkLogger logger = new SdkLogger();
    public static SdkState sdkState = SdkState.Configured;
    /** The application context of the configured session. */
    public static WeakReference contextRef;
    /** The activity of a running challenge. */
    public static WeakReference instanceRef;
    /** The timeout of a running challenge. */
    public static CountDownTimer timer;
    public static String baseUrl;
    public static boolean lassoStarted;

    /** The setup listener. */
    public Reference firstRef;
    /** The receiver of a running challenge's result. */
    public Reference secondRef;
    public ConfigRequest config;

    /** The id of this app installation, made once and kept in the app's preferences. */
    public static String appId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("device_sdk", Context.MODE_PRIVATE);
        String appId = preferences.getString("app_id", null);
        if (appId == null) {
            appId = UUID.randomUUID().toString();
            preferences.edit().putString("app_id", appId).apply();
        }
        return appId;
    }
}

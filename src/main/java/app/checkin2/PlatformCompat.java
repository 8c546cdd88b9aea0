/*
 * Static wrappers around platform calls added in Android 8.0 (API 26): notification channels and
 * channel-bound builders, StrictMode unbuffered-I/O detection and int-based focusability. Callers
 * must check the SDK level before calling any of them.
 */
package app.checkin2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.StrictMode;

import com.elnono.tenants.tenantname.ui.customViews.ExtendedNumberPicker;

public abstract class PlatformCompat {
    public static NotificationChannel createAssetPackChannel(String name) {
        // Importance 2 is IMPORTANCE_LOW. The id must match the one in createAssetPackBuilder so
        // that its notifications post to this channel.
        return new NotificationChannel("playcore-assetpacks-service-notification-channel", name, 2);
    }

    public static Notification.Builder createAssetPackBuilder(Context context) {
        return new Notification.Builder(context, "playcore-assetpacks-service-notification-channel");
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String name) {
        // Importance 3 is IMPORTANCE_DEFAULT, and the id is the same one getFcmFallbackChannel
        // looks up.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void reserved() {
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void makeFocusable(ExtendedNumberPicker picker) {
        // 1 is View.FOCUSABLE.
        picker.setFocusable(1);
    }
}

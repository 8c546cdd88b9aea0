/*
 * Tracks login lockouts in a private "security" SharedPreferences file. A stored ban-lift time in
 * epoch milliseconds decides whether logins are restricted, and the time left is turned into a
 * localized message. The static helpers classify server errors as failed logins and wipe the
 * stored failure count and ban time. The instance methods at the end only forward to them under
 * other names.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.format.PriceFormatUtils;
import app.tenant.AppResources;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.error.RestError;

import java.util.Date;

public final class LoginBanManager {
    public final AppResources resourceManager;
    public final SharedPreferences storage;

    public LoginBanManager(Activity context, AppResources resourceManager) {
        this.resourceManager = resourceManager;
        storage = context.getSharedPreferences("security", Context.MODE_PRIVATE);
    }

    /**
     * Only a RestError with status 401 or 422 whose message is non-null and fails the helper check
     * against "pending" counts as a failed login; any other throwable, including null, gives
     * false.
     */
    public static final boolean isFailedLoginError(LoginBanManager manager, Throwable error) {
        boolean failed = false;
        if (error instanceof RestError) {
            int statusCode = ((RestError) error).statusCode;
            if (statusCode == 401 || statusCode == 422) {
                String message = error.getMessage();
                if (message != null && !rl.l_2.L0(message, "pending", true)) {
                    failed = true;
                }
            }
        }
        return failed;
    }

    public static final void clearFailures(LoginBanManager manager) {
        // Both keys go in one editor batch, and apply returns before the write reaches disk.
        synchronized (manager) {
            SharedPreferences storage = manager.storage;
            SharedPreferences.Editor editor = storage.edit();
            editor.remove("fail_count");
            editor.remove("ban_lift_timestamp");
            editor.apply();
        }
    }

    public final Date getBanLiftTime() {
        SharedPreferences storage = this.storage;
        if (storage.contains("ban_lift_timestamp")) {
            long timestamp = storage.getLong("ban_lift_timestamp", System.currentTimeMillis() - 1L);
            Date banLiftTime = new Date(timestamp);
            // A timestamp at or before now counts as no ban, so an expired entry reads as null but
            // stays stored.
            if (banLiftTime.after(new Date())) {
                return banLiftTime;
            }
        }

        return null;
    }

    public final String getBanMessage() {
        Date banLiftTime = getBanLiftTime();
        if (banLiftTime != null) {
            long remaining = banLiftTime.getTime() - System.currentTimeMillis();
            // With 125000 ms left, minutes is 2 and seconds is 5, giving the two-part text; with
            // 45000 ms, minutes is 0, so only "45" and the second unit appear.
            int minutes = (int) (remaining / 60000L);
            int seconds = (int) (remaining % 60000L / 1000L);
            AppResources resourceManager = this.resourceManager;
            String minuteUnit = resourceManager.getQuantityString(R.plurals.time_unit_minute_plural, minutes);
            String secondUnit = resourceManager.getQuantityString(R.plurals.time_unit_second_plural, seconds);
            return resourceManager.getString(R.string.error_login_restricted,
                    PriceFormatUtils.toStyledText(minutes > 0
                            ? minutes + " " + minuteUnit + " " + seconds + " " + secondUnit
                            : seconds + " " + secondUnit));
        } else {
            return null;
        }
    }

    // The names the login screens use for the members above
    public final boolean isFailedLoginError(Throwable error) {
        return isFailedLoginError(this, error);
    }

    public final Date banLiftDate() {
        return getBanLiftTime();
    }

    public final Date getBanExpiry() {
        return getBanLiftTime();
    }

    public final String restrictionMessage() {
        return getBanMessage();
    }

    public final void onLoginSuccess() {
        clearFailures(this);
    }
}

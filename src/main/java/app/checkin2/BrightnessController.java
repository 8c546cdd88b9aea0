/*
 * Sets the screen brightness of one activity's window, to a given value or to full.
 */
package app.checkin2;

import android.app.Activity;
import android.view.Window;

import app.about.ActionAdapter;
import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class BrightnessController {
    public final Activity activity;

    public BrightnessController(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /** Full brightness, so a barcode on screen scans easily. */
    public final void setMaxBrightness() {
        setScreenBrightness(1f);
    }

    /**
     * Writes screenBrightness into the window's LayoutParams and hands them back with
     * setAttributes, since changing the attributes object alone does not apply it; with no window
     * nothing changes. Android uses 0 to 1, 1f being full, and a negative value means no override.
     */
    public final void setScreenBrightness(float brightness) {
        Window window = this.activity.getWindow();
        android.view.WindowManager.LayoutParams windowManagerLayoutParamsAttributesIfNotNull = window != null ? window.getAttributes() : null;
        if (windowManagerLayoutParamsAttributesIfNotNull != null) {
            windowManagerLayoutParamsAttributesIfNotNull.screenBrightness = brightness;
        }
        Window windowIfNotNull = this.activity.getWindow();
        if (windowIfNotNull != null) {
            windowIfNotNull.setAttributes(windowManagerLayoutParamsAttributesIfNotNull);
        }
    }

    // The name the barcode dialog calls: full brightness while subscribed, the user's own once disposed
    public final Completable maximizeBrightness() {
        return Completable.create(new ActionAdapter(7, this));
    }
}

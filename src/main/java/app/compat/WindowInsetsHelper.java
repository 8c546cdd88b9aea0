/*
 * Static wrappers around window-inset and inset-animation APIs that exist only from Android 11
 * (API 30), so callers must check the SDK level before using them; clearState does nothing.
 */
package app.compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

  public static int getSdkExtensionVersion() {
    // Reports the SDK extension level for the Android 11 platform.
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }

  public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }

  public static WindowInsetsAnimation createAnimation(
      int typeMask, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  public static void clearState() {}

  public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
    builder.setInsets(type, insets);
  }

  public static void setLightNavigationBars(WindowInsetsController controller) {
    // Passing the flag as both value and mask turns on light navigation bars and leaves the other
    // appearance bits untouched.
    controller.setSystemBarsAppearance(
        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }
}

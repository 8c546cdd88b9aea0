package app.graphics;

/**
 * Colour helpers of the module views, on androidx's ColorUtils: {@link #withAlpha} replaces a
 * colour's alpha, {@link #blendColors} mixes two colours (ratio first, as the colour scheme's blends), {@link #contrast} rates text
 * on a background.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour with its alpha set to the given 0-255 value. */
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The mix of the two colours: ratio 0 gives the first, 1 the second. */
    public static int blendColors(float ratio, int color1, int color2) {
        return androidx.core.graphics.ColorUtils.blendARGB(color1, color2, ratio);
    }

    /** The contrast ratio of a foreground colour on an opaque background (1 to 21). */
    public static double contrast(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.calculateContrast(foreground, background);
    }
}

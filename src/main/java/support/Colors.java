package support;

import android.graphics.Color;

/**
 * Colour helpers of the colour scheme: parsing the tenant's colour strings and picking a readable
 * text colour for a background.
 */
public final class Colors {
    private Colors() {
    }

    // "#rrggbb" / "#aarrggbb" or a colour name; a malformed value throws IllegalArgumentException
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    // Black on light colours, white on dark ones
    public static int contrastingColor(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5d ? Color.BLACK : Color.WHITE;
    }
}

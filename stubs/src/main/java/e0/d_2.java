// Adapter: obfuscated androidx.core.graphics.ColorUtils members: f setAlphaComponent,
// b blendARGB (ratio first), d calculateLuminance.
package e0;

import androidx.core.graphics.ColorUtils;

public final class d_2 {
    private d_2() {
    }

    public static int f(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int b(float ratio, int color1, int color2) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }

    public static double d(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}

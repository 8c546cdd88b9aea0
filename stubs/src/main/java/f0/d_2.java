// Adapter: obfuscated androidx.core.graphics.drawable.DrawableCompat members: r wrap, n setTint.
package f0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class d_2 {
    private d_2() {
    }

    public static Drawable r(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void n(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}

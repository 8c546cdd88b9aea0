// Adapter: obfuscated androidx.core.view.ViewCompat member: b isAttachedToWindow.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class p0_2 {
    private p0_2() {
    }

    public static boolean b(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}

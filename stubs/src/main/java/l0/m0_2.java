// Adapter: obfuscated androidx.core.view.ViewCompat members: m postOnAnimation, b getFitsSystemWindows.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class m0_2 {
    private m0_2() {
    }

    public static void m(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }

    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}

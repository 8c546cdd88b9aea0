// Adapter: obfuscated androidx.core.view.ViewCompat members: i getElevation, s setElevation,
// k getTransitionName, u setOnApplyWindowInsetsListener.
package l0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class s0_2 {
    private s0_2() {
    }

    public static float i(View view) {
        return ViewCompat.getElevation(view);
    }

    public static void s(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    public static String k(View view) {
        return ViewCompat.getTransitionName(view);
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

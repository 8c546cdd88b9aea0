// Adapter: obfuscated androidx.core.view.ViewCompat member: d getLayoutDirection.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class n0_2 {
    private n0_2() {
    }

    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}

// Adapter: obfuscated androidx.core.app.ActivityCompat member: o requestPermissions.
package a0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class j_2 {
    private j_2() {
    }

    public static void o(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

// Adapter: obfuscated, R8-merged holder. h(View, int) is androidx.viewbinding.ViewBindings.findChildViewById;
// g is the profile installer's logging diagnostics callback; p is the location client feature that
// last-location requests with a request object need.
package hi;

import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.Feature;

public final class d_2 {
    public static final Diagnostics g = new Diagnostics();
    public static final Feature p = new Feature("get_last_location_with_request", 1L);

    private d_2() {
    }

    public static View h(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // Diagnostics callback of the profile installer: results are logged.
    public static final class Diagnostics {
        public void m() {
        }

        public void o(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code + (data == null ? "" : ": " + data));
        }
    }
}

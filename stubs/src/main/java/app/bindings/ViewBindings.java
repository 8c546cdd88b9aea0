// Adapter: R8-merged static helpers named under an invented class; each member hands on to the library
// function it stands for (androidx.core bundleOf / BlendModeColorFilterCompat, the client-telemetry feature).
package app.bindings;

import android.graphics.ColorFilter;
import android.os.Bundle;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.os.BundleKt;

import com.google.android.gms.common.Feature;

import kotlin.Pair;

public final class ViewBindings {
    // Feature the client-telemetry service must offer before logging calls are sent to it.
    public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);

    private ViewBindings() {
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static ColorFilter colorFilter(int color, BlendModeCompat blendMode) {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode);
    }
}

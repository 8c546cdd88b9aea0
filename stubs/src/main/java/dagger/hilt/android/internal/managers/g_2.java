// Adapter: stands in for Hilt's FragmentComponentManager (and, merged under the same obfuscated name,
// ApplicationComponentManager); hands on to the real managers.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

public class g_2 implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<?> manager;

    public g_2(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public g_2(ComponentSupplier componentSupplier) {
        this.manager = new ApplicationComponentManager(componentSupplier);
    }

    public Object b() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return b();
    }

    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}

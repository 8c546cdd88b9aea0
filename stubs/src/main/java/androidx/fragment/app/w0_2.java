// Adapter: obfuscated name of androidx.fragment.app.FragmentManager.OnBackStackChangedListener.
package androidx.fragment.app;

public interface w0_2 extends FragmentManager.OnBackStackChangedListener {
    @Override
    default void onBackStackChanged() {
    }
}

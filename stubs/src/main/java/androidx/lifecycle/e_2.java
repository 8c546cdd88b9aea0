// Adapter: obfuscated name of androidx.lifecycle.DefaultLifecycleObserver with its callbacks renamed:
// c = onCreate, g = onStart, a = onResume, e = onPause, h = onStop, b = onDestroy.
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    default void c(LifecycleOwner owner) {
    }

    default void g(LifecycleOwner owner) {
    }

    default void a(LifecycleOwner owner) {
    }

    default void e(LifecycleOwner owner) {
    }

    default void h(LifecycleOwner owner) {
    }

    default void b(LifecycleOwner owner) {
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        c(owner);
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        g(owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        a(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        e(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        h(owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        b(owner);
    }
}

// Adapter: obfuscated name of androidx.lifecycle.ProcessLifecycleOwner; i is the process-wide instance and
// f its lifecycle, where a adds and c removes an observer.
package androidx.lifecycle;

public final class m0_2 {
    public static final m0_2 i = new m0_2();

    public final Registry f = new Registry();

    private m0_2() {
    }

    public static final class Registry {
        private Registry() {
        }

        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }

        public void c(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
        }
    }
}

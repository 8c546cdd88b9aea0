// Adapter: obfuscated name of androidx.recyclerview.widget.AsyncDifferConfig.Builder with its fields open:
// a is the background executor, b the lock and c the shared two-thread diff executor.
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Object b = new Object();
    public static Executor c;

    public Executor a;
    public final DiffUtil.ItemCallback diffCallback;

    public d_2(DiffUtil.ItemCallback diffCallback) {
        this.diffCallback = diffCallback;
    }
}

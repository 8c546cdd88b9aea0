// Adapter: obfuscated constructor shape of androidx.recyclerview.widget.AsyncDifferConfig
// (background executor, item callback); a holds the real config.
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

public final class k_2 {
    public final AsyncDifferConfig<Object> a;

    public k_2(Executor backgroundThreadExecutor, DiffUtil.ItemCallback diffCallback) {
        this.a = new AsyncDifferConfig.Builder<Object>(diffCallback)
                .setBackgroundThreadExecutor(backgroundThreadExecutor)
                .build();
    }
}

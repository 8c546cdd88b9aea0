// Adapter: obfuscated name of androidx.recyclerview.widget.AsyncListDiffer as ListAdapter inlines it:
// d is the list-listener list, f the current (read-only) list, h the main-thread executor, b submitList.
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.Executor;

public class h_2 extends AsyncListDiffer<Object> {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final Executor h = MAIN_HANDLER::post;

    // Adding to d registers a list listener with the differ.
    public final List<AsyncListDiffer.ListListener<Object>> d = new AbstractList<AsyncListDiffer.ListListener<Object>>() {
        @Override
        public AsyncListDiffer.ListListener<Object> get(int index) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public boolean add(AsyncListDiffer.ListListener<Object> listener) {
            addListListener(listener);
            return true;
        }
    };

    // f reads through to the differ's current list.
    public final List<Object> f = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            return getCurrentList().get(index);
        }

        @Override
        public int size() {
            return getCurrentList().size();
        }
    };

    // The current list under the name decompiled callers read as a field (same view as f).
    public final List<Object> currentList = f;

    public h_2(ListUpdateCallback listUpdateCallback, k_2 config) {
        super(listUpdateCallback, config.a);
    }

    // Raw, so a typed list of any element type can be submitted (the differ holds Objects).
    @Override
    @SuppressWarnings("unchecked")
    public void submitList(List newList, Runnable commitCallback) {
        super.submitList(newList, commitCallback);
    }

    public void b(List newList, Runnable commitCallback) {
        submitList(newList, commitCallback);
    }
}

/*
 * Base RecyclerView adapter that keeps its rows in differ and runs diffs on a shared background
 * pool. Row reads and the item count all read differ.f, and submitList passes each new list to
 * differ.
 */
package app.ui.list;

import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k_2;
import androidx.recyclerview.widget.w0_2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.diff.MultiTypeDiffCallback;
import m7.n_2;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final h_2 differ;

    public BaseListAdapter() {
        // With no callback given, a MultiTypeDiffCallback with argument 0 is used.
        this(new MultiTypeDiffCallback(0));
    }

    public BaseListAdapter(DiffUtil.ItemCallback diffCallback) {
        n_2.o(diffCallback, "diffCallback");
        w0_2 listListener = new w0_2(this);
        Object mainThreadExecutor = h_2.h;
        d_2 builder = new d_2(diffCallback);
        // All adapters share one two-thread pool for computing diffs.
        if (builder.a == null) {
            // The lock makes racing first constructions create the pool only once; d_2.c is
            // static, so every later builder reuses it.
            synchronized (d_2.b) {
                if (d_2.c == null) {
                    d_2.c = Executors.newFixedThreadPool(2);
                }
            }
            builder.a = d_2.c;
        }
        Executor backgroundExecutor = builder.a;
        // c_2 wraps this adapter, k_2 pairs the pool with the diff callback, and both go to
        // differ.
        this.differ = new h_2(new c_2(this), new k_2(backgroundExecutor, diffCallback));
        // listListener, built around this adapter, is registered in differ.d.
        this.differ.d.add(listListener);
    }

    public final Object getItem2(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list, unlike getItemOrNull.
        return this.differ.f.get(position);
    }

    /** The row at position (the name most adapters read it by). */
    public Object getItem(int position) {
        return getItem2(position);
    }

    public final Object getItemAt(int position) {
        return getItem2(position);
    }

    /** The row at position, or null when the position is outside the list (e.g. NO_POSITION). */
    public final Object getItemOrNull(int position) {
        List list = this.differ.f;
        // Example: with 3 rows, positions 0 to 2 return rows, while -1 or 3 return null.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public final int getItemCount() {
        return this.differ.f.size();
    }

    public final void submitList(List newList) {
        // The second argument, null, is passed through to differ.b.
        this.differ.b(newList, null);
    }
}

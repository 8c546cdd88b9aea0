// Adapter: obfuscated name of ListAdapter's list listener; the adapter does not react to list changes
// beyond the update callback, so the listener only holds the adapter.
package androidx.recyclerview.widget;

import java.util.List;

public final class w0_2 implements AsyncListDiffer.ListListener<Object> {
    public final RecyclerView.Adapter adapter;

    public w0_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
    }
}

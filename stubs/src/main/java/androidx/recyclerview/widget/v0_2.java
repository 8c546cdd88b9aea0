// Adapter: obfuscated name of androidx.recyclerview.widget.LinearSnapHelper with renamed members:
// a attachToRecyclerView, b calculateDistanceToFinalSnap, d findSnapView.
package androidx.recyclerview.widget;

import android.view.View;

public class v0_2 extends LinearSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    public int[] b(RecyclerView.LayoutManager layoutManager, View targetView) {
        return calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    public View d(RecyclerView.LayoutManager layoutManager) {
        return findSnapView(layoutManager);
    }
}

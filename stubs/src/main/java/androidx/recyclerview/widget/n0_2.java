// Adapter: obfuscated name of androidx.recyclerview.widget.ItemTouchHelper.Callback; d is onChildDraw.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public abstract class n0_2 extends ItemTouchHelper.Callback {
    public void d(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY, int actionState, boolean isCurrentlyActive) {
        d(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}

/*
 * Adds spacing around RecyclerView items. The constructor converts 8 dp to pixels once.
 * getItemOffsets then gives the first and last items the full amount on their outer side and every
 * other side half of it, along the axis chosen by orientation.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import m7.n_2;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   public final float spacing;
   public final int orientation = 0;
   public final boolean includeEdges = true;

   public SpacingItemDecoration(Context context) {
      super();
      n_2.o(context, "context");
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so at density 2.0 the spacing becomes 16 px.
      this.spacing = TypedValue.applyDimension(
         1, (float)8, context.getResources().getDisplayMetrics()
      );
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      n_2.o(outRect, "outRect");
      n_2.o(view, "view");
      n_2.o(parent, "parent");
      n_2.o(state, "state");
      // The base call zeroes outRect. Any side not set below stays 0, and every side stays 0 when
      // the adapter is empty.
      super.getItemOffsets(outRect, view, parent, state);
      if (state.getItemCount() != 0) {
         int position = parent.getChildViewHolder(view).getBindingAdapterPosition();
         int orientation = this.orientation;
         boolean includeEdges = this.includeEdges;
         float spacing = this.spacing;
         // Edge items get the full spacing, inner sides get half of it.
         if (position != 0 || includeEdges) {
            float offset;
            if (position == 0) {
               offset = spacing;
            } else {
               offset = spacing / (float)2;
            }

            // The cast truncates. At density 2.625 the spacing is 21 px and the half is 10.5,
            // which gives 10.
            int size = (int)offset;
            // Orientation 0 sets left and right, 1 sets top and bottom, and any other value sets
            // nothing.
            if (orientation != 0) {
               if (orientation == 1) {
                  outRect.top = size;
               }
            } else {
               outRect.left = size;
            }
         }

         if (position != state.getItemCount() - 1 || includeEdges) {
            float offset;
            // A single item is both first and last, so it gets the full spacing on both sides.
            if (position == state.getItemCount() - 1) {
               offset = spacing;
            } else {
               offset = spacing / (float)2;
            }

            int size = (int)offset;
            if (orientation != 0) {
               if (orientation == 1) {
                  outRect.bottom = size;
               }
            } else {
               outRect.right = size;
            }
         }
      }
   }
}

/*
 * Handles clicks on a menu row by finding the row's current item in MenuAdapter and passing it to
 * the adapter's onItemClick callback. The viewType given at construction picks the holder cast: 0
 * means CardViewHolder, and any other value means GroupViewHolder.
 */
package menucategories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.CommonUtils;

import kotlin.jvm.functions.Function1;

public final class ClickListener implements View.OnClickListener {
    public final int viewType;
    public final MenuAdapter adapter;
    public final BaseViewHolder holder;

    public ClickListener(MenuAdapter menuAdapter, BaseViewHolder baseViewHolder, int type) {
        viewType = type;
        adapter = menuAdapter;
        holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = viewType;
        BaseViewHolder baseViewHolder = holder;
        MenuAdapter menuAdapter = adapter;
        // The position is read at click time, so a moved row reports its current item. A holder no
        // longer bound to the adapter reports NO_POSITION, and the click is dropped.
        if (baseViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
        switch (type) {
            case 0:
                CommonUtils.checkParameterNotNull(menuAdapter, "this$0");
                CommonUtils.checkParameterNotNull(baseViewHolder, "$holder");
                Function1 function1 = menuAdapter.onItemClick;
                // A null callback makes the click do nothing.
                if (function1 != null) {
                    Object item = menuAdapter.getItemAt(((CardViewHolder) baseViewHolder).getBindingAdapterPosition());
                    CommonUtils.checkExpressionNotNull(item, "getItem(...)");
                    function1.invoke(item);
                    return;
                }
                return;
            default:
                CommonUtils.checkParameterNotNull(menuAdapter, "this$0");
                CommonUtils.checkParameterNotNull(baseViewHolder, "$holder");
                Function1 function12 = menuAdapter.onItemClick;
                if (function12 != null) {
                    // MenuAdapter passes type 1 only for GroupViewHolder, so this cast matches the
                    // holder it was built with.
                    Object item2 = menuAdapter.getItemAt(((GroupViewHolder) baseViewHolder).getBindingAdapterPosition());
                    CommonUtils.checkExpressionNotNull(item2, "getItem(...)");
                    function12.invoke(item2);
                    return;
                }
                return;
        }
    }
}

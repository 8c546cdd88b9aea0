/*
 * Click listener for the three split choices of the order-summary split picker. The type given at
 * construction picks the branch: 0 logs the item split event and dismisses with ItemIdsFilter, 1
 * logs the share split event and dismisses with RangeFilter, and any other value logs the custom
 * split event and dismisses with AmountFilter.
 */
package app.splitmode;

import app.checkin2.EventTracker;
import app.order2.AmountFilter;
import app.order2.ItemIdsFilter;
import app.order2.RangeFilter;

import android.view.View;

import m7.n_2;

public final class SplitTypeClickListener implements View.OnClickListener {
    public final int type;
    public final SplitModePickerDialog owner;
    public SplitTypeClickListener(SplitModePickerDialog dialog, int type) {
        this.type = type;
        this.owner = dialog;
    }
    @Override
    public final void onClick(final View view) {
            // Any type other than 0 or 1, for example 2, takes the default custom split branch.
            switch (type) {
                case 0:
                    int DEFAULT_MODE = SplitModePickerDialog.DEFAULT_MODE;
                    n_2.o(owner, "this$0");
                    EventTracker.logEvent("Order_Summary_Item_Split_Tapped");
                    owner.dismissWithResult(ItemIdsFilter.class);
                    break;
                case 1:
                    DEFAULT_MODE = SplitModePickerDialog.DEFAULT_MODE;
                    n_2.o(owner, "this$0");
                    EventTracker.logEvent("Order_Summary_Share_Split_Tapped");
                    owner.dismissWithResult(RangeFilter.class);
                    break;
                default:
                    DEFAULT_MODE = SplitModePickerDialog.DEFAULT_MODE;
                    n_2.o(owner, "this$0");
                    EventTracker.logEvent("Order_Summary_Custom_Split_Tapped");
                    owner.dismissWithResult(AmountFilter.class);
                    break;
            }
    }
}

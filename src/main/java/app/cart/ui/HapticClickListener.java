/*
 * Handles both order buttons of RecentOrderItemsFragment with one listener class, choosing the
 * action by the type given at construction. Type 0 gives haptic feedback on addToBasketBtn and
 * calls submitOrder(false). Any other type does the same on buyNowBtn and calls submitOrder(true).
 */
package app.cart.ui;

import android.view.View;

import app.checkout4.FragmentRecentOrderItemsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HapticClickListener implements View.OnClickListener {
    public final int type;
    public final RecentOrderItemsFragment fragment;

    public HapticClickListener(RecentOrderItemsFragment fragment2, int i) {
        this.type = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        RecentOrderItemsFragment recentOrderItemsFragment = this.fragment;
        // Only 0 is matched explicitly, so every other value, not just 1, takes the buy-now path.
        switch (type) {
            case 0: {
                int stability = RecentOrderItemsFragment.stability;
                Intrinsics.checkNotNullParameter(recentOrderItemsFragment, "this$0");
                ((FragmentRecentOrderItemsBinding) recentOrderItemsFragment.getBinding()).addToBasketBtn.performHapticFeedback(1);
                recentOrderItemsFragment.submitOrder(false);
                return;
            }
            default: {
                int stability = RecentOrderItemsFragment.stability;
                Intrinsics.checkNotNullParameter(recentOrderItemsFragment, "this$0");
                ((FragmentRecentOrderItemsBinding) recentOrderItemsFragment.getBinding()).buyNowBtn.performHapticFeedback(1);
                recentOrderItemsFragment.submitOrder(true);
                return;
            }
        }
    }
}

/*
 * Click handler that only logs analytics events, chosen by the kind given at construction. Kind 0
 * logs a cancelled logout, kind 2 a cancelled preorder confirmation, and any value other than 0 to
 * 3 a deferred profile photo. It holds no view or fragment reference.
 */
package app.account;

import android.view.View;

import app.checkin2.EventTracker;
import app.checkout.PreOrderCheckoutFragment;
import app.handlers.PhysicalStampAwardDialog;

public final class AnalyticsClickListener implements View.OnClickListener {
    public final int action;

    public AnalyticsClickListener(int kind) {
        this.action = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int initialState = AccountFragment.INITIAL_STATE;
                EventTracker.logEvent("User_Logout_Canceled");
                return;
            }
            // Kinds 1 and 3 only read a constant and return, logging nothing.
            case 1: {
                int initialState = PhysicalStampAwardDialog.NO_FLAGS;
                return;
            }
            case 2: {
                int initialState = PreOrderCheckoutFragment.INITIAL_STATE;
                EventTracker.logEvent("Preorder_Basket_Confirm_Order_D_Canceled");
                return;
            }
            case 3: {
                int initialState = PreOrderCheckoutFragment.INITIAL_STATE;
                return;
            }
            default:
                EventTracker.logEvent("Profile_Add_Photo_Later_Pressed");
        }
    }
}

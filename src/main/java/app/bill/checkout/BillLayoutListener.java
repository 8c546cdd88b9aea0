/*
 * Calls the fragment's updateNavigateToBottom on every layout change of the view it watches,
 * ignoring both the old and the new bounds.
 */
package app.bill.checkout;

import android.view.View;

public final class BillLayoutListener implements View.OnLayoutChangeListener {

    public final PaymentTipsFragment fragment;

    public BillLayoutListener(PaymentTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PaymentTipsFragment host = this.fragment;
        host.updateNavigateToBottom();
    }
}

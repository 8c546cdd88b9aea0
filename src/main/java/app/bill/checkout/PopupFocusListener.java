/*
 * Shows the fragment's list popup with the given data through showPopup whenever the watched
 * view's focus changes, in either direction, because the focus flag is not checked.
 */
package app.bill.checkout;

import android.view.View;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public final class PopupFocusListener implements View.OnFocusChangeListener {

    public final PaymentTipsFragment fragment;

    public final ListPopupWindow popup;

    public final List data;

    public PopupFocusListener(PaymentTipsFragment fragment, ListPopupWindow popup, ArrayList data) {
        this.fragment = fragment;
        this.popup = popup;
        this.data = data;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        PaymentTipsFragment.showPopup(this.fragment, this.popup, this.data);
    }
}

// Merged click-listener lambda class (obfuscated name com.google.android.material.datepicker.p_2)
// whose bodies R8 lost; each kind is written from the screen that builds it (target = what it
// was built with). Owners of the other kinds (4, 5, 9, 14, 15, 18) add their cases here.
package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

public final class p_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public p_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12:
                // The PDF viewer's (PDFViewerActivity) error dialog: the document can't be shown, so the viewer closes.
                ((Activity) target).finish();
                return;
            case 14:
                // The menu search's clear button (target: its binding): the query is emptied.
                ((app.checkout4.FragmentOrderMenuSearchBinding) target).searchEt.setText("");
                return;
            case 15: {
                // The past order's resend-receipt button (OrderDetailFragment): asks for the e-mail address;
                // the field dialog's result listener (action 1) sends the receipt (ReceiptApi.resendReceipt).
                app.ui.base.OrderDetailFragment fragment = (app.ui.base.OrderDetailFragment) target;
                app.payment2.EnterFieldDialogFragment dialog = app.common.CommonActions.createEnterFieldDialog(
                        fragment.getString(com.gourmetburgerkitchen.app.R.string.order_status_resend_receipt),
                        fragment.getString(com.gourmetburgerkitchen.app.R.string.order_status_resend_receipt_body),
                        fragment.getString(com.gourmetburgerkitchen.app.R.string.order_status_resend_receipt_hint), "",
                        new String[]{View.AUTOFILL_HINT_EMAIL_ADDRESS},
                        fragment.getString(com.gourmetburgerkitchen.app.R.string.order_status_resend_receipt_send),
                        fragment.getString(com.gourmetburgerkitchen.app.R.string.button_cancel),
                        new app.debug.DialogActionListener(fragment, 1),
                        fragment.getString(com.gourmetburgerkitchen.app.R.string.error_invalid_email), null);
                dialog.show(fragment.getChildFragmentManager(), "ResendReceipt");
                return;
            }
            default:
                throw new IllegalStateException("p_2 kind " + kind);
        }
    }
}

// Merged click-listener lambda class (obfuscated name com.google.android.material.datepicker.p_2)
// whose bodies R8 lost; each kind is written from the screen that builds it (target = what it
// was built with).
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
            case 4:
                // The activation screen's Continue (ActivationFragment): sends the entered code.
                ((app.activation.ActivationFragment) target).submitActivationCode();
                return;
            case 5: {
                // The sign-up's date-of-birth step (EnterDobFragment): the registration is sent again with the
                // picked date (the form's other values as the sign-up kept them); its result moves the flow on.
                enterdob.EnterDobFragment fragment = (enterdob.EnterDobFragment) target;
                android.widget.DatePicker picker = fragment.getBinding().datePicker;
                String dob = String.format(java.util.Locale.ROOT, "%04d-%02d-%02d",
                        picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
                app.signup.SignUpPresenter presenter = ((com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity)
                        fragment.requireActivity()).getViewModel();
                presenter.subscribeSignUp(com.elnono.tenants.tenantname.managers.SignUpManager.submitSignUp(
                        presenter.signUpManager, null, null, null, null, null, null, null, null, dob, 255));
                return;
            }
            case 9:
                // The debug layout sheet's Reset: the active layout id goes back to the server's, and the sheet closes.
                settings.LayoutSettings.setLayoutId(null);
                ((android.app.Dialog) target).dismiss();
                return;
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
            case 18:
                // The reset-password screen's Submit (ResetPasswordFragment): the code and the new password.
                ((resetpassword.ui.ResetPasswordFragment) target).submitNewPassword();
                return;
            default:
                throw new IllegalStateException("p_2 kind " + kind);
        }
    }
}

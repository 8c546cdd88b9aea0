package app.payment2;

import android.view.View;

import app.checkout2.GPayPaymentMethod;
import app.checkout2.PaymentMethod;
import app.checkout2.SavedCard;

/**
 * The options of the payment method picker, by index: 0 pays with the saved card, 1 with Google
 * Pay; 2 (add a payment method) and 3 (update the expired card) run the card flow again and reload
 * the methods.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final PaymentMethodPickerDialog dialog;
    public final int index;

    public PaymentClickListener(PaymentMethodPickerDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        PaymentMethodPickerDialog dialog = this.dialog;
        switch (index) {
            case 0:
                // The first saved card, the one the dialog shows.
                for (PaymentMethod method : dialog.getAvailablePaymentMethods()) {
                    if (method instanceof SavedCard) {
                        dialog.selectPaymentMethod(method);
                        return;
                    }
                }
                return;
            case 1:
                dialog.selectPaymentMethod(GPayPaymentMethod.INSTANCE);
                return;
            default:
                dialog.reloadPaymentMethods();
        }
    }
}

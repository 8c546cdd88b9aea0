/*
 * Click listener that resubmits a payment through the fragment's BillPaymentPresenter, using a
 * SignedBounds built from the overpayment error's amount and a flag chosen by the index.
 */
package app.bill;

import android.view.View;

import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;

import app.order2.SignedBounds;
import runtime.Checks;
import app.sheet.BaseFragment3;

public final class ErrorClickListener implements View.OnClickListener {
    public final int index;
    public final BillCheckoutFragment presenter;
    public final BillUseCase.JourneyError.OverpaymentError error;

    public ErrorClickListener(BillCheckoutFragment fragment, BillUseCase.JourneyError.OverpaymentError error, int index) {
        this.index = index;
        this.presenter = fragment;
        this.error = error;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        BillUseCase.JourneyError.OverpaymentError error = this.error;
        BaseFragment3 baseFragment3 = this.presenter;
        // The index picks the second SignedBounds argument: 0 gives 0, and any other value, for
        // example 2, gives 1. The amount is error.amount either way.
        switch (index) {
            case 0:
                int i = BillCheckoutFragment.STATE_NONE;
                Checks.checkParameter(baseFragment3, "this$0");
                Checks.checkParameter(error, "$error");
                ((BillPaymentPresenter) baseFragment3.getPresenter()).submitPayment(new SignedBounds(error.amount, 0));
                return;
            default:
                int i2 = BillCheckoutFragment.STATE_NONE;
                Checks.checkParameter(baseFragment3, "this$0");
                Checks.checkParameter(error, "$error");
                ((BillPaymentPresenter) baseFragment3.getPresenter()).submitPayment(new SignedBounds(error.amount, 1));
                return;
        }
    }
}

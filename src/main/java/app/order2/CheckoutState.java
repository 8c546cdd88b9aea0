/*
 * Bundles checkout input with a Google Pay result and a bottom-sheet gateway, all fixed at
 * construction.
 */
package app.order2;

import app.gpay.GooglePayPaymentResult;

import domain.BaseBottomSheetDialog;

public final class CheckoutState {
    public final CheckoutInput input;
    public final GooglePayPaymentResult config;
    public final BaseBottomSheetDialog gateway;

    public CheckoutState(CheckoutInput inputParams, GooglePayPaymentResult config, BaseBottomSheetDialog gateway) {
        // Only inputParams is checked; config and gateway may be null.
        m7.n_2.o(inputParams, "inputParams");
        this.input = inputParams;
        this.config = config;
        this.gateway = gateway;
    }
}

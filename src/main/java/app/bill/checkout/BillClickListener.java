/*
 * Handles clicks on the payment and tips checkout screen with one listener class whose action
 * code, fixed at construction, picks what a click does on the PaymentTipsFragment it holds.
 * Actions use the fragment's typed binding for views and its presenter, cast to
 * BaseCheckoutPresenter, for checkout state and gift card selection. The busiest path reads the
 * latest checkout state, scrolls to the section it points at and flags it after a short delay. The
 * gift card path checks the entered number's length before passing it to the presenter or showing
 * an error dialog.
 */
package app.bill.checkout;

import android.text.Editable;
import android.view.View;

import app.callbacks.BaseCheckoutPresenter;

import app.checkout2.CheckoutState;
import app.checkout2.HomeDeliveryOption;
import app.checkout2.NamedOption;
import app.checkout2.PickupOption;

import app.checkout3.MultiplexLambda;

import com.gourmetburgerkitchen.app.R;

import app.util.ViewUtils;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import rx.adapters.ClearSessionEvent;

public final class BillClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick that runs; 0 to 9 have their own cases and any other value
     * falls to the gift card apply branch.
     */
    public final int action;

    public final PaymentTipsFragment fragment;

    public BillClickListener(PaymentTipsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {

        switch (this.action) {
            case 0:
                PaymentTipsFragment host = this.fragment;
                ((BaseCheckoutPresenter) host.getPresenter()).refreshCheckout();
                break;
            case 1:
                host = this.fragment;
                // Scrolls down by the content container's full height, which brings the bottom of
                // the content into view.
                host.getTypedBinding().scrollingContainer.smoothScrollTo(0, host.getTypedBinding().contentContainer.getHeight());
                break;
            case 2:
                host = this.fragment;

                BaseCheckoutPresenter presenter = (BaseCheckoutPresenter) host.getPresenter();
                // blockingFirst waits for the subject's first item and returns the empty
                // ClearSessionEvent if the subject completes without one; a null value inside
                // means there is no state, and the click does nothing.
                Object latest = presenter.checkoutStateSubject.blockingFirst(new ClearSessionEvent(null));
                CheckoutState state = (CheckoutState) ((ClearSessionEvent) latest).value;
                if(state == null) break;

                // Scroll to the section that needs attention
                View target;
                if(state instanceof PickupOption || state instanceof HomeDeliveryOption){
                    target = host.getTypedBinding().paymentMethodContainer;
                } else {
                    // Only PickupOption, HomeDeliveryOption and NamedOption are handled; any other
                    // state type throws NoWhenBranchMatchedException.
                    if (!(state instanceof NamedOption)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    target = host.getTypedBinding().phoneNumberContainer;
                }

                host.getTypedBinding().scrollingContainer.smoothScrollTo(0, target.getTop());
                // MultiplexLambda runs on the target once the 250 ms source completes; the
                // disposable is tracked with the fragment's other subscriptions.
                io.reactivex.disposables.Disposable timer = ViewUtils.subscribeOnComplete(io.reactivex.a_2.l(250L, TimeUnit.MILLISECONDS), new MultiplexLambda(10, target));
                host.disposables.add(timer);
                if (state instanceof NamedOption) {
                    // A NamedOption also sets its label as the error on the phone number input
                    // layout.
                    host.getTypedBinding().phoneNumberEtLay.setError(((NamedOption)state).label);
                }

                break;
            case 3:
                host = this.fragment;
                host.initializeTipsUi();
                break;
            case 4:
                host = this.fragment;
                PaymentTipsFragment.showCustomTipDialog(host);
                break;
            case 5:
                host = this.fragment;
                PaymentTipsFragment.showCustomTipDialog(host);
                break;
            case 6:
                host = this.fragment;
                BaseCheckoutPresenter presenter2 = (BaseCheckoutPresenter) host.getPresenter();
                Boolean checked = host.getTypedBinding().storeTipAsDefaultCb.isChecked();
                // Pushes the current checked state of the store-tip-as-default checkbox into
                // isSubmittingSubject.
                presenter2.isSubmittingSubject.onNext(checked);
                break;
            case 7:
                host = this.fragment;
                host.subscribeToPresenter();
                break;
            case 8:
                host = this.fragment;
                host.subscribeToPresenter();
                break;
            case 9:
                host = this.fragment;
                BaseCheckoutPresenter giftCardPresenter = (BaseCheckoutPresenter) host.getPresenter();
                // Passing null clears the selected gift card number.
                giftCardPresenter.setSelectedGiftCardNumber((String) null);
                break;
            default:
                host = this.fragment;
                Editable text = host.getTypedBinding().giftCardEt.getText();
                String enteredNumber = text != null ? text.toString() : null;
                BaseCheckoutPresenter currentPresenter = (BaseCheckoutPresenter) host.getPresenter();
                final boolean valid;
                // Accepts 5 to 25 characters inclusive: "1234" (4 characters) shows the format
                // error dialog, a 25-character number is passed on, and 26 characters are
                // rejected; null text is rejected too.
                if (enteredNumber != null) {
                    final int length = enteredNumber.length();
                    boolean fallback = false;
                    valid = length >= 5 && length <= 25 ? true : fallback;
                } else {
                    valid = false;
                }

                if (valid) {
                    BaseCheckoutPresenter selectedPresenter = (BaseCheckoutPresenter) host.getPresenter();
                    selectedPresenter.setSelectedGiftCardNumber(enteredNumber);
                } else {
                    String errormsg = host.getResources().getString(R.string.bill_checkout_giftcard_invalid_format_error);
                    host.showErrorDialog(errormsg);
                }

        }

    }
}

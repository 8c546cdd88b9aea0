/*
 * Turns a click into one of several home-screen actions, picked by the `action` code fixed at
 * construction. Each branch looks up the fragment's presenter or navigation callback at click
 * time, so a click always sees the current settings and login state. The actions are card top-ups,
 * a settings fetch, opening a tab or pushing a fragment, and the payment-card dialog flow.
 * Subscriptions started here are kept in a disposable container, on the presenter or on the
 * fragment, so they end with that owner.
 */
package app.checkin;

import android.view.View;

import app.about.ActionAdapter;
import app.about.ConsumerAdapter;
import app.account.AccountFragment;
import app.actiondetails.ActionHandler;
import app.checkin2.PaymentProviderResolver;
import app.checkout.handlers.SessionStore;
import app.fragment.HistoryFragment;
import app.navigation.Navigator;
import app.tenant.PaymentMode;

import com.google.android.gms.internal.measurement.n3_2;
import com.dorvono.peppersdk.model.settings.PaymentsSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import io.reactivex.disposables.Disposable;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 each have their own case, and any other value falls to
     * the payment-dialog branch in default.
     */
    public final int action;
    public final HomeFragment fragment;


    public ActionClickListener(final HomeFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(final View view) {
        // The same consumer is passed as both success and error callback in cases 2 and 5.
        final io.reactivex.internal.functions.c_2 consumer = n3_2.e;
        // Starts at 0 so that case 0 calls topUpCard(0) when there are no current settings or no
        // payment settings.
        int amount = 0;
        int topupAmountGiftCard;
        final int action = this.action;
        final HomeFragment fragment = this.fragment;
        switch (action) {
            case 0:
                topupAmountGiftCard = HomeFragment.DEFAULT_INDEX;
                m7.n_2.o(fragment, "this$0");
                // The fragment's presenter must be a SecretDjPresenter here and in cases 1, 2 and
                // default, or the cast throws ClassCastException.
                final SecretDjPresenter presenter = (SecretDjPresenter) fragment.getPresenter();
                final TenantSettings currentSettings = presenter.configDataManager.getCurrentSettings();
                if (currentSettings != null) {
                    final PaymentsSettings paymentsSettings = currentSettings.getPaymentsSettings();
                    if (paymentsSettings != null) {
                        // Example: payment settings with an alternative top-up amount of 20 lead
                        // to topUpCard(20).
                        amount = paymentsSettings.getTopupAmountAlternative();
                    }
                }
                presenter.topUpCard(amount);
                return;
            case 1:
                topupAmountGiftCard = (HomeFragment.DEFAULT_INDEX);
                m7.n_2.o(fragment, "this$0");
                final SecretDjPresenter presenter2 = (SecretDjPresenter) fragment.getPresenter();
                // The gift-card amount comes straight from the config data manager, with no
                // settings lookup.
                presenter2.topUpCard(presenter2.configDataManager.getTopupAmountGiftCard());
                return;
            case 2:
                topupAmountGiftCard = (HomeFragment.DEFAULT_INDEX);
                m7.n_2.o(fragment, "this$0");
                final SecretDjPresenter presenter3 = (SecretDjPresenter) fragment.getPresenter();
                // The fetched settings are not used here. The subscription only starts the fetch,
                // and the presenter's disposables own it.
                final Disposable subscribe = presenter3.fetchSettings().subscribe(consumer, consumer);
                m7.n_2.m(subscribe, "subscribe(...)");
                presenter3.disposables.add(subscribe);
                return;
            case 3:
                topupAmountGiftCard = HomeFragment.DEFAULT_INDEX;
                m7.n_2.o(fragment, "this$0");
                // Only switches to the first tab and creates no fragment.
                fragment.getNavigationCallback().openFirstTab();
                return;
            case 4:
                topupAmountGiftCard = (HomeFragment.DEFAULT_INDEX);
                m7.n_2.o(fragment, "this$0");
                final Navigator navigationCallback = fragment.getNavigationCallback();
                // Each click builds a new HistoryFragment, and case 6 does the same with
                // AccountFragment.
                final HistoryFragment historyFragment = new HistoryFragment();
                navigationCallback.navigationManager.setFragment(historyFragment, true);
                return;
            case 5:
                topupAmountGiftCard = (HomeFragment.DEFAULT_INDEX);
                m7.n_2.o(fragment, "this$0");
                // Settings are fetched through the ScreenViewModel contract and passed to a
                // WalletResultHandler for this fragment, then through an ActionAdapter bound to
                // the fragment. The chain is then moved onto another scheduler before it is
                // subscribed.
                final Disposable subscribe2 = new io.reactivex.internal.operators.maybe.g_2(new io.reactivex.internal.operators.single.h_2(((ScreenViewModel) fragment.getPresenter()).fetchSettings(), new ConsumerAdapter(22, new WalletResultHandler(fragment, 2)), 2), 5, new ActionAdapter(2, fragment)).g(io.reactivex.android.schedulers.c_2.a()).subscribe(consumer, consumer);
                m7.n_2.m(subscribe2, "subscribe(...)");
                // This disposable is held by the fragment rather than by the presenter as in case
                // 2, so it follows the fragment's own cleanup.
                fragment.addDisposable2(subscribe2);
                return;
            case 6:
                topupAmountGiftCard = (HomeFragment.DEFAULT_INDEX);
                m7.n_2.o(fragment, "this$0");
                final Navigator navigationCallback2 = fragment.getNavigationCallback();
                final AccountFragment accountFragment = new AccountFragment();
                navigationCallback2.navigationManager.setFragment(accountFragment, true);
                return;
            default:
                topupAmountGiftCard = (HomeFragment.DEFAULT_INDEX);
                m7.n_2.o(fragment, "this$0");
                final SecretDjPresenter presenter4 = (SecretDjPresenter) fragment.getPresenter();
                final SessionStore storageHelper = presenter4.storageHelper;
                // Nothing happens unless the user is logged in and the resolved payment provider
                // is PREPAY.
                if (storageHelper.isLoggedIn()) {
                    final PaymentProviderResolver paymentModeManager = presenter4.paymentModeManager;
                    paymentModeManager.getClass();
                    final PaymentMode prepay = PaymentMode.PREPAY;
                    final boolean b = paymentModeManager.paymentProvider == prepay;
                    if (b) {
                        // With no saved payment card the payment dialog is shown, otherwise
                        // openDialogFive is dispatched.
                        if (storageHelper.getPaymentCard() == null) {
                            presenter4.dispatch(ActionHandler.showPaymentDialog);
                        } else {
                            presenter4.dispatch(ActionHandler.openDialogFive);
                        }
                    }
                }
                return;
        }
    }
}

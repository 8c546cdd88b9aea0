package androidx.fragment.app;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.users.AddAvatarRequest;
import com.google.android.gms.wallet.AutoResolveHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.api.UserApi;
import app.bill.checkout.DialogDismissListener;
import app.bill.checkout.EmitterClickListener;
import app.callbacks.CallbackHandler;
import app.checkin2.TipManager;
import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import app.format.PriceFormatUtils;
import app.gpay.GooglePayManager;
import app.login.FragmentDependencies;
import app.login.LoginEventHandler;
import app.order2.BillViewModel;
import app.payment.CardinalConfigurer;
import app.payment.ClearReferenceCancellable;
import app.sdk.PepperSdk;
import app.signup.ui.SignUpViewModel;
import app.startorder.StartOrderInputDialog;
import app.startorder.StartOrderInputDialogPresenter;
import app.ui.PreOrderController;
import app.wallet.WalletRequest;
import delivery.DeliveryOption;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import rx.adapters.ClearSessionEvent;

/**
 * Lambdas of several screens that R8 merged into one class; [kind] picks the body, [owner] is the object it works
 * on and [argument] the value it captured.
 * <ul>
 * <li>Sources (a Single's or a Maybe's subscribe):
 * 0 (GooglePayManager, the payment data request): asks Google Pay for the payment data; the emitter waits in
 * owner.pendingEmitter for the wallet's activity result (request code 401);
 * 1 (CardinalConfigurer, the jwt): starts the 3-D Secure device data collection on a fresh SDK session; the
 * emitter waits in owner.listenerRef for the collection's session id (or error);
 * 4 (StartOrderInputDialog, the location's name): asks the user to confirm ordering at the location, emitting
 * true for the confirm button and false for cancel;
 * 19 (PreOrderController, the checked-in location, which the table-order filter rejects): tells the user that
 * ordering is not available there and offers another location: a Maybe that emits an empty ClearSessionEvent
 * (search the locations) when they choose one, and completes empty when they cancel.</li>
 * <li>Actions:
 * 9 (CardinalConfigurer, the jwt): starts the device data collection without waiting for its result;
 * 10 (SignUpViewModel, the referral code typed in the form): the details were saved; a non-blank code is
 * redeemed (logged, its result not awaited) and the app starts again from boot;
 * 11 (FragmentDependencies, the pending credential): the activation code was resent; the login screen shows it;
 * 13 (BillViewModel, the new criterion): publishes the bill's split criterion;
 * 18 (TipManager, the delivery option): makes it the option the tips are worked out for.</li>
 * <li>Function: 21 (the API factory, the user id): uploads the encoded avatar photo it is given as the user's
 * avatar, giving the updated user.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements io.reactivex.a0_2<Object>, io.reactivex.l_2<Object>, io.reactivex.functions.Action,
        io.reactivex.functions.Function<Object, Object> {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public f_2(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void subscribe(io.reactivex.y_2 emitter) {
        switch (this.kind) {
            case 0: {
                final GooglePayManager manager = (GooglePayManager) this.owner;
                WalletRequest request = (WalletRequest) this.argument;
                // The emitter is held weakly; onActivityResult answers it and clears the reference.
                synchronized (manager) {
                    manager.pendingEmitter = new WeakReference(emitter);
                }
                // Disposing (or any result) frees the slot, so a new payment can start.
                emitter.d(() -> {
                    synchronized (manager) {
                        Reference pending = manager.pendingEmitter;
                        if (pending != null) {
                            pending.clear();
                        }
                        manager.pendingEmitter = null;
                    }
                });
                AutoResolveHelper.resolveTask(manager.paymentsClient.loadPaymentData(request), manager.activity, 401);
                return;
            }
            case 1: {
                CardinalConfigurer configurer = (CardinalConfigurer) this.owner;
                String jwt = (String) this.argument;
                // The emitter is held weakly; the SDK's callbacks (configurer.cancelHandler) answer it.
                configurer.listenerRef = new WeakReference(emitter);
                emitter.d(new ClearReferenceCancellable(configurer, 0));
                try {
                    startDeviceDataCollection(configurer, jwt);
                } catch (Exception e) {
                    // Errors of the SDK reach the subscriber as a PepperError instead of being thrown.
                    emitter.b(new PepperError(e.getMessage(), e));
                }
                return;
            }
            default: {
                StartOrderInputDialog fragment = (StartOrderInputDialog) this.owner;
                String locationName = (String) this.argument;
                StartOrderInputDialogPresenter presenter = (StartOrderInputDialogPresenter) fragment.getPresenter();
                String text = presenter.resourceManager.getString(R.string.dialog_confirm_ott_body_no_table_number,
                        new Object[]{PriceFormatUtils.locationArg(locationName)});
                CustomDialogFragment dialog = PriceFormatUtils.createDialog(DialogType.OTT_CONFIRM, null, text);
                // Not cancelable: the Single waits for one of the two buttons.
                dialog.setCancelable(false);
                dialog.primaryClickListener = new EmitterClickListener(emitter, 0);
                dialog.tertiaryClickListener = new EmitterClickListener(emitter, 1);
                emitter.d(new DialogDismissListener(dialog, 0));
                try {
                    dialog.show(fragment.getChildFragmentManager(), "dialog");
                } catch (IllegalStateException ignored) {
                    // The fragment's state is already saved; the dialog is not shown.
                }
                return;
            }
        }
    }

    @Override
    public final void subscribe(io.reactivex.j_2 emitter) {
        PreOrderController presenter = (PreOrderController) this.owner;
        Location location = (Location) this.argument;
        CustomDialogFragment dialog = PriceFormatUtils.createDialog(DialogType.CHOICE, location.getTitle(),
                presenter.resManager.getString(R.string.error_location_ott_disabled));
        dialog.setCancelable(false);
        dialog.primaryButtonText = presenter.resManager.getString(R.string.button_select_another_location);
        dialog.secondaryButtonText = presenter.resManager.getString(R.string.button_cancel);
        dialog.primaryClickListener = new app.ui.EmitterClickListener(emitter, 0);
        dialog.secondaryClickListener = new app.ui.EmitterClickListener(emitter, 1);
        emitter.setCancellable(new DialogDismissListener(dialog, 0));
        presenter.navigator.showDialog(dialog);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                startDeviceDataCollection((CardinalConfigurer) this.owner, (String) this.argument);
                return;
            case 10: {
                SignUpViewModel viewModel = (SignUpViewModel) this.owner;
                String referralCode = (String) this.argument;
                if (referralCode != null && !referralCode.isBlank()) {
                    // Redeemed on its own: the form does not wait for it, and its outcome is only logged.
                    Single redeem = viewModel.sdkHelper.redeemCode(referralCode);
                    redeem.doOnSubscribe(disposable -> CallbackHandler.REFERRAL_ENTERED_LOG.invoke(disposable))
                            .doOnSuccess(response -> CallbackHandler.REFERRAL_REDEEMED_LOG.invoke(response))
                            .doOnError(error -> CallbackHandler.SHOW_CREDENTIAL_DIALOG.invoke(error))
                            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                }
                viewModel.runOnView(CallbackHandler.SHOW_DIALOG_FRAGMENT_A);
                return;
            }
            case 11: {
                FragmentDependencies viewModel = (FragmentDependencies) this.owner;
                viewModel.runOnView(new LoginEventHandler((String) this.argument, 0));
                return;
            }
            case 13:
                ((BillViewModel) this.owner).criterionSubject.onNext(new ClearSessionEvent(this.argument));
                return;
            default:
                ((TipManager) this.owner).paymentMethod = (DeliveryOption) this.argument;
        }
    }

    @Override
    public final Object apply(Object photo) {
        PepperSdk api = (PepperSdk) this.owner;
        String userId = (String) this.argument;
        UserApi userApi = (UserApi) api.create(UserApi.class);
        return userApi.addAvatar(userId, new AddAvatarRequest((String) photo));
    }

    /** A fresh SDK session (the old one's references released) starts collecting the device data for the jwt. */
    private static void startDeviceDataCollection(CardinalConfigurer configurer, String jwt) {
        configurer.configure(true).init(jwt, configurer.cancelHandler);
    }
}

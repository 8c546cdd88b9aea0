/*
 * Handles taps on BarcodeDialogFragment's buttons: action id 0 dismisses the dialog, and any other
 * id adds a pass to Google Wallet. The wallet path logs an event and reads the user id from the
 * fragment's GoogleWalletManager. It then fetches a wallet token through the repository's UserApi,
 * maps it, and applies error handling and schedulers. Finally it hands the token to a save step
 * bound to the manager, and the subscription is added to the fragment's disposables.
 */
package app.payment2;

import android.view.View;

import com.dorvono.peppersdk.model.error.PepperError;

import app.api.UserApi;
import app.checkout.DispatchLambda;
import app.checkin2.EventTracker;
import app.checkin2.FunctionAdapter;
import app.checkout.handlers.PepperRepository;
import app.util.ViewUtils;
import app.rx.ApiTransformers;
import app.handlers.HandlerLambda;
import app.images.ImageViews;
import app.rx3.LambdaFunctions;
import kotlin.jvm.internal.Intrinsics;
import app.rx.RxTransformers;
import app.evrevan.GoogleWalletManager;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class WalletButtonClickListener implements View.OnClickListener {
    public final int actionId;

    public final BarcodeDialogFragment fragment;

    public WalletButtonClickListener(BarcodeDialogFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        BarcodeDialogFragment barcodeDialogFragment = this.fragment;
        // Any id other than 0 takes the wallet branch.
        switch (actionId) {
            case 0:
                {
                    int companionId = BarcodeDialogFragment.COMPANION_ID;
                    barcodeDialogFragment.dismiss();
                    return;
                }
            default:
                {
                    int companionId = BarcodeDialogFragment.COMPANION_ID;
                    // Logged before the manager check, so the event is recorded even when the tap
                    // then throws.
                    EventTracker.logEvent("Add_To_Wallet_Button_Tapped");
                    GoogleWalletManager googleWalletManager = barcodeDialogFragment.googleWalletManager;
                    // googleWalletManager is set in HiltActivityBindingFragment.inject; if it is
                    // still null, the tap throws and nothing is subscribed.
                    if (googleWalletManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleWalletManager");
                        throw null;
                    }
                    String sessionToken = googleWalletManager.storageHelper.getUserId();
                    Completable completable;
                    // No stored user id gives an immediate error Completable, which still goes
                    // through the same subscribe call below.
                    if (sessionToken == null) {
                        completable = Completable.error(new PepperError("No user session found"));
                    } else {
                        PepperRepository pepperRepository = googleWalletManager.sdkHelper;
                        Single passSingle = ((UserApi) pepperRepository.pepperSdk.create(UserApi.class))
                                .getGoogleWalletToken(sessionToken).b(ApiTransformers.API_CALL);
                        LambdaFunctions responseMapper = LambdaFunctions.WALLET_TOKEN;
                        FunctionAdapter mapperAdapter = new FunctionAdapter(5, responseMapper);
                        // The order is: map the token with WALLET_TOKEN, apply rxUtils error
                        // handling, then apply the scheduler transformer.
                        Single mappedSingle = new io.reactivex.internal.operators.single.m_2(passSingle, mapperAdapter, 1)
                                .b(RxTransformers.handleErrors(pepperRepository.rxUtils)).b(RxTransformers.applySchedulers(null));
                        HandlerLambda saveHandler = new HandlerLambda(9, googleWalletManager);
                        FunctionAdapter saveAdapter = new FunctionAdapter(13, saveHandler);
                        // The mapped value is passed to saveAdapter, which wraps a HandlerLambda
                        // bound to the manager, and the result is a Completable.
                        completable = new io.reactivex.internal.operators.completable.c_2(mappedSingle, 4, saveAdapter);
                    }
                    Disposable disposable = ViewUtils.subscribeTo(completable, new DispatchLambda(19, barcodeDialogFragment), new CheckoutState(barcodeDialogFragment, 0));
                    // The subscription is kept in the fragment's disposables rather than left
                    // untracked.
                    ImageViews.addDisposable(barcodeDialogFragment.disposables, disposable);
                    return;
                }
        }
    }
}

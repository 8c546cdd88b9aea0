/*
 * Presenter for the referral screen. Three setup methods hand view styling to the decorator held
 * by ProgressDialogs. shareReferralCode asks the API for a new referral while a progress dialog is
 * shown, then delivers the result on the Android main thread through whenReady. There, a
 * ReferralShareHandler in mode 0 gets the code, or one in mode 1 gets the error. The subscription
 * is registered through addDisposable.
 */
package app.loading;

import android.view.View;
import android.widget.TextView;

import com.gourmetburgerkitchen.app.R;

import app.api.ReferalApi;
import app.checkout.handlers.PepperRepository;
import app.rx.ApiTransformers;
import app.rx2.ErrorHandler;
import app.ui.progress.ProgressDialog;
import kotlin.Unit;

import app.sheet.ScopedViewModel;

import app.tenant.ProgressDialogs;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingPresenter extends ScopedViewModel {

    public final PepperRepository sdkHelper;
    public final ProgressDialogs loadingManager;

    public LoadingPresenter(PepperRepository sdkHelper, ProgressDialogs loadingManager) {
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }

    /** Styles the screen's title. */
    public final void setupTitle(TextView title) {
        loadingManager.decorator.styleTitle(title);
    }

    /** Styles a text of the screen. */
    public final void setupMessage(TextView message) {
        loadingManager.decorator.styleBody(message);
    }

    /** Styles the screen's action button. */
    public final void setupButton(View button) {
        loadingManager.decorator.stylePrimaryButton(button);
    }

    /**
     * Asks the server for a new referral code (with the progress dialog up) and hands the code, or
     * the failure, to the screen, which shares it or shows the error.
     */
    public final void shareReferralCode() {
        // The dialog is shown before the request starts. doFinally dismisses it after success,
        // after an error, or on disposal, so it never stays up.
        ProgressDialog progress = ProgressDialogs.showAsync(loadingManager, R.string.progress_abstract);
        // A new plain Object is the argument to createReferal. ApiTransformers.API_CALL is applied
        // first, then the rxUtils error transformer, and only then does the chain move to the main
        // thread.
        io.reactivex.disposables.Disposable subscription = io.reactivex.x_2.wrap(sdkHelper.pepperSdk.getApi(ReferalApi.class).createReferal(new Object()))
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.createSingleTransformer(sdkHelper.rxUtils))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(progress::dismiss)
                .subscribe(
                        response -> whenReady(view -> {
                            // The response is cast to CreateReferalResponse and only its code is
                            // passed on. The view is cast to ReferFragment, so any other attached
                            // view would fail here.
                            new ReferralShareHandler((ReferFragment) view, 0).invoke(((com.dorvono.peppersdk.model.referal.CreateReferalResponse) response).getCode());
                            return Unit.INSTANCE;
                        }),
                        error -> whenReady(view -> {
                            new ReferralShareHandler((ReferFragment) view, 1).invoke(error);
                            return Unit.INSTANCE;
                        }));
        addDisposable(subscription);
    }
}

package app.elmelin;

import androidx.lifecycle.MutableLiveData;

import app.api.CardApi;
import app.checkin.RxKotlinAdapter;
import app.checkin2.PaymentTopupManager;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.destinations.Destination;
import app.locations.details.ActionCallback;
import app.locations.details.ActionTask;
import app.about.ActionAdapter;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import com.dorvono.peppersdk.model.cards.ToggleElmeLinRequest;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import payment.PaymentMethodRemover;

/**
 * Presenter of the registered payment method screen: switches auto top-up on the saved card and
 * tops the balance up.
 */
public final class ElmeLinPresenter extends ScopedViewModel {
    public final PepperRepository sdkHelper;
    public final SessionStore userManager;
    public final PaymentTopupManager topupManager;
    public final ProgressDialogs loadingManager;
    public final TenantConfig configDataManager;
    public final AppResources resourceManager;
    public final PaymentMethodRemover paymentMethodManager;
    /** TRUE while a request runs; set back to null when it ends. */
    public final MutableLiveData<Boolean> progressState = new MutableLiveData<>();
    /** Places the screen is sent to; the fragment observes it. */
    public final PublishSubject<Destination> destinations = PublishSubject.create();

    public ElmeLinPresenter(PepperRepository sdkHelper, SessionStore userManager, PaymentTopupManager topupManager,
            ProgressDialogs loadingManager, TenantConfig configDataManager, AppResources resourceManager,
            PaymentMethodRemover paymentMethodManager) {
        this.sdkHelper = sdkHelper;
        this.userManager = userManager;
        this.topupManager = topupManager;
        this.loadingManager = loadingManager;
        this.configDataManager = configDataManager;
        this.resourceManager = resourceManager;
        this.paymentMethodManager = paymentMethodManager;
    }

    public final void navigate(Destination destination) {
        destinations.onNext(destination);
    }

    /**
     * Switches auto top-up of the card. On success with auto top-up on, a low balance sends the
     * screen to LOW_BALANCE; on failure the screen shows the error and puts the switch back.
     */
    public final void toggleElmeLin(String cardId, boolean enabled) {
        progressState.setValue(Boolean.TRUE);
        Completable request = ((CardApi) sdkHelper.pepperSdk.create(CardApi.class)).updateElmeLin(cardId, new ToggleElmeLinRequest(enabled));
        Disposable disposable = request.observeOn(AndroidSchedulers.mainThread())
                .doFinally(new ActionAdapter(5, this))
                .subscribe(new ActionTask(enabled, this), new RxKotlinAdapter(5, new ActionCallback(3, this, !enabled)));
        disposables.add(disposable);
    }

    /** Tops the balance up by the amount (minor units) with the given payment method. */
    public final Completable topUp(int amount, String method) {
        return topupManager.processTopup(amount, method);
    }
}

/*
 * Holds the state behind the physical stamp dialog and runs its earn and burn flow. The selected
 * award, the EARN or BURN mode, two loading flags and two signals are reactive fields, which the
 * constructor wires together through subscriptions kept in the scoped disposables. start and
 * clearState open and close the stamp encryption provider's nonce timer and lifecycle listener. A
 * stamp is applied by calling purchaseStamp, then mergePurchasedAward on the response, then
 * onPurchaseStampSucceeded on the main thread, which reads the award the second step stored;
 * handleError shows a failure in the dialog.
 */
package app.handlers;

import androidx.lifecycle.m0_2;

import app.actiondetails.ActionHandler;
import app.actiondetails.PairAdapter;
import app.checkin.RxKotlinAdapter;
import app.checkin2.HapticsService;
import app.checkin2.StampEncryptionProvider;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.locations2.FilterFunctions;
import app.sheet.ScopedViewModel;
import app.signup.FunctionAdapter;

import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectRequest;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse;

import app.api.StampApi;

import app.formatting.DateFormatter;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.n_2;
import io.reactivex.subjects.b_2;
import io.reactivex.subjects.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class PointsViewModel extends ScopedViewModel {
    public final HapticsService vibrationManager;
    public final StampEncryptionProvider stampEncryptionProvider;
    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;
    public final yh.a_2 gson;
    /**
     * The award the dialog shows; awardState, the award and mode pairing, and the BURN check in
     * toggleMode all read from it.
     */
    public final b_2<Award> selectedAward;
    /**
     * The same object is also exposed as isLoading.
     */
    public final h_2 refreshSignal;
    /**
     * Starts at EARN; also exposed as modes, so both names see the same emissions.
     */
    public final b_2 mode;
    /**
     * Derived from selectedAward through a FunctionAdapter around PhysicalStampModeCallback with
     * selector 5, so it follows every award set on selectedAward.
     */
    public final n_2 awardState;
    /**
     * Both loading flags start false.
     */
    public final b_2 earnLoading;
    public final b_2 burnLoading;
    /**
     * Combined with mode in the constructor, so each emission here is paired with the current mode
     * before it reaches the stamp mode callback.
     */
    public final h_2 purchaseSignal;
    /** The mode subject, under the name the stamp actions read it by. */
    public final b_2<StampMode> modes;
    /** The dialog's loading signal (refreshSignal), under the name the purchase flow sets it by. */
    public final h_2 isLoading;
    /** The award a purchase returned; handed on to selectedAward on the main thread. */
    public Award purchasedAward;

    /**
     * Each argument is null-checked before it is stored, so a missing dependency throws here
     * rather than inside a later subscription.
     */
    public PointsViewModel(HapticsService vibrationManager, StampEncryptionProvider stampEncryptionProvider, PepperRepository sdkHelper, SessionStore storageHelper, yh.a_2 gson) {
        super();
        Intrinsics.checkNotNullParameter(vibrationManager, "vibrationManager");
        Intrinsics.checkNotNullParameter(stampEncryptionProvider, "stampEncryptionProvider");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.vibrationManager = vibrationManager;
        this.stampEncryptionProvider = stampEncryptionProvider;
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.gson = gson;
        this.selectedAward = new b_2();
        this.refreshSignal = new h_2();
        this.mode = b_2.B(StampMode.EARN);
        this.awardState = new d1_2(this.selectedAward, new FunctionAdapter(12, new PhysicalStampModeCallback(this, 5)), 0);
        this.earnLoading = b_2.B(false);
        this.burnLoading = b_2.B(false);
        this.purchaseSignal = new h_2();
        // Aliases rather than new subjects: modes and mode are one object, as are isLoading and
        // refreshSignal.
        this.modes = this.mode;
        this.isLoading = this.refreshSignal;
        // Every subscription made here is added to disposables, which ties its lifetime to this
        // view model's scope.
        io.reactivex.disposables.Disposable modeSubscription = this.mode.subscribe(new RxKotlinAdapter(16, new PhysicalStampModeCallback(this, 0)), new RxKotlinAdapter(17, ActionHandler.modeErrorLogger));
        Intrinsics.checkNotNullExpressionValue(modeSubscription, "subscribe(...)");
        this.disposables.add(modeSubscription);
        // Joins selectedAward with mode through the AWARD_MODE_PAIR combiner, so a change to
        // either one produces a new pair.
        io.reactivex.disposables.Disposable awardModeSubscription = n_2.h(this.selectedAward, this.mode, new PairAdapter(FilterFunctions.Companion.getAWARD_MODE_PAIR(), 3)).subscribe(new RxKotlinAdapter(18, ActionHandler.errorLoggerTwentyEight), new RxKotlinAdapter(19, ActionHandler.passMapper));
        Intrinsics.checkNotNullExpressionValue(awardModeSubscription, "subscribe(...)");
        this.disposables.add(awardModeSubscription);
        // Pairs mode with purchaseSignal; the two mapping steps below pass the pairs through
        // FunctionAdapters before PhysicalStampModeCallback with selector 1 receives them.
        n_2 stampModeTimer = n_2.h(this.mode, this.purchaseSignal, new PairAdapter(FilterFunctions.MODE_PAIR, 4));
        n_2 stampModeUpdates = new d1_2(new v_2(stampModeTimer, new FunctionAdapter(13, ActionHandler.errorLoggerThirty), 1), new FunctionAdapter(14, ActionHandler.errorLoggerThirtyOne), 0);
        io.reactivex.disposables.Disposable stampModeSubscription = stampModeUpdates.subscribe(new RxKotlinAdapter(20, new PhysicalStampModeCallback(this, 1)), new RxKotlinAdapter(15, ActionHandler.errorLoggerTwentySeven));
        Intrinsics.checkNotNullExpressionValue(stampModeSubscription, "subscribe(...)");
        this.disposables.add(stampModeSubscription);
    }

    @Override
    public final void clearState() {
        // Clears the base state first, then tears down what start set up on the encryption
        // provider.
        super.clearState();
        StampEncryptionProvider stampEncryptionProvider = this.stampEncryptionProvider;
        stampEncryptionProvider.disposables.dispose();
        // Passes the provider's appLifecycleListener to the same object that start hands it to.
        m0_2.i.f.c(stampEncryptionProvider.appLifecycleListener);
        io.reactivex.disposables.Disposable refreshDisposable = stampEncryptionProvider.refreshDisposable;
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        // After disposing the refresh subscription it is removed from the provider's set and the
        // field is set to null, so the provider keeps no reference to it.
        io.reactivex.disposables.Disposable pendingDisposable = stampEncryptionProvider.refreshDisposable;
        if (pendingDisposable != null) {
            stampEncryptionProvider.disposables.remove(pendingDisposable);
        }
        stampEncryptionProvider.refreshDisposable = null;
    }

    public final void start() {
        StampEncryptionProvider stampEncryptionProvider = this.stampEncryptionProvider;
        // Starts the nonce timer before the lifecycle listener is registered.
        stampEncryptionProvider.startNonceTimer();
        m0_2.i.f.a(stampEncryptionProvider.appLifecycleListener);
    }

    public final void toggleMode() {
        StampMode currentMode = (StampMode) this.mode.C();
        // With no current mode the method does nothing.
        if (currentMode != null) {
            // Branches follow the enum switch table, not the raw ordinal
            switch (StampModeSwitch.$SwitchMap$app$handlers$StampMode[currentMode.ordinal()]) {
                case 1:
                    this.mode.onNext(StampMode.EARN);
                    break;
                case 2:
                    Award award = (Award) this.selectedAward.C();
                    // BURN is chosen only for a selected award with a positive available count: a
                    // count of 2 switches to BURN, while a count of 0 or no award leaves the mode
                    // unchanged.
                    if (award != null && DateFormatter.availableCount(award) > 0) {
                        this.mode.onNext(StampMode.BURN);
                        break;
                    }
                    break;
                case 3:
                    this.mode.onNext(StampMode.EARN);
                    break;
                default:
                    return;
            }
        }
    }

    /** The haptics service, under the name the stamp actions read it by. */
    public final HapticsService getOnVibrationManagerStarted() {
        return vibrationManager;
    }

    /** Applies the scanned stamp (its encrypted impression) to the award as an EARN or BURN effect. */
    public final io.reactivex.x_2<ApplyStampCardEffectResponse> purchaseStamp(Award award, StampMode mode, String impression) {
        // mode.name() sends the enum constant's name, so the request carries "EARN" or "BURN"
        // beside the impression and the award id.
        ApplyStampCardEffectRequest request = new ApplyStampCardEffectRequest(impression, mode.name(), award.getId(), 1);
        // The StampApi service is fetched from the SDK on every call.
        return ((StampApi) sdkHelper.pepperSdk.getService(StampApi.class)).applyStampCardEffect(request);
    }

    /** The award after a purchase: the one the response carries, else the latest selected one. */
    public final Award mergePurchasedAward(ApplyStampCardEffectResponse result, Award latestAward) {
        Award award = result.getAward() != null ? result.getAward() : latestAward;
        // Stored so that onPurchaseStampSucceeded, which runs later on the main thread, can
        // publish it.
        purchasedAward = award;
        return award;
    }

    /**
     * Marks the nonce as used and shows the purchased award, here and, through AwardEarnedEvent, on the
     * home's stamp card, whose award the dialog opens with next time (runs on the main thread).
     */
    public final void onPurchaseStampSucceeded() {
        // The nonce is marked used even when no award came back.
        stampEncryptionProvider.nonceUsed = true;
        Award award = purchasedAward;
        // The stored award is cleared before it is published, so a second call publishes nothing
        // until mergePurchasedAward runs again.
        purchasedAward = null;
        if (award != null) {
            this.selectedAward.onNext(award);
            sdkHelper.eventBus.post(new events.AwardEarnedEvent(award));
        }
    }

    /** A stamp that was not taken (e.g. one the server doesn't know): the dialog says why. */
    public final void handleError(Throwable throwable) {
        // The trace is printed at once, while the dialog waits for whenReady to supply the view,
        // which is cast to PhysicalStampAwardDialog.
        throwable.printStackTrace();
        whenReady(view -> {
            // No title is passed; the message comes from the error after unwrapHttpError has been
            // applied.
            app.alerts.ErrorDialogsKt.showErrorDialog(null, app.network.ErrorMapper.unwrapHttpError(throwable).getMessage(),
                    ((PhysicalStampAwardDialog) view).getChildFragmentManager());
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The session store, under the name PhysicalStampModeCallback reads it by. */
    public final SessionStore getSessionStore() {
        return storageHelper;
    }
}

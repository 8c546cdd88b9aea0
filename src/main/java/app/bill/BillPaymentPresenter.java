/*
 * Presents the bill payment screen by taking the bill view model's streams, exposing them through
 * the checkout presenter's observe methods, and turning user actions into calls on that view
 * model. Payment submission chains the base class's checkout completable into a single pay step,
 * and both its success and its failure go to ResultCallback. handleError sorts failures into an
 * offline-retry path, an overpayment dialog, a silent cancel, or the base error handler. Gift card
 * and tip selections are written into the view model's subjects only when they differ from the
 * value already stored, so a repeated selection emits nothing. Both subscriptions made here are
 * kept in a disposables container.
 */
package app.bill;

import com.elnono.base.data.errors.NoInternetException;
import com.elnono.base.data.errors.RetryCanceledException;
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;
import com.elnono.tenants.tenantname.features.bill.model.GeneralErrorHandler;
import com.elnono.tenants.tenantname.features.bill.model.GiftCardBalanceHandler;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.users.Tip;

import app.callbacks.ConsumerAdapter;

import app.bill2.BillMainPresenterBase;

import app.callbacks.BaseCheckoutPresenter;

import app.checkin2.AppConfigHolder;
import app.checkin2.AppLogger;
import app.checkin2.EventTracker;
import app.checkin2.GiftCardHistoryStore;
import app.checkin2.TipManager;

import app.checkout2.CardDisplayHelper;
import app.checkout2.CheckoutAward;
import app.checkout2.CheckoutTip;
import app.checkout2.GiftCardContext;

import kotlin.collections.EmptyList;

import app.bill.NavigateToSuccessAction;

import delivery.DeliveryOption;

import rx.adapters.ClearSessionEvent;

import app.checkout.flow.MultiLambda;

import app.gpay.GooglePayManager;

import app.checkout.handlers.SessionStore;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.internal.operators.single.m_2;

import app.order2.BillViewModel;
import app.order2.LambdaAdapter;
import app.order2.SignedBounds;

import payment.PaymentMethodRemover;

import app.ui.progress.ProgressDialog;

import runtime.Checks;

import app.support.LoginIdentifierValidator;

import app.tenant.AppResources;
import app.tenant.MerchantInfo;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import text.StringExtensions;

import kotlin.Pair;

import app.images.ImageViews;

public final class BillPaymentPresenter extends BaseCheckoutPresenter {
    public final TenantConfig configManager;
    public final BillViewModel billUseCase;
    public final BillMainPresenterBase parentPresenter;
    public final ProgressDialogs uiLoadingManager;
    /**
     * Emits a single empty list; returned by observeGiftCardBalance.
     */
    public final Observable selectedTipState;
    /**
     * Emits a single false; returned by observeGiftCardSuggestions.
     */
    public final Observable loadingState;
    public final v_2 tipStateStream;
    public final Observable giftCardStream;
    public final io.reactivex.subjects.b_2 orderStateSubject2;
    public final Observable payButtonState;
    public final io.reactivex.subjects.b_2 billStateSubject;
    public final Observable reviewStream;
    /**
     * Seven bill streams combined into one value by PaymentInfoBuilder; returned by
     * observeSavedPayment.
     */
    public final v_2 combinedStateStream;

    public BillPaymentPresenter(TenantConfig configDataManager, TipManager tipManager, GooglePayManager googlePayManager, SessionStore storageHelper, PaymentMethodRemover paymentMethodManager, AppResources resourceManager, LoginIdentifierValidator credentialUtils, CardDisplayHelper checkoutHelper, BillViewModel billUseCase, BillMainPresenterBase parentPresenter, ProgressDialogs uiLoadingManager, AppConfigHolder appReviewManager, GiftCardHistoryStore giftCardSuggestionsManager) {
        super(configDataManager, tipManager, googlePayManager, storageHelper, paymentMethodManager, checkoutHelper, resourceManager, credentialUtils, appReviewManager, giftCardSuggestionsManager);
        Checks.checkParameter(configDataManager, "configDataManager");
        Checks.checkParameter(tipManager, "tipManager");
        Checks.checkParameter(googlePayManager, "googlePayManager");
        Checks.checkParameter(storageHelper, "storageHelper");
        Checks.checkParameter(paymentMethodManager, "paymentMethodManager");
        Checks.checkParameter(resourceManager, "resourceManager");
        Checks.checkParameter(credentialUtils, "credentialUtils");
        Checks.checkParameter(checkoutHelper, "checkoutHelper");
        Checks.checkParameter(billUseCase, "billUseCase");
        Checks.checkParameter(parentPresenter, "parentPresenter");
        Checks.checkParameter(uiLoadingManager, "uiLoadingManager");
        Checks.checkParameter(appReviewManager, "appReviewManager");
        Checks.checkParameter(giftCardSuggestionsManager, "giftCardSuggestionsManager");
        this.configManager = configDataManager;
        this.billUseCase = billUseCase;
        this.parentPresenter = parentPresenter;
        this.uiLoadingManager = uiLoadingManager;
        this.selectedTipState = Observable.just(EmptyList.INSTANCE);
        this.loadingState = Observable.just(Boolean.FALSE);
        ResultMappers resultMappers = ResultMappers.MAP_PAYMENT_ITEMS;
        LambdaAdapter lambdaAdapter = new LambdaAdapter(11, resultMappers);
        Observable store = billUseCase.paymentItemsState;
        // getClass() is called only for the NullPointerException it throws on a null receiver, so
        // a null paymentItemsState fails here in the constructor rather than later.
        store.getClass();
        Observable mapped = new d1_2(store, lambdaAdapter, 0);
        Scheduler scheduler = io.reactivex.schedulers.e_2.b;
        this.tipStateStream = io.reactivex.n_2.wrap(mapped).v(scheduler);
        // giftCardStream is the use case's error stream mapped through TipManager; it is returned
        // by observeOrderItems and also feeds the combined stream below.
        TipMapper tipMapper = new TipMapper(tipManager, 1);
        LambdaAdapter lambdaAdapter2 = new LambdaAdapter(12, tipMapper);
        io.reactivex.subjects.b_2 errors = billUseCase.errorObservable;
        errors.getClass();
        this.giftCardStream = new d1_2(errors, lambdaAdapter2, 0);
        // These assignments must stay above the combineLatest call, which reads the fields; if
        // they came after it, the fields would still be null and RxJava rejects null sources.
        this.orderStateSubject2 = billUseCase.mealObservable;
        this.payButtonState = billUseCase.payButtonState;
        this.billStateSubject = billUseCase.selectedTabObservable;
        this.reviewStream = billUseCase.totalState;
        Observable paymentItems = billUseCase.paymentItemsState;
        Observable actionState = billUseCase.actionState;
        io.reactivex.subjects.b_2 paymentState = billUseCase.paymentStateObservable;
        ResultMapper resultMapper = new ResultMapper(new PaymentInfoBuilder(resourceManager), 0);
        // combineLatest emits only after all seven sources have emitted at least once, and again
        // on each later emission from any of them, passing the latest seven values in this order
        // to PaymentInfoBuilder through ResultMapper.
        this.combinedStateStream = io.reactivex.n_2.wrap(Observable.combineLatest(paymentItems, actionState, paymentState, this.orderStateSubject2, this.giftCardStream, this.billStateSubject, this.reviewStream, resultMapper)).v(scheduler);
    }

    /**
     * Runs the base class's checkout completable against orderSource first, then MultiLambda
     * performs the pay step with signedBounds; the outcome goes to ResultCallback with index 0 on
     * success and index 1 on error. signedBounds is null when called from refreshCheckout and
     * carries the overpayment amount when called from ErrorClickListener.
     */
    public final void submitPayment(SignedBounds signedBounds) {
        io.reactivex.internal.operators.maybe.g_2 pending = buildCheckoutCompletable().b(this.orderSource).x().r();
        MultiLambda payAction = new MultiLambda(this, 12, signedBounds);
        LambdaAdapter adapter = new LambdaAdapter(13, payAction);
        Single payment = new m_2(pending, adapter, 0);
        ResultCallback resultCallback = new ResultCallback(this, 0);
        ConsumerAdapter onSuccess = new ConsumerAdapter(13, resultCallback);
        ResultCallback resultCallback2 = new ResultCallback(this, 1);
        Disposable disposable = payment.subscribe(onSuccess, new ConsumerAdapter(14, resultCallback2));
        Checks.checkExpression(disposable, "subscribe(...)");
        // Stored in the inherited disposables container alongside the presenter's other
        // subscriptions rather than left unreferenced.
        disposables.add(disposable);
    }

    /** The payment went through: the result is handled as the checkout's result. */
    public final void handleGiftCardContext(GiftCardContext result) {
        onCheckoutResult(result);
    }

    /**
     * Checks the error types in this order. A retry canceled because of no internet only calls
     * parentPresenter.isTabOpen(). An overpayment is logged and shown through a dialog built from
     * the error. A Google Pay cancellation is ignored with no log or message. Anything else is
     * logged and passed to the base class handler. A RetryCanceledException with any other cause
     * falls through to that last case.
     */
    public final void handleError(Throwable error) {
        Checks.checkParameter(error, "error");
        if ((error instanceof RetryCanceledException) && (((RetryCanceledException) error).getCause() instanceof NoInternetException)) {
            this.parentPresenter.isTabOpen();
        } else if (error instanceof BillUseCase.JourneyError.OverpaymentError) {
            AppLogger.logError("Overpayment Error", error);
            dispatchToView(new OverpaymentDialogShower(error));
        } else if (error instanceof GooglePayManager.PaymentCanceledException) {
        } else {
            AppLogger.logError("Bill Payment Error", error);
            BaseCheckoutPresenter.handleError(this, error);
        }
    }

    /**
     * Does nothing unless the view model has a location id and the tenant type is not UNDEFINED
     * with a non-null id. After that, a number equal to the one already held in selectedTabSubject
     * is ignored, a non-blank new number is fetched behind a progress dialog, and a null or blank
     * number clears the stored card.
     */
    @Override
    public final void setSelectedGiftCardNumber(String str) {
        BillViewModel billViewModel = this.billUseCase;
        Location location = (Location) billViewModel.locationSubject.C();
        String locationId;
        if (location != null) {
            locationId = location.getId();
        } else {
            locationId = null;
        }
        if (locationId == null) {
            return;
        }
        MerchantInfo tenantType = billViewModel.configDataManager.getTenantType();
        String tenantId;
        if (tenantType != MerchantInfo.UNDEFINED) {
            tenantId = tenantType.id;
        } else {
            tenantId = null;
        }
        if (tenantId == null) {
            return;
        }
        io.reactivex.subjects.b_2 b_2Var = billViewModel.selectedTabSubject;
        ClearSessionEvent clearSessionEvent = (ClearSessionEvent) b_2Var.C();
        GiftCardDataResponse giftCardDataResponse;
        String currentNumber;
        if (clearSessionEvent != null && (giftCardDataResponse = (GiftCardDataResponse) clearSessionEvent.value) != null) {
            currentNumber = giftCardDataResponse.getGiftCardNumber();
        } else {
            currentNumber = null;
        }
        // The comparison includes null. With no card stored and str null, areEqual(null, null) is
        // true and no clearing event is sent. With card 1234 stored and str "1234", the request is
        // skipped.
        if (Checks.areEqual(currentNumber, str)) {
            return;
        }
        if (str != null && !StringExtensions.isBlank(str)) {
            ProgressDialog progress = ProgressDialogs.show$default(billViewModel.loadingManager, com.gourmetburgerkitchen.app.R.string.progress_abstract, 14);
            Single request = billViewModel.sdkHelper.requestGiftCardData(str, tenantId, locationId, progress);
            GiftCardBalanceHandler balanceHandler = new GiftCardBalanceHandler(billViewModel);
            ConsumerAdapter onSuccess = new ConsumerAdapter(26, balanceHandler);
            GeneralErrorHandler errorHandler = new GeneralErrorHandler(billViewModel);
            // Success goes to GiftCardBalanceHandler and failure to GeneralErrorHandler, both
            // bound to the view model rather than to this presenter.
            Disposable disposable = request.subscribe(onSuccess, new ConsumerAdapter(27, errorHandler));
            Checks.checkExpression(disposable, "subscribe(...)");
            ImageViews.addDisposable(billViewModel.disposables, disposable);
            return;
        }
        // Reached for a null or blank number while a different number is stored; an event whose
        // value is null clears the selection.
        b_2Var.onNext(new ClearSessionEvent(null));
    }

    /**
     * Each observe override returns a stream from the constructor, and the names do not match the
     * sources. For example, observeTipAmount returns the use case's selectedTabObservable and
     * observeOrderTotal returns its payButtonState.
     */
    @Override
    public final Observable observeTipAmount() {
        return this.billStateSubject;
    }

    @Override
    public final Observable observeOrderTotal() {
        return this.payButtonState;
    }

    @Override
    public final Observable observePaymentMethods() {
        return this.tipStateStream;
    }

    @Override
    public final Observable observeGiftCardBalance() {
        return this.selectedTipState;
    }

    @Override
    public final Observable observeSavedPayment() {
        return this.combinedStateStream;
    }

    @Override
    public final Observable observeCheckoutState() {
        return this.orderStateSubject2;
    }

    @Override
    public final Observable observeOrderItems() {
        return this.giftCardStream;
    }

    @Override
    public final Observable observeGiftCardSuggestions() {
        return this.loadingState;
    }

    /**
     * Unlike the other observe methods, this builds a new stream on every call by mapping the use
     * case's actionState through MAP_TIP_STATE.
     */
    @Override
    public final Observable observeTipState() {
        Observable actionState = this.billUseCase.actionState;
        ResultMappers mapper = ResultMappers.MAP_TIP_STATE;
        Observable mapped = actionState.map(new LambdaAdapter(14, mapper));
        Checks.checkExpression(mapped, "map(...)");
        return mapped;
    }

    @Override
    public final Observable observeDeliveryState() {
        return this.reviewStream;
    }

    /**
     * Both branches pass the argument through unchanged, so a null award reaches toggleSelection
     * as null.
     */
    @Override
    public final void onPaymentSelected(CheckoutAward checkoutAward) {
        BillViewModel billViewModel = this.billUseCase;
        if (checkoutAward == null) {
            billViewModel.toggleSelection(null);
        } else {
            billViewModel.toggleSelection(checkoutAward);
        }
    }

    /**
     * The base class handles the result first; only after that is a NavigateToSuccessAction for
     * the same result sent to the view.
     */
    @Override
    public final void onCheckoutResult(GiftCardContext result) {
        Checks.checkParameter(result, "result");
        super.onCheckoutResult(result);
        dispatchToView(new NavigateToSuccessAction(21, result));
    }

    /**
     * Logs the pay tap with the scenario label TABLE when the tenant uses table service and TAB
     * otherwise, then submits with no SignedBounds.
     */
    @Override
    public final void refreshCheckout() {
        DeliveryOption deliveryOption;
        if (this.configManager.isTableService()) {
            deliveryOption = DeliveryOption.TABLE;
        } else {
            deliveryOption = DeliveryOption.TAB;
        }
        EventTracker.logEvent("Order_Checkout_Pay_Tapped", new Pair("scenario", deliveryOption.label));
        submitPayment(null);
    }

    /**
     * Pushes the new Tip into errorSubject only when Checks.areEqual finds it different from the
     * Tip already stored, so re-selecting an equal tip emits nothing. A missing event, or one with
     * a null value, compares as null and so differs from any tip.
     */
    @Override
    public final void onCardSelected(CheckoutTip checkoutTip) {
        Checks.checkParameter(checkoutTip, "tip");
        Tip tip = new Tip(checkoutTip.scheme, checkoutTip.value);
        io.reactivex.subjects.b_2 b_2Var = this.billUseCase.errorSubject;
        ClearSessionEvent clearSessionEvent = (ClearSessionEvent) b_2Var.C();
        if (!Checks.areEqual(clearSessionEvent != null ? (Tip) clearSessionEvent.value : null, tip)) {
            b_2Var.onNext(new ClearSessionEvent(tip));
        }
    }
}

/*
 * Backs a checkout screen with RxJava BehaviorSubjects that hold the amount, processing and
 * submitting flags, Google Pay readiness, saved-payment presence, card readiness, order state, the
 * user's phone number and the gift card lookup. bindStreams subscribes to those subjects and to
 * the abstract observe* streams that subclasses supply, and routes each result to a view action
 * through CheckoutLambda instances. Every subscription goes into the inherited disposables
 * container, so all of them end together. Google Pay readiness, saved-payment presence and card
 * readiness meet in readyStateObservable, which stays silent until each of the three has emitted
 * once. onCheckoutResult records review eligibility and keeps the gift card autocomplete history
 * in step with the remaining balance.
 */
package app.callbacks;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.n3_2;
import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.order.OrderPaymentBlock;
import com.dorvono.peppersdk.model.users.User;

import app.checkout.flow.CheckoutRuleLambda;
import app.checkout.flow.MultiLambda;

import app.checkin2.GiftCardHistoryStore;
import app.checkin2.TipManager;
import app.checkin2.AppConfigHolder;
import app.checkin2.FunctionAdapter;

import app.checkout.handlers.SessionStore;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.g2_2;
import io.reactivex.internal.operators.observable.u0;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.x_2;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.e1_2;
import kotlinx.coroutines.flow.r1_2;

import app.sheet.ScopedViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import app.checkout2.CheckoutAward;
import app.checkout2.CheckoutOrderNote;
import app.checkout2.CheckoutTip;
import app.checkout2.CardDisplayHelper;
import app.checkout2.GPayPaymentMethod;
import app.checkout2.PaymentMethod;
import app.checkout2.GiftCardContext;
import app.checkout2.SavedCard;

import app.images.ImageViews;

import app.checkout3.CheckoutLambdas;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import api.ReadyToPayRequestBuilder;

import app.tenant.TenantConfig;
import app.tenant.AppResources;
import app.gpay.GooglePayManager;
import app.gpay.PaymentDataRequests;
import com.google.android.gms.tasks.Task;
import wallet.ReadyToPayCall;
import app.wallet.WalletRequest;
import app.lambdas.DispatchLambda;
import app.rx3.LambdaFunctions;
import app.order2.LambdaAdapter;
import app.torbetix.CombineLatestMapper;
import app.support.LoginIdentifierValidator;
import payment.PaymentMethodRemover;
import app.model2.PaymentMethodItem;
import io.reactivex.functions.Function;
import rxbridge.RxTasks;
import sources.SuggestionsSource;
import rx.adapters.ClearSessionEvent;
import kotlin.jvm.internal.Intrinsics;
import client.WalletClient;

/**
 * Abstract base: subclasses provide the order, tip, delivery and suggestion streams and the
 * selection callbacks, and this class combines them into view updates.
 */
public abstract class BaseCheckoutPresenter extends ScopedViewModel {
    public final TenantConfig configDataManager;
    public final TipManager tipManager;
    public final GooglePayManager googlePayManager;
    public final SessionStore storageHelper;
    public final PaymentMethodRemover paymentMethodManager;
    public final CardDisplayHelper checkoutHelper;
    public final AppResources resourceManager;
    public final LoginIdentifierValidator credentialUtils;
    public final AppConfigHolder appReviewManager;
    public final GiftCardHistoryStore giftCardSuggestionsManager;
    /**
     * Read once in the constructor, so later changes in tipManager do not switch the tip
     * subscriptions in bindStreams on or off.
     */
    public final boolean tipEnabled;
    /**
     * Starts as an empty list, so the first subscriber always receives a value.
     */
    public final BehaviorSubject uiStateSubject;
    /**
     * Starts at 0.0; buildCheckoutCompletable combines its latest value with the order items.
     */
    public final BehaviorSubject amountSubject;
    /**
     * Both flags start false; onCheckoutResult combines them with the order items and the order
     * state.
     */
    public final BehaviorSubject isProcessingSubject;
    public final BehaviorSubject isSubmittingSubject;
    /**
     * These three have no default, and readyStateObservable only emits once all three have
     * emitted. bindStreams feeds the first two, while cardReadySubject is fed by no code in this
     * class.
     */
    public final BehaviorSubject googlePayReadySubject;
    public final BehaviorSubject savedPaymentSubject;
    public final BehaviorSubject cardReadySubject;
    /**
     * Starts with an empty ClearSessionEvent, so combinations that include it need no first order
     * event.
     */
    public final BehaviorSubject orderStateSubject;
    /**
     * Holds the same object as orderStateSubject, so a value pushed to either is seen by
     * subscribers of both.
     */
    public final BehaviorSubject orderSource;
    public final BehaviorSubject flagSubject;
    /**
     * Phone number last used to order, or "" when there is no stored user or no such number.
     */
    public final BehaviorSubject userNameSubject;
    /**
     * Shares one subject with checkoutStateSubject, which starts with ClearSessionEvent(null).
     */
    public final BehaviorSubject giftCardSubject;
    // The same subject under the name the checkout screen reads: the section that still needs the
    // user (a CheckoutState in a ClearSessionEvent; null inside when the checkout passes)
    public final BehaviorSubject checkoutStateSubject;
    /**
     * Built over the gift lookup subject with FunctionAdapter 28 and FenroTecAction.HasPayload, so
     * it sees every lookup event pushed through giftCardSubject or checkoutStateSubject.
     */
    public final Observable giftCardObservable;
    /**
     * Wraps a SuggestionsSource that holds this presenter, so the source can read presenter state
     * when subscribed.
     */
    public final u0 suggestionsObservable;
    /**
     * The same flow object the gift card store exposes, so history updates made in
     * onCheckoutResult reach it.
     */
    public final e1_2 giftCardHistoryFlow;
    /**
     * Merges the three readiness subjects through CheckoutCombiner 0 and is set last, after those
     * subjects exist.
     */
    public final Observable readyStateObservable;

    public BaseCheckoutPresenter(
        TenantConfig configDataManager,
        TipManager tipManager,
        GooglePayManager googlePayManager,
        SessionStore storageHelper,
        PaymentMethodRemover paymentMethodManager,
        CardDisplayHelper checkoutHelper,
        AppResources resourceManager,
        LoginIdentifierValidator credentialUtils,
        AppConfigHolder appReviewManager,
        GiftCardHistoryStore giftCardSuggestionsManager
    ) {
        super();
        // A null dependency throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(tipManager, "tipManager");
        Intrinsics.checkNotNullParameter(googlePayManager, "googlePayManager");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(paymentMethodManager, "paymentMethodManager");
        Intrinsics.checkNotNullParameter(checkoutHelper, "checkoutHelper");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(credentialUtils, "credentialUtils");
        Intrinsics.checkNotNullParameter(appReviewManager, "appReviewManager");
        Intrinsics.checkNotNullParameter(giftCardSuggestionsManager, "giftCardSuggestionsManager");
        this.configDataManager = configDataManager;
        this.tipManager = tipManager;
        this.googlePayManager = googlePayManager;
        this.storageHelper = storageHelper;
        this.paymentMethodManager = paymentMethodManager;
        this.checkoutHelper = checkoutHelper;
        this.resourceManager = resourceManager;
        this.credentialUtils = credentialUtils;
        this.appReviewManager = appReviewManager;
        this.giftCardSuggestionsManager = giftCardSuggestionsManager;
        // Snapshot of the tip setting; see tipEnabled.
        this.tipEnabled = tipManager.isTipEnabled();
        this.uiStateSubject = BehaviorSubject.createDefault(EmptyList.INSTANCE);
        this.amountSubject = BehaviorSubject.createDefault(0.0);
        Boolean bool = Boolean.FALSE;
        this.isProcessingSubject = BehaviorSubject.createDefault(bool);
        this.isSubmittingSubject = BehaviorSubject.createDefault(bool);
        this.googlePayReadySubject = BehaviorSubject.create();
        this.savedPaymentSubject = BehaviorSubject.create();
        this.cardReadySubject = BehaviorSubject.create();
        // The order state and the gift lookup each get their own ClearSessionEvent(null) start
        // value.
        this.orderStateSubject = BehaviorSubject.createDefault(new ClearSessionEvent(null));
        this.orderSource = this.orderStateSubject;
        this.flagSubject = BehaviorSubject.createDefault(bool);

        User user = storageHelper.getUser();
        String userName;
        // Either a missing user or a null phone number gives the default; for example, a guest
        // session starts the subject with "".
        if (user == null || (userName = user.getPhoneNumberLastUsedToOrder()) == null) {
            userName = "";
        }
        this.userNameSubject = BehaviorSubject.createDefault(userName);
        // One subject under two names: pushing a lookup result into giftCardSubject also changes
        // what the screen reads as checkoutStateSubject.
        BehaviorSubject giftLookupSubject = BehaviorSubject.createDefault(new ClearSessionEvent(null));
        this.giftCardSubject = giftLookupSubject;
        this.checkoutStateSubject = giftLookupSubject;

        // 28 selects the adapter's behaviour and is paired with HasPayload; the number's meaning
        // is not shown.
        FunctionAdapter transform = new FunctionAdapter(28, app.fenrotec.FenroTecAction.HasPayload);
        this.giftCardObservable = new d1_2(
            giftLookupSubject,
            transform,
            0);
        SuggestionsSource suggestionsSource = new SuggestionsSource(4, this);
        this.suggestionsObservable = new u0(suggestionsSource);
        this.giftCardHistoryFlow = giftCardSuggestionsManager.suggestions;
        // CombineLatestMapper adapts CheckoutCombiner 0 into the three-source combiner that
        // combineLatest expects.
        CombineLatestMapper zipFunction = new CombineLatestMapper(new CheckoutCombiner(0, this), 2);
        // combineLatest waits for one value from each subject, then re-emits on any change with
        // the latest of the others; for example, Google Pay false and saved payment true still
        // emit nothing until card readiness arrives.
        Observable readyObservable = Observable.combineLatest(this.googlePayReadySubject, this.savedPaymentSubject, this.cardReadySubject, zipFunction);
        Intrinsics.checkNotNullExpressionValue(readyObservable, "combineLatest(...)");
        this.readyStateObservable = readyObservable;
    }

    /**
     * Returns the stored preferred payment method when it is offered, otherwise the first available one.
     */
    public static final PaymentMethod pickPaymentMethod(BaseCheckoutPresenter presenter, List list) {
        // A stored key that matches no PaymentMethodItem leaves the preference null, and the
        // first available method is used.
        String string = presenter.storageHelper.preferences.getString("preferred_payment_method", null);
        PaymentMethodItem preferredPayment = null;
        if (string != null) {
            for (PaymentMethodItem candidate : PaymentMethodItem.values()) {
                if (Intrinsics.areEqual(candidate.value, string)) {
                    preferredPayment = candidate;
                    break;
                }
            }
        }
        // A Google Pay preference counts only while Google Pay is in the list; otherwise the
        // first-element fallback applies.
        if (preferredPayment == PaymentMethodItem.GPAY && list.contains(GPayPaymentMethod.INSTANCE)) {
            return GPayPaymentMethod.INSTANCE;
        }
        // A card preference returns the first SavedCard in list order, not a particular stored
        // card.
        if (preferredPayment == PaymentMethodItem.CARD) {
            for (Object obj : list) {
                if (((PaymentMethod) obj) instanceof SavedCard) {
                    return (PaymentMethod) obj;
                }
            }
        }
        // Covers an absent or unknown preference and unmet preferences; an empty list returns
        // null.
        return (PaymentMethod) CollectionsKt.firstOrNull(list);
    }

    /**
     * Logs every error, then chooses a view action by type: a cancelled Google Pay sheet and
     * InvalidState show nothing, TipUpdateRequested asks for a tip update, a PepperError is passed
     * to MultiLambda, and anything else gets the generic CheckoutLambda 2.
     */
    public static void handleError(BaseCheckoutPresenter presenter, Throwable th) {
        // Dereferencing the presenter makes a null presenter throw here.
        presenter.getClass();
        Intrinsics.checkNotNullParameter(th, "throwable");
        th.printStackTrace();
        // The user cancelling Google Pay is treated as a normal outcome, not a failure.
        if (!(th instanceof GooglePayManager.PaymentCanceledException)) {
            if (th instanceof BaseCheckoutContract.CheckoutConditionError.TipUpdateRequested) {
                presenter.runOnView(LambdaFunctions.TIP_UPDATE_REQUESTED);
            } else if (!(th instanceof BaseCheckoutContract.CheckoutConditionError.InvalidState)) {
                if (th instanceof PepperError) {
                    presenter.runOnView(new MultiLambda(th, 7, presenter));
                } else {
                    presenter.runOnView(new CheckoutLambda(presenter, 2));
                }
            }
        }
    }

    /**
     * Loads saved cards through paymentMethodManager with 300 ms on the computation scheduler;
     * success goes to CheckoutLambda 0 and failure to CheckoutLambda 1.
     */
    public final void subscribeDelayedPaymentLoad() {
        m_2 paymentMethodsSingle = this.paymentMethodManager.loadCards();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        // unit and scheduler are set just above, so neither check can throw here.
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        x_2 delayedSingle = new io.reactivex.internal.operators.single.d_2(
            paymentMethodsSingle,
            // The delay's length is not in the decompiled call; a short pause is used.
            300L,
            unit,
            scheduler);
        // Both a success and an error consumer are given, so a failed load reaches CheckoutLambda
        // 1 instead of going unhandled.
        Disposable subscription = delayedSingle.subscribe(
            new ConsumerAdapter(21, new CheckoutLambda(this, 0)),
            new ConsumerAdapter(22, new CheckoutLambda(this, 1)));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Kept in disposables so the load ends with the view model's scope.
        this.disposables.add(subscription);
    }

    /**
     * Marks the user as ready for a review prompt and updates the gift card suggestion history
     * from the payments of the result.
     */
    public void onCheckoutResult(GiftCardContext result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Observable orderItems = observeOrderItems();
        SubmitStateCombiner combiner = SubmitStateCombiner.INSTANCE;
        CombineFunction4 combine = new CombineFunction4(combiner, 0);
        BehaviorSubject isProcessing = this.isProcessingSubject;
        BehaviorSubject isSubmitting = this.isSubmittingSubject;

        // Combines order items, order state, processing and submitting through SubmitStateCombiner
        // and sends the result to CheckoutLambda 4; errors go to SUBMIT_ERROR.
        x_2 submitState = io.reactivex.n_2.d(orderItems, this.orderSource, isProcessing, isSubmitting, combine)
            .x()
            .r();
        Disposable submitSubscription = submitState.subscribe(
            new ConsumerAdapter(8, new CheckoutLambda(this, 4)),
            new ConsumerAdapter(9, CallbackHandler.SUBMIT_ERROR));
        Intrinsics.checkNotNullExpressionValue(submitSubscription, "subscribe(...)");
        this.disposables.add(submitSubscription);
        // apply() queues the write, so the flag may not yet be on disk when this method returns.
        SharedPreferences storage = this.appReviewManager.getPreferences();
        Intrinsics.checkNotNullExpressionValue(storage, "<get-storage>(...)");
        SharedPreferences.Editor editor = storage.edit();
        editor.putBoolean("user_is_good_to_review", true);
        editor.apply();
        GiftCardHistoryStore giftCardSuggestionsManager = this.giftCardSuggestionsManager;
        giftCardSuggestionsManager.getClass();
        GiftCardDataResponse giftCardResponse = result.response;
        // History is left alone when the response or the payment list is null, or when no payment
        // matches the card.
        if (giftCardResponse != null) {
            List itemsOfThirdPartyPayments = result.items;
            if (itemsOfThirdPartyPayments != null) {
                Iterator iterator = itemsOfThirdPartyPayments.iterator();
                Object obj = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    OrderPaymentBlock.PaymentAuthBlock block = ((OrderPaymentBlock) candidate).getAuth();
                    // A payment matches when its auth gift card code equals the response's card
                    // number; a payment without auth compares as null.
                    if (Intrinsics.areEqual(block != null ? block.getGiftCardCode() : null, giftCardResponse.getGiftCardNumber())) {
                        obj = candidate;
                        break;
                    }
                }
                OrderPaymentBlock matchingItem = (OrderPaymentBlock) obj;
                if (matchingItem != null) {
                    // Balance left after this order: 25.0 minus 10.0 gives 15.0, so the number is
                    // kept; 10.0 minus 10.0 gives 0.0, so the card is removed from the
                    // suggestions.
                    double remainingBalance = giftCardResponse.getBalance() - matchingItem.getAmount();
                    if (remainingBalance > 0.0) {
                        String giftCardNumber2 = giftCardResponse.getGiftCardNumber();
                        Intrinsics.checkNotNullExpressionValue(giftCardNumber2, "getGiftCardNumber(...)");
                        r1_2 history = giftCardSuggestionsManager.history;
                        Set oldHistory = (Set) history.getValue();
                        // A number already present is skipped, so repeat orders do not rewrite
                        // preferences.
                        if (!oldHistory.contains(giftCardNumber2)) {
                            // SetsKt.plus builds a new LinkedHashSet that keeps insertion order,
                            // which the cast relies on; the old set is not changed.
                            LinkedHashSet newHistory = (LinkedHashSet) SetsKt.plus(oldHistory, giftCardNumber2);
                            // Preferences receive the new set before the history flow does, so
                            // both hold the same entries.
                            SharedPreferences.Editor editor2 = giftCardSuggestionsManager.storage.preferences.edit();
                            editor2.putStringSet("gift_card_autocomplete_history", newHistory);
                            editor2.apply();
                            history.i(newHistory);
                        }
                    } else {
                        String giftCardNumber = giftCardResponse.getGiftCardNumber();
                        Intrinsics.checkNotNullExpressionValue(giftCardNumber, "getGiftCardNumber(...)");
                        giftCardSuggestionsManager.removeGiftCard(giftCardNumber);
                    }
                }
            }
        }
    }

    public void handleOrderNote(CheckoutOrderNote orderNote) {
        Intrinsics.checkNotNullParameter(orderNote, "orderNote");
        throw new IllegalArgumentException("Not implemented");
    }

    /**
     * Each call adds a fresh set of subscriptions to disposables. Google Pay readiness and
     * saved-payment presence are pushed first, so readyStateObservable can emit once card
     * readiness arrives.
     */
    public void bindStreams() {
        try {
            boolean gpayAvailable = this.configDataManager.isGpayEnabled();
            CompositeDisposable disposables = this.disposables;
            // With Google Pay off, false is pushed directly so readiness does not wait on a Google
            // Pay check.
            if (gpayAvailable) {
                GooglePayManager manager = this.googlePayManager;
                manager.getClass();
                BigDecimal price = PaymentDataRequests.HUNDRED;
                TenantConfig config = manager.configDataManager;
                Intrinsics.checkNotNullParameter(config, "configDataManager");
                // An isReadyToPay request in the Google Pay API JSON format (version 2.0) that
                // lists one card payment method built from the tenant config.
                JSONObject request = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
                Intrinsics.checkNotNullExpressionValue(request, "put(...)");
                request.put("allowedPaymentMethods", new JSONArray().put(PaymentDataRequests.buildCardPaymentMethod(config)));
                String jsonRequest = request.toString();
                WalletRequest walletRequest = new WalletRequest();
                ImageViews.checkNotNull(jsonRequest, "isReadyToPayRequestJson cannot be null!");
                walletRequest.json = jsonRequest;
                WalletClient client = manager.paymentsClient;
                client.getClass();
                ReadyToPayRequestBuilder builder = new ReadyToPayRequestBuilder();
                builder.methodKey = 23705;
                builder.call = new ReadyToPayCall(walletRequest);
                // The Google Play Task is bridged into Rx with DispatchLambda 29.
                Task readyToPayTask = client.execute(0, builder.build());
                Intrinsics.checkNotNullExpressionValue(readyToPayTask, "isReadyToPay(...)");
                x_2 conditionSource = RxTasks.fromTask(readyToPayTask, new DispatchLambda(29, readyToPayTask));
                Boolean bool = Boolean.FALSE;
                if (bool == null) {
                    throw new NullPointerException("value is null");
                }
                x_2 paymentCheckTask = new io.reactivex.internal.operators.completable.z_2(conditionSource, null, bool, 1);
                // The check's result goes to CheckoutLambda 9 and errors to GPAY_READY_ERROR.
                Disposable subscription = paymentCheckTask.subscribe(
                    new ConsumerAdapter(23, new CheckoutLambda(this, 9)),
                    new ConsumerAdapter(0, CallbackHandler.GPAY_READY_ERROR));
                Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
                disposables.add(subscription);
            } else {
                this.googlePayReadySubject.onNext(Boolean.FALSE);
            }
            // Only whether the key exists is checked; the stored payment object is not read.
            Boolean hasSavedMethod = this.storageHelper.preferences.contains("pepper_payment_method_object");
            this.savedPaymentSubject.onNext(hasSavedMethod);
            CombineFunction countingFunction = new CombineFunction(CheckoutLambdas.SPLIT_ITEM_LIST_PAIR, 4);
            Observable countSource = this.readyStateObservable;
            countSource.getClass();
            Function keySelector;
            // keySelector is assigned inside this call and reused by both price chains below; it
            // must stay assigned before those chains are built.
            io.reactivex.internal.operators.observable.t_2 distinctReady = new io.reactivex.internal.operators.observable.t_2(countSource,
                    keySelector = n3_2.b, countingFunction, 0);
            io.reactivex.internal.operators.observable.t_2 orderStates = io.reactivex.n_2.wrap(this.orderStateSubject).k();
            // The readiness stream, after CombineFunction 4, is combined with order state changes;
            // each pair goes to CheckoutLambda 14.
            Observable combinedSource1 = Observable.combineLatest(distinctReady, orderStates, new CombineFunction(CheckoutLambdas.AVAILABLE_ITEMS_PAIR, 5));
            Disposable subscription1 = combinedSource1.subscribe(
                new ConsumerAdapter(3, new CheckoutLambda(this, 14)),
                new ConsumerAdapter(4, CallbackHandler.PAYMENT_STATE_ERROR));
            Intrinsics.checkNotNullExpressionValue(subscription1, "subscribe(...)");
            disposables.add(subscription1);
            // The subclass's delivery state goes straight to CheckoutLambda 15, with
            // PAYMENT_METHODS_ERROR for errors.
            Observable deliveryStream = observeDeliveryState();
            Disposable subscription2 = deliveryStream.subscribe(
                new ConsumerAdapter(5, new CheckoutLambda(this, 15)),
                new ConsumerAdapter(6, CallbackHandler.PAYMENT_METHODS_ERROR));
            Intrinsics.checkNotNullExpressionValue(subscription2, "subscribe(...)");
            disposables.add(subscription2);
            boolean tipsAvailable = this.tipEnabled;
            // Tip-only chains: tip changes pass FunctionAdapter 27 with CheckoutLambda 16 on their
            // way to CheckoutLambda 5.
            if (tipsAvailable) {
                Observable tipChanges = observeTipState();
                FunctionAdapter filter = new FunctionAdapter(27, new CheckoutLambda(this, 16));
                tipChanges.getClass();
                Observable tipThresholdSource = new d1_2(tipChanges, filter, 0);
                Disposable subscription3 = tipThresholdSource.subscribe(
                    new ConsumerAdapter(7, new CheckoutLambda(this, 5)),
                    new ConsumerAdapter(24, CallbackHandler.TIP_FILTER_ERROR));
                Intrinsics.checkNotNullExpressionValue(subscription3, "subscribe(...)");
                disposables.add(subscription3);
                g2_2 tipState = io.reactivex.n_2.wrap(observeTipState()).x();
                g2_2 orderItems = io.reactivex.n_2.wrap(observeOrderItems()).x();
                CombineFunction tipCheck = new CombineFunction(CheckoutLambdas.AMOUNT_WITH_COUNT_PAIR, 0);
                // Maybe.zip pairs the first tip state with the first order items, so
                // CheckoutLambda 6 runs at most once per bindStreams call.
                x_2 tipDefault = io.reactivex.i_2.wrap(io.reactivex.Maybe.zip(tipState, orderItems, tipCheck)).r();
                Disposable subscription4 = tipDefault.subscribe(
                    new ConsumerAdapter(25, new CheckoutLambda(this, 6)),
                    new ConsumerAdapter(26, CallbackHandler.TIP_TOTAL_ERROR));
                Intrinsics.checkNotNullExpressionValue(subscription4, "subscribe(...)");
                disposables.add(subscription4);
            }
            // Runs whether tips are enabled or not: the latest tip and items meet in
            // CheckoutRuleLambda 1, and the result goes to CheckoutLambda 7.
            Observable tipStream = observeTipState();
            Observable currItems = observeOrderItems();
            CheckoutRuleLambda deliveryRule = new CheckoutRuleLambda(1, this);
            Observable combinedSource = Observable.combineLatest(tipStream, currItems, new CombineFunction(deliveryRule, 1));
            Disposable deliveryAdapter = combinedSource.subscribe(
                new ConsumerAdapter(27, new CheckoutLambda(this, 7)),
                new ConsumerAdapter(28, CallbackHandler.DELIVERY_ERROR));
            Intrinsics.checkNotNullExpressionValue(deliveryAdapter, "subscribe(...)");
            disposables.add(deliveryAdapter);
            Observable suggestions = observeGiftCardSuggestions();
            CombineLatestMapper suggestionsAdapter = new CombineLatestMapper(new CheckoutCombiner(1, this), 1);
            BehaviorSubject lookupSource = this.userNameSubject;
            // The order state and phone subjects both have start values, so this chain waits only
            // for the first suggestions before CheckoutLambda 8 runs.
            Observable lookupSource2 = Observable.combineLatest(this.orderSource, lookupSource, suggestions, suggestionsAdapter);
            Disposable subscription5 = lookupSource2.subscribe(new ConsumerAdapter(29, new CheckoutLambda(this, 8)));
            Intrinsics.checkNotNullExpressionValue(subscription5, "subscribe(...)");
            disposables.add(subscription5);
            // Two price chains over the order items, one using PRICE_PAIR_SELECTOR and one using
            // the ALT selector, both with the shared keySelector; they feed CheckoutLambda 11 and
            // 13.
            if (tipsAvailable) {
                Observable tipKeys = observeOrderItems();
                CombineFunction cardBalanceCheck = new CombineFunction(CheckoutLambdas.PRICE_PAIR_SELECTOR, 2);
                tipKeys.getClass();
                io.reactivex.internal.operators.observable.t_2 orderSource2 = new io.reactivex.internal.operators.observable.t_2(tipKeys,
                        keySelector, cardBalanceCheck, 0);
                FunctionAdapter filter2 = new FunctionAdapter(25, new CheckoutLambda(this, 10));
                Observable source = new d1_2(orderSource2, filter2, 0);
                Disposable subscription6 = source.subscribe(new ConsumerAdapter(1, new CheckoutLambda(this, 11)));
                Intrinsics.checkNotNullExpressionValue(subscription6, "subscribe(...)");
                disposables.add(subscription6);
                Observable lockKeys = observeOrderItems();
                CombineFunction orderLockCheck = new CombineFunction(CheckoutLambdas.PRICE_PAIR_SELECTOR_ALT, 3);
                lockKeys.getClass();
                io.reactivex.internal.operators.observable.t_2 source2 = new io.reactivex.internal.operators.observable.t_2(lockKeys,
                        keySelector, orderLockCheck, 0);
                FunctionAdapter applier4 = new FunctionAdapter(26, new CheckoutLambda(this, 12));
                Observable tipSource = new d1_2(source2, applier4, 0);
                Disposable subscription7 = tipSource.subscribe(new ConsumerAdapter(2, new CheckoutLambda(this, 13)));
                Intrinsics.checkNotNullExpressionValue(subscription7, "subscribe(...)");
                disposables.add(subscription7);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Combines the order items with the latest amount through TIP_PAIR and passes the result to
     * CheckoutLambda 18, with CheckoutCallback attached for this presenter.
     */
    public final io.reactivex.internal.operators.completable.c_2 buildCheckoutCompletable() {
        return new io.reactivex.internal.operators.completable.c_2(
            new m_2(
                io.reactivex.n_2.h(
                    observeOrderItems(),
                    this.amountSubject,
                    new CombineFunction(CheckoutLambdas.TIP_PAIR, 6)).x().r(),
                new FunctionAdapter(29, new CheckoutLambda(this, 18)),
                1),
            4,
            new LambdaAdapter(0, new CheckoutCallback(this)));
    }

    public abstract void setSelectedGiftCardNumber(String giftCardNumber);

    /**
     * Streams that subclasses provide; bindStreams subscribes to several of them.
     */
    public abstract Observable observeTipAmount();
    public abstract Observable observeOrderTotal();
    public abstract Observable observePaymentMethods();
    public abstract Observable observeGiftCardBalance();
    public abstract Observable observeSavedPayment();
    public abstract Observable observeCheckoutState();
    /**
     * Called anew for each chain in bindStreams, onCheckoutResult and buildCheckoutCompletable, so
     * every call must return a usable stream.
     */
    public abstract Observable observeOrderItems();
    public abstract Observable observeGiftCardSuggestions();
    public abstract Observable observeTipState();
    public abstract Observable observeDeliveryState();

    public abstract void onPaymentSelected(CheckoutAward newTab);
    public abstract void refreshCheckout();
    public abstract void onCardSelected(CheckoutTip title);

    /** Sets the tip the cart is priced with (null: none). Screens without a cart tip keep this no-op. */
    public void updateCartInfo(com.dorvono.peppersdk.model.users.Tip tip) {
    }

    /** Runs a view action once the view is attached (the name the bill checkout uses). */
    public final void dispatchToView(kotlin.jvm.functions.Function1 action) {
        runOnView(action);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds the state of a bill for an open order as reactive streams and runs the order's payment,
 * claim, close and refresh requests through the repository's OrderApi. Orders enter through
 * setOrder, which feeds both orderSubject and orderUpdatesSubject, loads the order's location when
 * it differs from the one held, and stores the order as the current tab only when OrderValidator
 * accepts it for the stored user. The constructor derives the screen's streams from those subjects
 * and from four selection subjects (payment method, criterion, tip, award), and many public fields
 * are second names for the same objects, so emitting through any name reaches subscribers of all
 * of them. The orderId field must be set before refreshOrder or closeOrder, which otherwise fail
 * with IllegalArgumentException; subscriptions made in the constructor and in setOrder are
 * collected in disposables.
 */
package app.order2;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.ClaimItemsRequest;
import com.dorvono.peppersdk.model.order.OrderPaymentBlock;
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.PayForOrderRequest;
import com.dorvono.peppersdk.model.order.ThreeDSData;

import app.api.OrderApi;
import app.bill2.BillMainActions;
import app.callbacks.CombineFunction;
import app.checkin2.FunctionPredicateAdapter;
import app.checkin2.TipManager;
import app.checkout.flow.MultiLambda;
import app.checkout.handlers.ActionRunner;
import app.checkout.handlers.CheckoutResultHandler;
import app.checkout.handlers.ClearTabTimestampContinuation;
import app.checkout.handlers.FunctionAdapter;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SaveTabTimestampTask;
import app.checkout.handlers.SessionStore;
import app.checkout2.CheckoutAward;
import app.checkout3.CheckoutLambdas;
import app.checkout3.ModeDispatchFunction;
import app.claim.ClaimListener;
import app.network.OperationResultMapper;
import rx.adapters.ClearSessionEvent;
import app.gpay.GooglePayPaymentResult;
import app.gpay.GooglePayResultData;
import app.api.ApiClientCallback;
import app.sdk.PepperSdk;
import app.network.ApiMappers;
import transformers.TaggedTransformer;
import app.payment.AdjustmentType;
import delivery.DeliveryOption;
import domain.ScopeHolder;
import domain.ThreeDSChallenge;
import domain.BaseBottomSheetDialog;
import app.rx.SourceObservable;
import app.rx2.ErrorHandler;
import app.rx2.ErrorTransformer;
import app.support.OrderCalculator;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import app.rx.ApiTransformers;
import app.ui.progress.ProgressDialog;
import validation.OrderValidator;
import app.images.ImageViews;
import app.torbetix.CombineLatestMapper;
import app.torbetix.DefaultFormatter;
import app.checkout.handlers.CallbackAdapter;
import nonce.NonceHeaders;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.u0;
import io.reactivex.x_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import tl.z_2;

public final class BillViewModel {
    public io.reactivex.disposables.Disposable paymentDisposable;
    /**
     * Read by refreshOrder and closeOrder, both of which fail with IllegalArgumentException while
     * it is null; nothing in this class assigns it, so it has to be set from outside before either
     * is called. claimItems does not use it and takes the id from the held order instead.
     */
    public String orderId;
    /**
     * Builds every OrderApi client used here through its pepperSdk, and its rxUtils and fetch
     * methods wrap the requests; the same object is also exposed as repository.
     */
    public final PepperRepository sdkHelper;
    /**
     * Supplies the user id for isOwnOrder and for the validation in setOrder, the cached tab for
     * refreshOrder, and the "current_tab" slot and coroutine scope that setOrder writes to.
     */
    public final SessionStore storageHelper;
    /**
     * Read only in the constructor: isTableService picks the delivery option for the tip refresh
     * and isMpoEnabled becomes refreshObservable.
     */
    public final TenantConfig configDataManager;
    public final ErrorHandler rxUtils;
    public final OrderCalculator listValidator;
    public final yh.a_2 googlePayManager;
    public final AppResources resourceManager;
    public final ProgressDialogs loadingManager;
    public final yh.a_2 threeDSAuthManager;
    /**
     * The constructor casts it to gi.a_2 and takes the TipManager from get(), so it must hold a
     * TipManager there.
     */
    public final yh.a_2 tipManager;
    /**
     * Collects the subscriptions made in the constructor and each location load started by
     * setOrder.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Handed to ErrorHandler.trackLoading by refreshOrder, the location load in setOrder and
     * refreshPaymentSummary; isLoading is derived from it.
     */
    public final io.reactivex.subjects.b_2 loadingCounter;
    public final io.reactivex.n_2 isLoading;
    public final io.reactivex.subjects.d_2 startSignal;
    /**
     * Completed by finish(); doneSubject, errorEvents and closeEvents are the same object, so all
     * of them see the completion together.
     */
    public final io.reactivex.subjects.d_2 finishSignal;
    /**
     * Passed both as the header holder of the payForOrder request and to the TaggedTransformer on
     * its response, so the same instance serves the request and its result.
     */
    public final NonceHeaders nonce;
    /**
     * The settings stream, the items and totals sources and the tip refresh are all built on it in
     * the constructor.
     */
    public final io.reactivex.subjects.d_2 initialised;
    public final io.reactivex.subjects.h_2 eventsSubject;
    public final io.reactivex.subjects.h_2 events;
    public final io.reactivex.subjects.b_2 locationSubject;
    public final io.reactivex.subjects.b_2 location;
    /**
     * setOrder pushes each non-null order here; claimItems, hasNoUnpaidItems, isOwnOrder and the
     * order-derived streams read from it.
     */
    public final io.reactivex.subjects.b_2 orderSubject;
    public final io.reactivex.subjects.b_2 order;
    public final io.reactivex.n_2 settings;
    public final io.reactivex.n_2 billItems;
    public final io.reactivex.n_2 billTotals;
    public final SourceObservable tipOptions;
    public final SourceObservable paymentOptions;
    public final io.reactivex.n_2 orderItems;
    public final io.reactivex.n_2 claimableItems;
    public final io.reactivex.n_2 orderTotals;
    /**
     * The four selection subjects below hold ClearSessionEvent wrappers; readers unwrap value and
     * treat a missing wrapper and a wrapped null the same way, as applyCriterion and selectAward
     * do.
     */
    public final io.reactivex.subjects.b_2 paymentMethodSubject;
    public final io.reactivex.subjects.b_2 paymentMethod;
    public final io.reactivex.subjects.b_2 criterionSubject;
    public final io.reactivex.subjects.b_2 criterion;
    public final io.reactivex.subjects.b_2 tipSubject;
    public final io.reactivex.subjects.b_2 tip;
    public final io.reactivex.subjects.b_2 awardSubject;
    public final io.reactivex.subjects.b_2 award;
    /**
     * Receives the same orders as orderSubject from setOrder; selectedAmount, selectedItems and
     * paymentSummary are built on this stream rather than on order.
     */
    public final io.reactivex.subjects.b_2 orderUpdatesSubject;
    public final io.reactivex.subjects.b_2 orderUpdates;
    public final io.reactivex.n_2 selectedAmount;
    public final io.reactivex.n_2 selectedItems;
    /**
     * Its emissions are cast to CheckoutTotals when totalState reads toPay from them.
     */
    public final io.reactivex.n_2 paymentSummary;
    public final io.reactivex.n_2 payButtonState;

    // The same streams under the names the bill screens use.
    /** Completes once an order is present (initialised). */
    public final io.reactivex.subjects.d_2 submitSubject;
    /** Completes once the location's settings are loaded (startSignal). */
    public final io.reactivex.subjects.d_2 actionSubject;
    public final io.reactivex.subjects.b_2 orderObservable;
    public final io.reactivex.subjects.b_2 orderUpdateSubject;
    public final io.reactivex.subjects.b_2 orderUpdateObservable;
    public final io.reactivex.subjects.b_2 locationObservable;
    public final NonceHeaders nonceHolder;
    /** The running claim's subscription; dropped (not disposed) when the claim ends. */
    public io.reactivex.disposables.Disposable disposable;
    // The streams under the names the bill's payment screens and error handlers use.
    /** Journey errors (BillUseCase.JourneyError) for the bill screens (eventsSubject). */
    public final io.reactivex.subjects.h_2 stateSubject;
    public final io.reactivex.subjects.h_2 journeyEvents;
    /** The split criterion, wrapped (criterionSubject). */
    public final io.reactivex.subjects.b_2 paymentStateSubject;
    public final io.reactivex.subjects.b_2 paymentStateObservable;
    /** The chosen tip, wrapped (tipSubject). */
    public final io.reactivex.subjects.b_2 errorSubject;
    public final io.reactivex.subjects.b_2 errorObservable;
    /** The chosen award, wrapped (awardSubject). */
    public final io.reactivex.subjects.b_2 mealSubject;
    public final io.reactivex.subjects.b_2 mealObservable;
    /** The gift card applied to the payment, wrapped (paymentMethodSubject, the gift card the totals take). */
    public final io.reactivex.subjects.b_2 selectedTabSubject;
    public final io.reactivex.subjects.b_2 selectedTabObservable;
    /** The payment lines of the current selection (selectedItems). */
    public final io.reactivex.n_2 paymentItemsState;
    /** The totals of the current selection (paymentSummary). */
    public final io.reactivex.n_2 actionState;
    /** The amount to pay of the current selection. */
    public final io.reactivex.n_2 totalState;
    /** Completes when the bill is finished (finishSignal). */
    public final io.reactivex.subjects.d_2 doneSubject;
    public final io.reactivex.subjects.b_2 orderStateSubject;
    public final PepperRepository repository;
    // The bill screen's header streams, in the order of the streams above.
    public final io.reactivex.n_2 amountDue;
    public final io.reactivex.n_2 paymentObservable;
    public final io.reactivex.n_2 totalObservable;
    public final SourceObservable taxObservable;
    public final SourceObservable discountObservable;
    public final io.reactivex.n_2 fareObservable;
    /** The items that can still be claimed (claimableItems). */
    public final io.reactivex.n_2 couponObservable;
    /** Whether guests may order more to the open tab (the tenant's setting). */
    public final io.reactivex.n_2 refreshObservable;
    /** Complete when the bill is finished (finishSignal). */
    public final io.reactivex.subjects.d_2 errorEvents;
    public final io.reactivex.subjects.d_2 closeEvents;

    /**
     * The order of construction matters: each subject is created before any stream derived from
     * it, and each alias is assigned from an already created object, since the fields are final
     * and would otherwise stay null. Subscriptions opened here are added to disposables.
     */
    public BillViewModel(PepperRepository sdkHelper, SessionStore storageHelper, TenantConfig configDataManager,
            ErrorHandler rxUtils, OrderCalculator listValidator, yh.a_2 googlePayManager, AppResources resourceManager,
            ProgressDialogs loadingManager, yh.a_2 threeDSAuthManager, yh.a_2 tipManager) {
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.configDataManager = configDataManager;
        this.rxUtils = rxUtils;
        this.listValidator = listValidator;
        this.googlePayManager = googlePayManager;
        this.resourceManager = resourceManager;
        this.loadingManager = loadingManager;
        this.threeDSAuthManager = threeDSAuthManager;
        this.tipManager = tipManager;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.loadingCounter = io.reactivex.subjects.b_2.B(0);
        // isLoading maps each value of loadingCounter through BillMainActions.IS_LOADING.
        this.isLoading = new d1_2(this.loadingCounter, new FunctionPredicateAdapter(3, BillMainActions.IS_LOADING), 0);
        this.startSignal = new io.reactivex.subjects.d_2();
        this.finishSignal = new io.reactivex.subjects.d_2();
        this.nonce = new NonceHeaders();
        this.initialised = new io.reactivex.subjects.d_2();
        // The alias is assigned straight after initialised is created, so submitSubject and
        // initialised are one object.
        this.submitSubject = this.initialised;
        this.actionSubject = this.startSignal;
        this.nonceHolder = this.nonce;
        this.eventsSubject = new io.reactivex.subjects.h_2();
        this.events = this.eventsSubject;
        this.locationSubject = new io.reactivex.subjects.b_2();
        this.location = this.locationSubject;
        this.locationObservable = this.locationSubject;
        this.orderSubject = new io.reactivex.subjects.b_2();
        this.order = this.orderSubject;
        this.orderObservable = this.orderSubject;
        // Uses SettingsCallable selector 0; the item and totals sources below use selectors 1 and
        // 2 of the same callable.
        this.settings = this.initialised.b(new u0(new SettingsCallable(this, 0)));
        // itemsSingle is reused four times: in both combinations and as the source of tipOptions
        // and paymentOptions.
        x_2 itemsSingle = this.initialised.d(new io.reactivex.internal.operators.single.k_2(new SettingsCallable(this, 1), 1));
        x_2 totalsSingle = this.initialised.d(new io.reactivex.internal.operators.single.k_2(new SettingsCallable(this, 2), 1));
        // billItems and billTotals combine the same two sources; only the combiner differs
        // (ITEMS_COMBINER here, TOTALS_COMBINER below).
        io.reactivex.n_2 combinedItems = io.reactivex.n_2.h(itemsSingle.k(), totalsSingle.k(),
                new CombineFunction(CheckoutLambdas.ITEMS_COMBINER, 17));
        this.billItems = combinedItems.w(new FunctionPredicateAdapter(14, new OrderStateHandler(this, 21)));
        io.reactivex.n_2 combinedTotals = io.reactivex.n_2.h(itemsSingle.k(), totalsSingle.k(),
                new CombineFunction(CheckoutLambdas.TOTALS_COMBINER, 18));
        // The combined totals pass through OrderStateHandler selector 6, as billItems does through
        // selector 21.
        this.billTotals = combinedTotals.w(new FunctionPredicateAdapter(15, new OrderStateHandler(this, 6)));
        // tipOptions and paymentOptions both read itemsSingle and differ only in the handler,
        // selector 8 for tips and 12 for payments.
        this.tipOptions = new SourceObservable(itemsSingle, 3, new FunctionPredicateAdapter(16, new OrderStateHandler(this, 8)));
        this.paymentOptions = new SourceObservable(itemsSingle, 3, new FunctionPredicateAdapter(17, new OrderStateHandler(this, 12)));
        this.orderItems = new d1_2(this.order, new FunctionPredicateAdapter(4, BillMainActions.ORDER_ITEMS), 0);
        // Claimable items pass through OrderStateHandler selector 11; kotlin's EmptyList is the
        // value given to t for this stream.
        this.claimableItems = z_2.N(new d1_2(this.order, new FunctionPredicateAdapter(5, new OrderStateHandler(this, 11)), 0)
                .t(kotlin.collections.EmptyList.INSTANCE));
        this.orderTotals = new d1_2(this.order, new FunctionPredicateAdapter(6, BillMainActions.ORDER_TOTALS), 0);
        // Each selection subject starts from a ClearSessionEvent holding null, so selectAward and
        // applyCriterion find a wrapper with a null value before anything is chosen.
        this.paymentMethodSubject = io.reactivex.subjects.b_2.B(new ClearSessionEvent(null));
        this.paymentMethod = this.paymentMethodSubject;
        this.criterionSubject = io.reactivex.subjects.b_2.B(new ClearSessionEvent(null));
        this.criterion = this.criterionSubject;
        this.tipSubject = io.reactivex.subjects.b_2.B(new ClearSessionEvent(null));
        this.tip = this.tipSubject;
        this.awardSubject = io.reactivex.subjects.b_2.B(new ClearSessionEvent(null));
        this.award = this.awardSubject;
        // Unlike the selection subjects it is built with no starting value; setOrder feeds it.
        this.orderUpdatesSubject = new io.reactivex.subjects.b_2();
        this.orderUpdates = this.orderUpdatesSubject;
        this.orderUpdateSubject = this.orderUpdatesSubject;
        this.orderUpdateObservable = this.orderUpdatesSubject;
        // selectedAmount and selectedItems combine the same two streams and differ only in the
        // AdjustmentBuilder selector, 0 for the amount and 1 for the items.
        this.selectedAmount = io.reactivex.n_2.h(this.orderUpdates, this.criterion,
                new CombineFunction(new AdjustmentBuilder(this, 0), 15));
        this.selectedItems = z_2.N(io.reactivex.n_2.h(this.orderUpdates, this.criterion,
                new CombineFunction(new AdjustmentBuilder(this, 1), 16)));
        // Combines five streams in this order: order updates, criterion, tip, payment method and
        // award, through PaymentInfoListFunction selector 0; a change to any of them goes through
        // the same function.
        this.paymentSummary = z_2.N(io.reactivex.n_2.f(this.orderUpdates, this.criterion, this.tip, this.paymentMethod,
                this.award, new SourceConsumer(new PaymentInfoListFunction(0, this), 0)));
        // payButtonState maps each payment summary through BillMainActions.SELECTION_STATE.
        this.payButtonState = new d1_2(this.paymentSummary, new FunctionPredicateAdapter(7, BillMainActions.SELECTION_STATE), 0);

        // Orders are mapped by OrderStateHandler selector 0, passed through ORDER_PRESENT and the
        // result consumed by selector 1; the subscription lives in disposables.
        d1_2 mappedOrders = new d1_2(this.order, new FunctionPredicateAdapter(8, new OrderStateHandler(this, 0)), 0);
        io.reactivex.n_2 presentOrders = new io.reactivex.internal.operators.observable.v_2(mappedOrders,
                new FunctionPredicateAdapter(9, BillMainActions.ORDER_PRESENT), 1);
        io.reactivex.disposables.Disposable ordersDisposable = presentOrders.subscribe(new LambdaAdapter(11, new OrderStateHandler(this, 1)));
        ImageViews.addDisposable(this.disposables, ordersDisposable);

        // The same pattern for order updates, with selectors 2 and 3 and the UPDATE_PRESENT
        // function.
        d1_2 mappedUpdates = new d1_2(this.orderUpdates, new FunctionPredicateAdapter(10, new OrderStateHandler(this, 2)), 0);
        io.reactivex.n_2 presentUpdates = new io.reactivex.internal.operators.observable.v_2(mappedUpdates,
                new FunctionPredicateAdapter(11, BillMainActions.UPDATE_PRESENT), 1);
        io.reactivex.disposables.Disposable updatesDisposable = presentUpdates.subscribe(new LambdaAdapter(12, new OrderStateHandler(this, 3)));
        ImageViews.addDisposable(this.disposables, updatesDisposable);

        // Only react when the location id actually changes.
        io.reactivex.internal.operators.observable.t_2 distinctLocations = new io.reactivex.internal.operators.observable.t_2(
                this.location, new FunctionPredicateAdapter(12, BillMainActions.LOCATION_ID), io.reactivex.internal.functions.ObjectHelper.equalsPredicate(), 0);
        // Each distinct location goes through OrderStateHandler selector 4 and its result to
        // selector 5; errors on this stream go to FatalErrorHandler instead of the location
        // handlers.
        io.reactivex.n_2 locationUpdates = new io.reactivex.internal.operators.mixed.h_2(distinctLocations,
                new FunctionPredicateAdapter(13, new OrderStateHandler(this, 4)), false, 1);
        LambdaAdapter locationConsumer = new LambdaAdapter(13, new OrderStateHandler(this, 5));
        com.elnono.tenants.tenantname.features.bill.model.FatalErrorHandler fatalErrorHandler = new com.elnono.tenants.tenantname.features.bill.model.FatalErrorHandler(this);
        io.reactivex.disposables.Disposable locationDisposable = locationUpdates.subscribe(locationConsumer,
                new LambdaAdapter(14, fatalErrorHandler));
        ImageViews.addDisposable(this.disposables, locationDisposable);

        // The tip refresh uses DeliveryOption.TABLE for a table-service tenant and
        // DeliveryOption.TAB otherwise, is chained on initialised, and is subscribed with no
        // consumers, so only its side effects matter.
        io.reactivex.disposables.Disposable tipsDisposable = this.initialised.c(((TipManager) ((gi.a_2) tipManager).get())
                .refreshTips(configDataManager.isTableService() ? DeliveryOption.TABLE : DeliveryOption.TAB)).subscribe();
        ImageViews.addDisposable(this.disposables, tipsDisposable);
        this.stateSubject = this.eventsSubject;
        this.journeyEvents = this.eventsSubject;
        this.paymentStateSubject = this.criterionSubject;
        this.paymentStateObservable = this.criterionSubject;
        this.errorSubject = this.tipSubject;
        this.errorObservable = this.tipSubject;
        this.mealSubject = this.awardSubject;
        this.mealObservable = this.awardSubject;
        this.selectedTabSubject = this.paymentMethodSubject;
        this.selectedTabObservable = this.paymentMethodSubject;
        this.paymentItemsState = this.selectedItems;
        this.actionState = this.paymentSummary;
        // Reads toPay from each CheckoutTotals the payment summary emits.
        this.totalState = io.reactivex.n_2.wrap(this.paymentSummary.map(totals -> ((CheckoutTotals) totals).toPay));
        this.doneSubject = this.finishSignal;
        this.orderStateSubject = this.orderSubject;
        this.repository = this.sdkHelper;
        this.amountDue = this.settings;
        this.paymentObservable = this.billItems;
        this.totalObservable = this.billTotals;
        this.taxObservable = this.tipOptions;
        this.discountObservable = this.paymentOptions;
        this.fareObservable = this.orderItems;
        this.couponObservable = this.claimableItems;
        // isMpoEnabled is read once here, so the stream carries the setting as it was when the
        // view model was built.
        this.refreshObservable = io.reactivex.n_2.n(configDataManager.isMpoEnabled());
        this.errorEvents = this.finishSignal;
        this.closeEvents = this.finishSignal;
    }

    /**
     * Builds a PayForOrderRequest from the checkout input and sends it through
     * OrderApi.payForOrder for the order id in input.reference, then runs the response through
     * result handling, logging, the view model's handlers (selectors 18, 19 and 20) and finally
     * PaymentErrorMapper, which receives every argument of this call. A Google Pay result with no
     * wallet data returns a failing result with PepperError before any request is built.
     */
    public static final x_2 payForOrder(ProgressDialog progressDialog, GooglePayPaymentResult googlePayResult,
            CheckoutInput input, BillViewModel viewModel, ThreeDSChallenge threeDSStatus, BaseBottomSheetDialog threeDSToken) {
        ThreeDSData threeDSData;
        // ThreeDSData is built when the status is a ScopeHolder or a token is given, and is null
        // only when neither holds; for example, a token with any other status still produces
        // ThreeDSData.
        if (!(threeDSStatus instanceof ScopeHolder) && threeDSToken == null) {
            threeDSData = null;
        } else {
            threeDSData = new ThreeDSData(threeDSStatus, threeDSToken);
        }
        // An exact comparison: only an amount of exactly 0.0 counts as zero.
        boolean isZeroAmount = input.amount == 0.0;
        Integer itemCount = input.primaryId;
        List items = input.recharges;
        List payments = input.lineItems;
        OrderPaymentBlock block;
        buildBlock: {
            // A zero amount with existing payment blocks needs no new block.
            if (isZeroAmount) {
                // A zero amount with existing payment blocks leaves block null; a zero amount with
                // no existing blocks still falls through and builds a block for 0.0.
                Collection existingPayments = (Collection) payments;
                if (existingPayments != null && !existingPayments.isEmpty()) {
                    block = null;
                    break buildBlock;
                }
            }
            if (googlePayResult == null) {
                // With no Google Pay result the payment is made with the card on file, carrying
                // items, item count and any 3DS data.
                block = OrderPaymentBlock.createCardOnFile(input.amount, items, itemCount, threeDSData);
            } else {
                GooglePayResultData resultData = googlePayResult.paymentData;
                Map paymentData = resultData.wallet;
                // A null or empty wallet map fails the whole payment here, so no request is sent.
                if (paymentData == null || paymentData.isEmpty()) {
                    return x_2.d(new PepperError("Failed to prepare payment data"));
                }
                block = OrderPaymentBlock.createGooglePay(input.amount, input.recharges, input.primaryId, resultData.wallet,
                        threeDSData);
            }
        }
        Collection paymentCollection = (Collection) payments;
        List paymentBlocks;
        // With no existing blocks, block cannot be null here, since it is left null only when
        // existing blocks are present.
        if (paymentCollection == null || paymentCollection.isEmpty()) {
            paymentBlocks = m7.n_2.K(block);
        } else if (block != null) {
            // Existing blocks plus a newly built block: ti.q_2.A0 receives both, with the new
            // block last.
            paymentBlocks = ti.q_2.A0(paymentCollection, block);
        } else {
            // Replace the first existing block with one carrying the current items.
            Collection firstBlock = (Collection) m7.n_2.I(((OrderPaymentBlock) payments.get(0)).withSplit(items, itemCount));
            paymentBlocks = ti.q_2.z0((Iterable) ti.q_2.g0((Iterable) payments), firstBlock);
        }
        PepperRepository repository = viewModel.sdkHelper;
        String orderId = input.reference;
        NonceHeaders nonce = viewModel.nonce;
        double tip = input.tipPercent;
        List adjustments = input.upc;
        ArrayList<OrderRequestAdjustment> requestAdjustments;
        buildAdjustments: {
            // No adjustments list is sent only when there is no positive tip and no upc entries.
            if (tip <= 0.0) {
                Collection adjustmentCollection = (Collection) adjustments;
                if (adjustmentCollection == null || adjustmentCollection.isEmpty()) {
                    requestAdjustments = null;
                    break buildAdjustments;
                }
            }
            requestAdjustments = new ArrayList<>();
            // The tip goes in first, carrying tipPercent as its value. For example, tipPercent 2.5
            // with two upc entries gives three adjustments with the tip first; a zero tip with one
            // upc entry gives one.
            if (tip > 0.0) {
                requestAdjustments.add(new OrderRequestAdjustment(null, null, AdjustmentType.TIP, Double.valueOf(tip)));
            }
            Collection adjustmentCollection = (Collection) adjustments;
            if (adjustmentCollection != null && !adjustmentCollection.isEmpty()) {
                requestAdjustments.addAll(adjustmentCollection);
            }
        }
        PepperSdk apiClient = repository.pepperSdk;
        // The request carries input.secondaryId, the payment blocks worked out above and the
        // adjustments, which may be null.
        PayForOrderRequest request = new PayForOrderRequest(input.secondaryId, paymentBlocks, requestAdjustments);
        x_2<OperationResult> payment = ((OrderApi) apiClient.create(OrderApi.class)).payForOrder(nonce, orderId, request);
        ApiClientCallback errorCallback = new ApiClientCallback(apiClient, 4);
        ApiClientCallback resultCallback = new ApiClientCallback(apiClient, 5);
        // ApiClientCallback selectors 4 and 5 handle the client side of the call; API_CALL and the
        // nonce-tagged transformer are applied in that order.
        x_2 response = app.util.ViewUtils.wrapWithAuth(errorCallback, new OperationResultMapper(resultCallback), payment).b(ApiTransformers.API_CALL)
                .b(new TaggedTransformer(0, nonce));
        CheckoutResultHandler resultHandler = new CheckoutResultHandler(repository, 15);
        FunctionAdapter resultAdapter = new FunctionAdapter(13, resultHandler);
        x_2 handledResponse = new io.reactivex.internal.operators.single.h_2(response, resultAdapter, 3);
        ErrorHandler repositoryRxUtils = repository.rxUtils;
        // The ErrorTransformer here gets true, whereas closeOrder passes false; the result is
        // tagged "SUBMIT_ORDER_PAYMENT".
        x_2 trackedResponse = handledResponse.b(ErrorHandler.handleErrors(null)).b(new ErrorTransformer(repositoryRxUtils, true))
                .b(new TaggedTransformer(4, "SUBMIT_ORDER_PAYMENT"));
        // ModeDispatchFunction sees the Google Pay result, the final payment blocks and the input,
        // so it works on the blocks actually sent rather than the input's own list.
        ModeDispatchFunction modeDispatch = new ModeDispatchFunction(googlePayResult, paymentBlocks, input, 5);
        io.reactivex.internal.operators.single.m_2 dispatched = new io.reactivex.internal.operators.single.m_2(trackedResponse,
                new LambdaAdapter(29, modeDispatch), 1);
        // PayCloseTabHandler receives the same input after dispatch, ahead of the success and
        // error logging.
        PayCloseTabHandler paymentCallback = new PayCloseTabHandler(input, 2);
        io.reactivex.internal.operators.single.h_2 notified = new io.reactivex.internal.operators.single.h_2(dispatched,
                new CallbackAdapter(29, paymentCallback), 2);
        io.reactivex.internal.operators.single.h_2 successLogged = new io.reactivex.internal.operators.single.h_2(notified,
                new LambdaAdapter(0, BillMainActions.PAYMENT_SUCCESS_LOG), 3);
        io.reactivex.internal.operators.single.h_2 errorLogged = new io.reactivex.internal.operators.single.h_2(successLogged,
                new LambdaAdapter(1, BillMainActions.PAYMENT_ERROR_LOG), 1);
        // From here the view model's own handlers run: selector 18 maps the result, 19 and 20
        // follow, then BillMainActions.PAYMENT_RESULT maps it again before PaymentErrorMapper.
        io.reactivex.internal.operators.single.m_2 mappedResult = new io.reactivex.internal.operators.single.m_2(errorLogged,
                new FunctionPredicateAdapter(0, new OrderStateHandler(viewModel, 18)), 0);
        io.reactivex.internal.operators.single.h_2 successHandled = new io.reactivex.internal.operators.single.h_2(mappedResult,
                new LambdaAdapter(2, new OrderStateHandler(viewModel, 19)), 3);
        io.reactivex.internal.operators.single.h_2 errorHandled = new io.reactivex.internal.operators.single.h_2(successHandled,
                new LambdaAdapter(3, new OrderStateHandler(viewModel, 20)), 1);
        io.reactivex.internal.operators.single.m_2 paymentResult = new io.reactivex.internal.operators.single.m_2(errorHandled,
                new FunctionPredicateAdapter(1, BillMainActions.PAYMENT_RESULT), 1);
        com.elnono.tenants.tenantname.features.bill.model.PaymentErrorMapper paymentResultHandler = new com.elnono.tenants.tenantname.features.bill.model.PaymentErrorMapper(
                progressDialog, googlePayResult, input, viewModel, threeDSStatus, threeDSToken);
        return new io.reactivex.internal.operators.single.m_2(paymentResult,
                new FunctionPredicateAdapter(2, paymentResultHandler), 2);
    }

    /** Pays the order (as payForOrder): the bill's payment flow (MultiLambda selector 14) calls it by this name. */
    public static final x_2 subscribeToOrderUpdates(ProgressDialog progressDialog, GooglePayPaymentResult googlePayResult,
            CheckoutInput input, BillViewModel viewModel, ThreeDSChallenge threeDSStatus, BaseBottomSheetDialog threeDSToken) {
        return payForOrder(progressDialog, googlePayResult, input, viewModel, threeDSStatus, threeDSToken);
    }

    /**
     * Applies a new split criterion and, in most cases, refreshes the payment summary after it; a
     * failure goes to OrderFallbackErrorHandler together with the criterion that was in force
     * before the call.
     */
    public final io.reactivex.internal.operators.completable.r applyCriterion(Criterion newCriterion) {
        // A missing wrapper and a wrapped null both give previous as null.
        ClearSessionEvent current = (ClearSessionEvent) criterionSubject.C();
        Criterion previous;
        if (current != null) {
            previous = (Criterion) current.value;
        } else {
            previous = null;
        }
        // Range and amount filters, or an unchanged item selection, skip the summary refresh.
        boolean shouldRefresh = !(newCriterion instanceof RangeFilter) && !(newCriterion instanceof AmountFilter)
                && (!(previous instanceof ItemIdsFilter) || !(newCriterion instanceof ItemIdsFilter)
                        || !a3.w_2.v(((ItemIdsFilter) previous).itemIds, ((ItemIdsFilter) newCriterion).itemIds));
        // Built from this view model, selector 13 and the new criterion; the refresh, or
        // completable j_2.a when none is needed, is attached to it with c.
        androidx.fragment.app.f_2 setCriterion = new androidx.fragment.app.f_2(this, 13, newCriterion);
        io.reactivex.a_2 completable = new io.reactivex.internal.operators.completable.g_2(3, setCriterion)
                .c(shouldRefresh ? refreshPaymentSummary().e() : io.reactivex.internal.operators.completable.j_2.a);
        // Holding previous lets the error path work with the criterion that was replaced.
        com.elnono.tenants.tenantname.features.bill.model.OrderFallbackErrorHandler fallbackHandler = new com.elnono.tenants.tenantname.features.bill.model.OrderFallbackErrorHandler(this,
                previous);
        return completable.f(new CallbackAdapter(28, fallbackHandler));
    }

    /**
     * Claims the given items on the held order and passes the returned order to OrderStateHandler
     * selector 7, then to the listener through MultiLambda selector 13, with CheckoutCleanupAction
     * selector 0 and ClaimErrorHandler after it.
     */
    public final io.reactivex.internal.operators.completable.g_2 claimItems(List items, ClaimListener listener) {
        OrderV4 currentOrder = (OrderV4) orderSubject.C();
        // Without a held order the claim fails with IllegalArgumentException and no request is
        // made.
        if (currentOrder == null) {
            return io.reactivex.a_2.h(new IllegalArgumentException());
        }
        // The id comes from the held order, not from the orderId field.
        String currentOrderId = currentOrder.getId();
        m7.n_2.l(currentOrderId);
        PepperRepository repository = sdkHelper;
        ArrayList<Long> itemIds = new ArrayList<>();
        // Each string goes through rl.j_2.K0 and those giving null are dropped, so three entries
        // of which one gives null send two ids; an all-null result still sends an empty request.
        for (String item : (Iterable<String>) items) {
            Long itemId = rl.j_2.K0(item);
            if (itemId != null) {
                itemIds.add(itemId);
            }
        }
        x_2<OrderV4> claim = ((OrderApi) repository.pepperSdk.create(OrderApi.class)).claimOrderItems(currentOrderId,
                new ClaimItemsRequest(itemIds));
        ApiMappers responseMapper = new ApiMappers(0);
        x_2 claimedOrder = new io.reactivex.internal.operators.single.m_2(claim, responseMapper, 2).b(ApiTransformers.API_CALL)
                .b(ErrorHandler.applyTo(repository.rxUtils)).b(ErrorHandler.handleErrors(null));
        io.reactivex.internal.operators.single.h_2 orderHandled = new io.reactivex.internal.operators.single.h_2(claimedOrder,
                new LambdaAdapter(4, new OrderStateHandler(this, 7)), 3);
        MultiLambda listenerCallback = new MultiLambda(this, 13, listener);
        io.reactivex.internal.operators.single.h_2 listenerNotified = new io.reactivex.internal.operators.single.h_2(orderHandled,
                new LambdaAdapter(5, listenerCallback), 2);
        CheckoutCleanupAction cleanupAction = new CheckoutCleanupAction(this, 0);
        io.reactivex.internal.operators.maybe.g_2 cleanedUp = new io.reactivex.internal.operators.maybe.g_2(listenerNotified, 5,
                cleanupAction);
        // The error handler gets the order as it was before the claim was sent.
        com.elnono.tenants.tenantname.features.bill.model.ClaimErrorHandler claimErrorHandler = new com.elnono.tenants.tenantname.features.bill.model.ClaimErrorHandler(this,
                currentOrder);
        return new io.reactivex.internal.operators.single.h_2(cleanedUp, new LambdaAdapter(6, claimErrorHandler), 1).e();
    }

    /**
     * Completes finishSignal, which doneSubject, errorEvents and closeEvents share.
     */
    public final void finish() {
        io.reactivex.subjects.d_2 signal = finishSignal;
        if (!(signal instanceof io.reactivex.subjects.d_2)) {
            signal = null;
        }
        if (signal != null) {
            signal.onComplete();
        }
    }

    /**
     * Works as a toggle on the award subject: a different award replaces the current one, the same
     * award or a null clears it, and a null with nothing selected emits nothing. For example, with
     * A selected, selecting A clears it and selecting B emits B.
     */
    public final void selectAward(CheckoutAward checkoutAward) {
        io.reactivex.subjects.b_2 subject = awardSubject;
        if (checkoutAward != null) {
            ClearSessionEvent current = (ClearSessionEvent) subject.C();
            if (!m7.n_2.f(current != null ? (CheckoutAward) current.value : null, checkoutAward)) {
                subject.onNext(new ClearSessionEvent(checkoutAward));
                return;
            }
        }
        // A null argument emits a cleared wrapper only when an award is currently held.
        if (checkoutAward == null) {
            ClearSessionEvent current = (ClearSessionEvent) subject.C();
            if ((current != null ? (CheckoutAward) current.value : null) != null) {
                int stable = ClearSessionEvent.DEFAULT_HASH;
                subject.onNext(new ClearSessionEvent(null));
                return;
            }
        }
        // Selecting the already selected award clears it.
        if (checkoutAward != null) {
            ClearSessionEvent current = (ClearSessionEvent) subject.C();
            if (m7.n_2.f(current != null ? (CheckoutAward) current.value : null, checkoutAward)) {
                int stable = ClearSessionEvent.DEFAULT_HASH;
                subject.onNext(new ClearSessionEvent(null));
            }
        }
    }

    /**
     * Passes the held order's items, or kotlin's EmptyList when there is no order or no item list,
     * to OrderCalculator.unpaidItems together with the order, which may be null, and reports
     * whether that result is empty.
     */
    public final boolean hasNoUnpaidItems() {
        OrderV4 currentOrder = (OrderV4) orderSubject.C();
        List items;
        if (currentOrder == null || (items = currentOrder.getItems()) == null) {
            items = kotlin.collections.EmptyList.INSTANCE;
        }
        return ((Collection) OrderCalculator.unpaidItems(items, currentOrder)).isEmpty();
    }

    /**
     * False when there is no order or it has no user id; otherwise the result of m7.n_2.f on the
     * order's user id and the stored one.
     */
    public final boolean isOwnOrder() {
        OrderV4 currentOrder = (OrderV4) orderSubject.C();
        String userId;
        if (currentOrder != null) {
            userId = currentOrder.getUserId();
        } else {
            userId = null;
        }
        return userId != null && m7.n_2.f(userId, storageHelper.getUserId());
    }

    /**
     * Leaves the order in orderId through OrderApi.leaveOrder, with the progress dialog wrapped
     * around the request, ActionRunner selector 1 and ApiMappers selector 3 on the result, errors
     * mapped through CLOSE_ORDER_ERROR, and CheckoutCleanupAction selector 2 at the end.
     */
    public final io.reactivex.a_2 closeOrder(ProgressDialog progressDialog) {
        String orderId = this.orderId;
        if (orderId == null) {
            // The failure reaches the main thread after the dialog's posted show, so the progress
            // wrapper dismisses it once it is up.
            return io.reactivex.a_2.o(ErrorHandler.showProgress(progressDialog).b(io.reactivex.a_2.h(new IllegalArgumentException()).i(io.reactivex.android.schedulers.c_2.a())));
        }
        PepperRepository repository = sdkHelper;
        PepperSdk apiClient = repository.pepperSdk;
        x_2<OperationResult> request = ((OrderApi) apiClient.create(OrderApi.class)).leaveOrder(orderId);
        ApiClientCallback resultCallback = new ApiClientCallback(apiClient, 1);
        // The leave request is tagged with ApiClientCallback selector 1, turned into a completable
        // and given the schedulers e_2.c and c_2.a().
        io.reactivex.internal.operators.completable.p_2 scheduled = request.b(new TaggedTransformer(5, resultCallback)).e()
                .k(io.reactivex.schedulers.e_2.c).i(io.reactivex.android.schedulers.c_2.a());
        ApiMappers errorMapper = new ApiMappers(3);
        io.reactivex.internal.operators.completable.r handled = io.reactivex.a_2.o(new io.reactivex.internal.operators.completable.c_2(scheduled,
                3, errorMapper)).e(new ActionRunner(repository, 1));
        ErrorHandler repositoryRxUtils = repository.rxUtils;
        // The progress wrapper goes inside the error transformer, which is built with false here
        // unlike the payment call.
        io.reactivex.a_2 withProgress = io.reactivex.a_2.o(ErrorHandler.showProgress(progressDialog).b(handled));
        io.reactivex.a_2 withErrors = io.reactivex.a_2.o(new ErrorTransformer(repositoryRxUtils, false).b(withProgress));
        FunctionPredicateAdapter errorAdapter = new FunctionPredicateAdapter(18, BillMainActions.CLOSE_ORDER_ERROR);
        return new io.reactivex.internal.operators.completable.c_2(withErrors, 3, errorAdapter).e(new CheckoutCleanupAction(this, 2));
    }

    /**
     * Fetches the order in orderId again, tracks the load in loadingCounter and hands the result
     * to OrderStateHandler selector 10, with GeneralErrorHandler for failures. With useCachedTab,
     * a stored tab with the same id is passed to setOrder before the fetch is built; a stored tab
     * for another order is ignored.
     */
    public final io.reactivex.internal.operators.completable.g_2 refreshOrder(boolean useCachedTab) {
        String orderId = this.orderId;
        if (orderId == null) {
            return io.reactivex.a_2.h(new IllegalArgumentException());
        }
        if (useCachedTab) {
            OrderV4 cachedTab = storageHelper.getCurrentTab();
            if (cachedTab != null && m7.n_2.f(cachedTab.getId(), orderId)) {
                // Goes through setOrder, so the cached tab is also pushed to both order subjects
                // and stored again.
                setOrder(cachedTab);
            }
        }
        x_2 loadedOrder = x_2.wrap(sdkHelper.fetchItem(orderId));
        x_2 trackedOrder = loadedOrder.b(ErrorHandler.trackLoading(loadingCounter));
        io.reactivex.internal.operators.single.h_2 orderHandled = new io.reactivex.internal.operators.single.h_2(trackedOrder,
                new LambdaAdapter(9, new OrderStateHandler(this, 10)), 3);
        com.elnono.tenants.tenantname.features.bill.model.GeneralErrorHandler refreshErrorHandler = new com.elnono.tenants.tenantname.features.bill.model.GeneralErrorHandler(this);
        return new io.reactivex.internal.operators.single.h_2(orderHandled, new LambdaAdapter(10, refreshErrorHandler), 1).e();
    }

    /**
     * With a null order nothing is pushed and no location is loaded, but the stored tab is still
     * set to null and its timestamp cleared.
     */
    public final void setOrder(OrderV4 newOrder) {
        loadLocation: {
            if (newOrder != null) {
                io.reactivex.subjects.b_2 orders = orderSubject;
                // Both subjects get the same order, so order-based and update-based streams see it
                // together.
                orders.onNext(newOrder);
                orderUpdatesSubject.onNext(newOrder);
                String locationId = newOrder.getLocationId();
                if (locationId != null) {
                    io.reactivex.subjects.b_2 locations = locationSubject;
                    // Skip reloading when the current location already matches the order.
                    if (locations.C() != null) {
                        OrderV4 latestOrder = (OrderV4) orders.C();
                        String latestLocationId = latestOrder != null ? latestOrder.getLocationId() : null;
                        Location currentLocation = (Location) locations.C();
                        if (m7.n_2.f(latestLocationId, currentLocation != null ? currentLocation.getId() : null)) {
                            break loadLocation;
                        }
                    }
                    x_2 loadedLocation = x_2.wrap(sdkHelper.fetchLocation(locationId, null));
                    x_2 trackedLocation = loadedLocation.b(ErrorHandler.trackLoading(loadingCounter));
                    // The loaded location goes to OrderStateHandler selector 9 and errors to
                    // LocationErrorHandler; the subscription is kept in disposables.
                    LambdaAdapter locationConsumer = new LambdaAdapter(7, new OrderStateHandler(this, 9));
                    com.elnono.tenants.tenantname.features.bill.model.LocationErrorHandler locationErrorHandler = new com.elnono.tenants.tenantname.features.bill.model.LocationErrorHandler(this);
                    io.reactivex.disposables.Disposable locationDisposable = trackedLocation.subscribe(locationConsumer,
                            new LambdaAdapter(8, locationErrorHandler));
                    ImageViews.addDisposable(disposables, locationDisposable);
                }
            }
        }
        SessionStore store = storageHelper;
        // Only an order that passes the validator is kept as the current tab.
        if (!OrderValidator.isValidForUser(newOrder, store.getUserId())) {
            newOrder = null;
        }
        store.put(newOrder, "current_tab");
        kotlin.coroutines.CoroutineContext scope = store.scope.getCoroutineContext();
        if (newOrder != null) {
            // The timestamp task is handed to a4.f_2.Q with the store's coroutine context.
            a4.f_2.Q(scope, new SaveTabTimestampTask(store, null));
        } else {
            a4.f_2.Q(scope, new ClearTabTimestampContinuation(store, null));
        }
    }

    /**
     * Combines order snapshots from ORDER_SNAPSHOT with the award and criterion, reduces that
     * stream with x() and r(), maps the value through OrderStateHandler selector 16 with loading
     * tracked, and passes the result to selector 17. applyCriterion and loadAmountDue both use it.
     */
    public final io.reactivex.internal.operators.single.h_2 refreshPaymentSummary() {
        FunctionPredicateAdapter snapshotMapper = new FunctionPredicateAdapter(19, BillMainActions.ORDER_SNAPSHOT);
        io.reactivex.subjects.b_2 order = this.order;
        d1_2 orderSnapshots = new d1_2(order, snapshotMapper, 0);
        CombineLatestMapper combiner = new CombineLatestMapper(DefaultFormatter.INSTANCE, 6);
        io.reactivex.internal.operators.maybe.g_2 firstState = io.reactivex.n_2.g(orderSnapshots, award, criterion, combiner).x().r();
        x_2 summary = new io.reactivex.internal.operators.single.m_2(firstState,
                new FunctionPredicateAdapter(20, new OrderStateHandler(this, 16)), 0);
        x_2 trackedSummary = summary.b(ErrorHandler.trackLoading(loadingCounter));
        return new io.reactivex.internal.operators.single.h_2(trackedSummary, new LambdaAdapter(15, new OrderStateHandler(this, 17)), 3);
    }

    /** Shows the order (as setOrder). */
    public final void updateOrder(OrderV4 order) {
        setOrder(order);
    }

    /** Closes the order with the progress dialog around the request (as closeOrder). */
    public final io.reactivex.a_2 cancelOrder(ProgressDialog progressDialog) {
        return closeOrder(progressDialog);
    }

    /** Whether the loaded order is the signed-in user's (as isOwnOrder). */
    public final boolean isCurrentOrder() {
        return isOwnOrder();
    }

    /** Refreshes the payment summary of the current selection (the amount due). */
    public final io.reactivex.internal.operators.single.h_2 loadAmountDue() {
        return refreshPaymentSummary();
    }

    /** Splits the bill by the given criterion. */
    public final io.reactivex.internal.operators.completable.r navigateTo(Criterion criterion) {
        return applyCriterion(criterion);
    }

    /** Splits the bill by the given criterion (the custom-amount sheet). */
    public final io.reactivex.internal.operators.completable.r execute(Criterion criterion) {
        return applyCriterion(criterion);
    }

    /** Selects the given item ids; an empty selection applies the given criterion (null clears it). */
    public final io.reactivex.internal.operators.completable.r selectItems(List itemIds, Criterion otherwise) {
        return applyCriterion(itemIds == null || itemIds.isEmpty() ? otherwise : new ItemIdsFilter(itemIds));
    }

    /** Selects the award, or clears it when it is the current one. */
    public final void toggleSelection(CheckoutAward checkoutAward) {
        selectAward(checkoutAward);
    }

    /**
     * Boxes the primitive result of hasNoUnpaidItems, so it is never null.
     */
    public final Boolean isCartEmpty() {
        return hasNoUnpaidItems();
    }

    /** The tab can be closed from here only by its owner. */
    public final boolean hasOpenTab() {
        return isOwnOrder();
    }
}

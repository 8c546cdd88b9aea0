package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import app.util.ViewUtils;

import analytics.Analytics;

import app.api.OrderApi;

import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import app.checkout2.CheckoutAward;

import app.locations.details.ActionCallback;

import capture.CaptureLambda;

import product.menu.CustomisableProduct;

import closures.ClosureLambda;

import kotlin.collections.EmptyList;
import app.collections.ListUtilsKt;

import com.google.android.gms.internal.measurement.n3_2;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.OpeningHours;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;
import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;
import com.dorvono.peppersdk.model.order.OrderPaymentBlock;
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.ThreeDSData;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import app.locations2.FilterFunctions;

import combiners.Function4Adapter;

import common.BasketManager;
import runtime.Checks;

import app.checkout3.ModeDispatchFunction;

import app.network.OperationResultMapper;

import filters.ProductFilter;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.n_2;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.f1_2;
import io.reactivex.internal.operators.observable.g2_2;
import io.reactivex.internal.operators.observable.r;
import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.checkout.flow.MultiLambda;

import nonce.NonceHeaders;

import rx.adapters.ClearSessionEvent;

import app.payment.AdjustmentType;
import domain.ThreeDSChallenge;
import ordering.OrderScenario;
import domain.BaseBottomSheetDialog;
import domain.ScopeHolder;

import app.gpay.GooglePayPaymentResult;
import app.gpay.GooglePayResultData;

import app.order.BasketCallCache;
import preorder.CombineFunction;
import app.order.DataForwarder;
import app.order.OrderNote;
import app.order.PreorderStepFunction;
import app.order.OrderTotalsCalculator;
import app.order.ScenarioPayload;
import app.order.JourneyCallbacks;
import app.order.PreorderFunction;
import app.order.PreorderFunctions;
import app.order.PreorderRequestBuilder;
import preorder.PreorderStatus;
import preorder.QuantityLimits;
import preorder.RxConsumerAdapter;
import preorder.RxPeekAdapter;
import app.order.TimeSlot;

import io.reactivex.functions.Action;

import rxbridge.LambdaBridge;

import rxcombine.BiFunctionAdapter;

import rxdisposables.DisposableUtils;

import app.checkin.RxKotlinAdapter;


import rxlambdas.LambdaAdapter;

import rxsharing.RxSharing;

import app.rx.ApiTransformers;

import app.rx2.ErrorHandler;
import app.rx2.ErrorTransformer;

import app.checkout.handlers.FunctionAdapter;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;

import app.api.ApiClientCallback;
import app.sdk.PepperSdk;

import app.common.SharedLambdas;

import text.StringUtils;

import transformers.TaggedTransformer;

public final class PreOrderJourney {
    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;
    public final ProgressDialogs loadingManager;
    public final AppResources resourceManager;
    public final TenantConfig configDataManager;
    public final Lazy tipManager;
    public final Lazy googlePayManager;
    public final ErrorHandler rxUtils;
    public final Lazy threeDSAuthManager;

    public final BasketManager basket;
    public final NonceHeaders nonceHeaders;
    public final io.reactivex.subjects.h_2 errorSubject;
    /** The checkout's current step; stepping back stops at 0. */
    public final io.reactivex.subjects.b_2<Integer> progressStep = new io.reactivex.subjects.b_2<>();
    public final io.reactivex.subjects.d_2 selectionSubject;
    public final BehaviorSubject<Location> locationSubject;

    public final BehaviorSubject scenarioSubject;

    public final Observable locationDetails;

    public final BehaviorSubject categoriesSubject;
    public final BehaviorSubject productsSubject;

    public final BehaviorSubject timeSlotSubject;

    public final BehaviorSubject basketSubject;

    public final Observable menuCategories;

    public final Observable filteredCategories;

    public final Observable orderCategories;

    public final Observable itemsWithTotals;

    public final Observable canOrder;

    public final BehaviorSubject refreshTrigger;

    public final Observable ordersList;

    public final BehaviorSubject basketItems;

    public final Observable basketTotals;

    public final BehaviorSubject awardSubject;
    public final BehaviorSubject awardState;

    public final BehaviorSubject dialogSubject;
    public final BehaviorSubject dialogState;

    public final BehaviorSubject awardSelection;
    public final r awardCount;

    public final BehaviorSubject statusSubject;
    public final BehaviorSubject status;

    public final BehaviorSubject retryCount;

    public final BehaviorSubject productSubject;
    public final BehaviorSubject productStream;

    public final Observable productItems;

    public final BehaviorSubject notesSubject;

    public final Observable checkoutState;

    public final Observable checkoutStateFlow;

    public final BehaviorSubject recommendationSubject;
    public final io.reactivex.disposables.CompositeDisposable recommendationDisposables;
    public final io.reactivex.disposables.CompositeDisposable orderDisposable;

    public String tableNumber;
    public String guestName;

    public String orderReference;
    public String tableOrderId;

    public BasketCallCache basketCache;

    public PreOrderJourney(
            PepperRepository sdkHelper,
            SessionStore storageHelper,
            ProgressDialogs loadingManager, AppResources resourceManager, TenantConfig configDataManager, Lazy tipManager, Lazy googlePayManager, ErrorHandler rxUtils, Lazy threeDSAuthManager
    ) {
        Checks.checkNotNullParameter(sdkHelper, "sdkHelper");
        Checks.checkNotNullParameter(storageHelper, "storageHelper");
        Checks.checkNotNullParameter(loadingManager, "loadingManager");
        Checks.checkNotNullParameter(resourceManager, "resourceManager");
        Checks.checkNotNullParameter(configDataManager, "configDataManager");
        Checks.checkNotNullParameter(tipManager, "tipManager");
        Checks.checkNotNullParameter(googlePayManager, "googlePayManager");
        Checks.checkNotNullParameter(rxUtils, "rxUtils");
        Checks.checkNotNullParameter(threeDSAuthManager, "threeDSAuthManager");
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.tipManager = tipManager;
        this.googlePayManager = googlePayManager;
        this.rxUtils = rxUtils;
        this.threeDSAuthManager = threeDSAuthManager;
        this.basket = new BasketManager();
        this.nonceHeaders = new NonceHeaders();
        this.errorSubject = new io.reactivex.subjects.h_2();
        this.journeyEvents = errorSubject;
        this.errors = errorSubject;
        this.selectionSubject = new io.reactivex.subjects.d_2();
        this.locationSubject = BehaviorSubject.create();
        this.scenarioSubject = BehaviorSubject.createDefault(OrderScenario.PREORDER);

        this.locationDetails = new d1_2(locationSubject, new RxKotlinAdapter(11, new PreorderFunction(this, 14)), 0);

        EmptyList emptyList = EmptyList.INSTANCE;
        this.categoriesSubject = BehaviorSubject.createDefault(emptyList);
        this.productsSubject = BehaviorSubject.createDefault(emptyList);
        this.timeSlotSubject = basket.selection;
        this.basketSubject = BehaviorSubject.create();

        f1_2 basketOnIo = io.reactivex.n_2.wrap(basketSubject).p(io.reactivex.schedulers.e_2.b);
        f1_2 basketOnMain = new d1_2(basketOnIo, new RxKotlinAdapter(14, new JourneyCallbacks(this, 25)), 0)
                .p(io.reactivex.android.schedulers.c_2.a());
        RxConsumerAdapter menuConsumer = new RxConsumerAdapter(5, new JourneyCallbacks(this, 26));
        io.reactivex.internal.functions.c_2 emptyConsumer = n3_2.e;
        Action emptyAction = n3_2.d;
        menuCategories = RxSharing.share(new x_2(basketOnMain, emptyConsumer, menuConsumer, emptyAction));

        d1_2 mappedMenu = new d1_2(menuCategories, new RxKotlinAdapter(15, PreorderFunctions.MAP_MENU), 0);
        Observable n_1 = Observable.combineLatest(mappedMenu, categoriesSubject, new BiFunctionAdapter(FilterFunctions.COMBINE_MENU, 15));
        Checks.checkNotNullExpressionValue(n_1, "combineLatest(...)");
        filteredCategories = n_1;

        orderCategories = RxSharing.share(new d1_2(basketSubject, new RxKotlinAdapter(16, PreorderFunctions.MAP_BASKET), 0));

        io.reactivex.n_2 gatedBasket = selectionSubject.b(Observable.combineLatest(filteredCategories, basketSubject, new BiFunctionAdapter(FilterFunctions.COMBINE_BASKET, 16)));
        d1_2 mappedBasket = new d1_2(gatedBasket, new RxKotlinAdapter(17, new JourneyCallbacks(this, 27)), 0);
        RxConsumerAdapter itemsConsumer = new RxConsumerAdapter(6, new MenuItemsHandler(this));
        itemsWithTotals = RxSharing.share(new x_2(mappedBasket, emptyConsumer, itemsConsumer, emptyAction));

        Observable n_4 = Observable.combineLatest(itemsWithTotals, filteredCategories, new BiFunctionAdapter(FilterFunctions.COMBINE_ITEMS, 17));
        Checks.checkNotNullExpressionValue(n_4, "combineLatest(...)");
        canOrder = RxSharing.share(n_4);

        this.refreshTrigger = BehaviorSubject.createDefault(kotlin.Unit.INSTANCE);
        Observable n_5 = Observable.combineLatest(canOrder, refreshTrigger, new BiFunctionAdapter(new CombineFunction(3), 18));
        Checks.checkNotNullExpressionValue(n_5, "combineLatest(...)");
        ordersList = n_5;

        Observable c_ = (Observable) basket.basketItems;
        Checks.checkNotNullExpressionValue(c_, "<get-basketItems>(...)");
        basketItems = basket.items;
        basketTotals = (Observable) basket.basketTotals;

        awardSubject = BehaviorSubject.createDefault(new ClearSessionEvent(null));
        awardState = awardSubject;

        dialogSubject = BehaviorSubject.createDefault(new ClearSessionEvent(null));
        dialogState = dialogSubject;

        awardSelection = BehaviorSubject.createDefault(new ClearSessionEvent(null));
        awardCount = new r(awardSelection, 1);

        statusSubject = BehaviorSubject.createDefault(PreorderStatus.IDLE);
        status = statusSubject;

        retryCount = BehaviorSubject.createDefault(0);
        this.productSubject = BehaviorSubject.create();
        this.productStream = productSubject;
        this.productItems = new d1_2(productStream, new RxKotlinAdapter(12, SharedLambdas.MAP_PRODUCTS), 0);
        notesSubject = BehaviorSubject.createDefault(emptyList);

        Observable n_6 = Observable.combineLatest(productStream, awardCount, dialogState, awardState, new Function4Adapter(new OrderTotalsCalculator(this), 4));
        Checks.checkNotNullExpressionValue(n_6, "combineLatest(...)");
        checkoutState = RxSharing.share(n_6);
        checkoutStateFlow = new d1_2(checkoutState, new RxKotlinAdapter(13, PreorderFunctions.MAP_CHECKOUT), 0);

        this.recommendationSubject = BehaviorSubject.create();
        this.recommendationDisposables = new io.reactivex.disposables.CompositeDisposable();
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = new io.reactivex.disposables.CompositeDisposable();
        recommendationDisposables.add(compositeDisposable2);
        this.orderDisposable = compositeDisposable2;
        // The menu's category groups with their items, which the focused-product lookup searches.
        this.basketEntries = io.reactivex.n_2.wrap(menuCategories);
        this.menuUpdates = io.reactivex.n_2.wrap(menuCategories);
        this.menuSections = n_2.wrap(getCategoriesWithProducts());
        this.menuCategoryGroups = itemsWithTotals;
        this.categoryGroups = io.reactivex.n_2.wrap(menuCategoryGroups);
        this.orders = io.reactivex.n_2.wrap(ordersList);
        this.items = io.reactivex.n_2.wrap(itemsWithTotals);
        this.selectedLocationSubject = locationSubject;
        this.uiLoadingManager = loadingManager;
        this.orderSettings = configDataManager;
        // The streams the pre-order checkout reads (PreOrderCheckoutPresenter, PreorderCheckoutHandler).
        this.tipsSubject = io.reactivex.n_2.wrap(productStream);
        this.cart = tipsSubject;
        this.selectedTipSubject = awardSelection;
        this.orderItemsObservable = awardCount;
        this.orderTotalObservable = checkoutState;
        this.promoSubject = notesSubject;
        this.totalObservable = productStream.map(order -> {
            com.dorvono.peppersdk.model.order.OrderTotals totals = ((com.dorvono.peppersdk.model.order.OrderV4) order).getTotals();
            return totals != null ? totals.getTotal() : 0.0;
        });
        this.addressObservable = checkoutState.map(totals -> ((app.order2.CheckoutTotals) totals).toPay);
        // The gift card the checkout applies reaches the totals, which combine dialogState.
        giftCardDataSubject.subscribe(dialogSubject);
        this.orderStream = filterOptions;
    }

    public static final void handleMenuError(PreOrderJourney journey, Throwable error) {
        AppResources resources = journey.resourceManager;
        String message = error instanceof RestError && Checks.areEqual(((RestError) error).getErrorCode(), "E-MEN-0208")
                ? resources.getString(com.gourmetburgerkitchen.app.R.string.error_no_active_menu_found)
                : resources.getString(com.gourmetburgerkitchen.app.R.string.error_loading_menu);
        journey.errorSubject.onNext(new PreOrderUseCase.JourneyError.FatalError(message, error));
    }

    /**
     * Mask bit 1 set means force was defaulted and becomes false; silent is always passed as
     * false. The three callers in this class pass mask 3, so they always run a non-forced,
     * non-silent load.
     */
    public static io.reactivex.internal.operators.maybe.s_2 loadWithFlag$default(PreOrderJourney journey, boolean force, int mask) {
        return journey.loadWithFlag((mask & 1) != 0 ? false : force, false);
    }

    /**
     * Mask bit 2 nulls paymentData and bit 8 nulls tssData. The cardinal result is always passed
     * as null here, so 3DS data can only come from tssData.
     */
    public static Single createOrder$default(PreOrderJourney journey, ScenarioPayload pendingOrder, GooglePayPaymentResult paymentData, BaseBottomSheetDialog tssData, int mask) {
        return journey.createOrder(pendingOrder, (mask & 2) != 0 ? null : paymentData, null, (mask & 8) != 0 ? null : tssData);
    }

    /**
     * Clears orderDisposable first, so any in-flight load or item-change subscription started
     * earlier is disposed before the new one starts. Only the latest request's result reaches the
     * subscribers.
     */
    public final io.reactivex.internal.operators.maybe.s_2 loadWithFlag(boolean force, boolean silent) {
        orderDisposable.clear();

        // Reads the current retry count once through the first-element stage, so the chain
        // resolves from a single emission rather than every later change to retryCount.
        g2_2 retries = io.reactivex.n_2.wrap(retryCount).x();
        io.reactivex.internal.operators.observable.b0_2 firstRetry = new io.reactivex.internal.operators.observable.b0_2(retries);

        io.reactivex.internal.operators.maybe.m_2 recommendations = new io.reactivex.internal.operators.maybe.m_2(
                firstRetry, new RxKotlinAdapter(23, new PreorderFunction(this, 1)), 0);
        io.reactivex.internal.operators.maybe.m_2 resources = new io.reactivex.internal.operators.maybe.m_2(
                recommendations, new RxKotlinAdapter(24, new PreorderFunction(this, 2)), 0);

        io.reactivex.internal.functions.c_2 emptyConsumer = n3_2.e;
        io.reactivex.internal.operators.maybe.s_2 onSubscribe = new io.reactivex.internal.operators.maybe.s_2(
                resources, emptyConsumer, new RxConsumerAdapter(29, new PreorderFunction(this, 3)), emptyConsumer);
        io.reactivex.internal.operators.maybe.s_2 onSuccess = new io.reactivex.internal.operators.maybe.s_2(
                onSubscribe, emptyConsumer, new RxPeekAdapter(0, new PreorderFunction(this, 4)), emptyConsumer);
        // The refresh action receives force and silent and runs only on the error path. A failed
        // load therefore decides the basket refresh from these two flags.
        io.reactivex.internal.operators.maybe.s_2 onError = new io.reactivex.internal.operators.maybe.s_2(
                onSuccess, emptyConsumer, emptyConsumer, new RxPeekAdapter(1, new BasketCalculationErrorAction(force, this, silent)));
        // The subscribe hook is the outermost stage, so it runs before the inner stages are
        // subscribed.
        return new io.reactivex.internal.operators.maybe.s_2(
                onError, new RxPeekAdapter(2, new PreorderFunction(this, 5)), emptyConsumer, emptyConsumer);
    }

    /**
     * Synchronized with updateItem so two basket changes cannot interleave between snapshotting
     * the items and mutating the basket.
     */
    public final synchronized void addItem(OrderV4Item item) {
        if (item == null) return;
        // This snapshot is taken before the mutation and handed to the error forwarder, so a
        // failed reload can fall back to the basket as it was before this add. An absent list is
        // treated as empty.
        List items = (List) ((BehaviorSubject) basket.itemsSubject).getValue();
        if (items == null) items = EmptyList.INSTANCE;

        List currentItems = (List) ((BehaviorSubject) basket.itemsSubject).getValue();
        boolean z = false;
        if (currentItems != null) {
            // An item that matches an existing product is merged into that line instead of added
            // as a new line. When the basket has no list yet, the item is always added.
            for (Object existing : currentItems) {
                if (((OrderV4Item) existing).matchesProduct(item)) {
                    z = true;
                    break;
                }
            }
        }
        if (!z) {
            basket.addItem(item);
        } else {
            basket.mergeItem(item);
        }
        // Any change to the basket drops the selected award, since it may no longer apply to the
        // new contents.
        toggleAward(null);

        Disposable b_1 = loadWithFlag$default(this, false, 3)
                .subscribe(new LambdaBridge(26, SharedLambdas.ON_ITEM_ADDED), new LambdaBridge(27, new DataForwarder(this, items, 0)));
        Checks.checkNotNullExpressionValue(b_1, "subscribe(...)");
        DisposableUtils.addTo(orderDisposable, b_1);
    }

    /**
     * The award is cleared and the totals reloaded only when updateQuantity reports a change. A
     * no-op update leaves the award and any pending load untouched.
     */
    public final synchronized void updateItem(OrderV4Item item, int i) {
        // Pre-change snapshot, passed to the error forwarder exactly as in addItem.
        List items = (List) ((BehaviorSubject) basket.itemsSubject).getValue();
        if (items == null) items = EmptyList.INSTANCE;
        if (basket.updateQuantity(item, i)) {
            toggleAward(null);
            Disposable b_ = loadWithFlag$default(this, false, 3)
                    .subscribe(new LambdaBridge(24, SharedLambdas.ON_ITEM_UPDATED), new LambdaBridge(25, new DataForwarder(this, items, 1)));
            Checks.checkNotNullExpressionValue(b_, "subscribe(...)");
            DisposableUtils.addTo(orderDisposable, b_);
        }
    }

    // Adds the award if it differs from the current one, otherwise clears it
    public final void toggleAward(CheckoutAward award) {
        // Cases: a non-null award different from the current one is selected. A null argument
        // clears whatever award is set. The same award passed again is cleared, so passing it
        // twice toggles it off. A null argument while nothing is set emits nothing.
        BehaviorSubject b_ = awardSubject;
        if (award != null) {
            ClearSessionEvent current = (ClearSessionEvent) b_.getValue();
            if (!Checks.areEqual(current != null ? (CheckoutAward) current.value : null, award)) {
                b_.onNext(new ClearSessionEvent(award));
                return;
            }
        }
        if (award == null) {
            ClearSessionEvent current = (ClearSessionEvent) b_.getValue();
            if ((current != null ? (CheckoutAward) current.value : null) != null) {
                b_.onNext(new ClearSessionEvent(null));
                return;
            }
        }
        if (award != null) {
            ClearSessionEvent current = (ClearSessionEvent) b_.getValue();
            if (Checks.areEqual(current != null ? (CheckoutAward) current.value : null, award)) {
                b_.onNext(new ClearSessionEvent(null));
            }
        }
    }

    public final Single buildOrderRequest() {
        // A scenario that was never set fails the Single instead of falling back to PREORDER,
        // which differs from getScenario.
        OrderScenario scenario = (OrderScenario) scenarioSubject.getValue();
        if (scenario == null) {
            return Single.error(new IllegalArgumentException("Unspecified Order Scenario"));
        }
        if (!isScenarioAvailable()) {
            Analytics.logEvent("Order_Attempt_Out_Of_Hours");
            // Ordinal 3 is the time-slot scenario and ordinal 5 is the table scenario, matching
            // the switch in isScenarioAvailable. Each gets its own error type, and every other
            // scenario gets a general not-accepting-orders message.
            int ordinal = scenario.ordinal();
            return ordinal != 3
                    ? ordinal != 5
                    ? Single.error(new PreOrderUseCase.JourneyError.GeneralError(resourceManager.getString(com.gourmetburgerkitchen.app.R.string.error_location_not_accepting_orders),
                    null)) : Single.error(new PreOrderUseCase.JourneyError.OTTLocationClosedError())
                    : Single.error(new PreOrderUseCase.JourneyError.PreOrderNoTimeSlotsError());
        }
        Observable c_ = (Observable) basket.basketItems;
        LambdaAdapter combiner = new LambdaAdapter(12, new PreorderRequestBuilder(this, scenario));
        BehaviorSubject location = locationSubject;
        if (location == null) {
            throw new NullPointerException("source1 is null");
        }
        if (c_ == null) {
            throw new NullPointerException("source2 is null");
        }
        BehaviorSubject award = awardState;
        if (award == null) {
            throw new NullPointerException("source3 is null");
        }
        Observable checkout = checkoutState;
        if (checkout == null) {
            throw new NullPointerException("source4 is null");
        }
        BehaviorSubject timeSlots = timeSlotSubject;
        if (timeSlots == null) {
            throw new NullPointerException("source5 is null");
        }
        BehaviorSubject dialog = dialogState;
        if (dialog == null) {
            throw new NullPointerException("source6 is null");
        }
        // combineLatest over six sources waits until each one has emitted. locationSubject and
        // timeSlotSubject start empty, so the request is never built until a location and a slot
        // have been pushed. The result takes the first combined value.
        Observable combined = Observable.combineLatest(new io.reactivex.internal.functions.a_2(0, combiner), io.reactivex.g_2.a,
                location, c_, award, checkout, timeSlots, dialog);
        return new io.reactivex.internal.operators.observable.d0_2(combined);
    }

    /**
     * The flag z is handed to the per-location callback. Only the first location passed by the
     * selection gate is used, and errors pass through GeneralErrorAction before the result is
     * reduced to completion.
     */
    public final io.reactivex.internal.operators.completable.g_2 prepareSubmission(boolean z) {
        d1_2 mappedLocation = new d1_2(locationSubject, new LambdaBridge(25, PreorderFunctions.MAP_LOCATION), 0);
        io.reactivex.n_2 sub = selectionSubject.b(mappedLocation);
        io.reactivex.internal.operators.maybe.g_2 r_ = new io.reactivex.internal.operators.mixed.h_2(
                sub, new LambdaBridge(26, new ActionCallback(4, this, z)), false, 1).x().r();
        io.reactivex.internal.operators.single.m_2 k_ = new io.reactivex.internal.operators.single.m_2(
                r_, new LambdaBridge(27, new JourneyCallbacks(this, 23)), 1);
        io.reactivex.internal.operators.single.h_2 peeked = new io.reactivex.internal.operators.single.h_2(
                k_, new LambdaBridge(21, new JourneyCallbacks(this, 24)), 3);
        io.reactivex.internal.operators.single.m_2 k_2 = new io.reactivex.internal.operators.single.m_2(
                peeked, new RxKotlinAdapter(22, new JourneyCallbacks(this, 15)), 0);
        return new io.reactivex.internal.operators.single.h_2(
                k_2, new RxConsumerAdapter(28, new GeneralErrorAction(this)), 1).e();
    }

    public final OrderScenario getScenario() {
        // Falls back to PREORDER, the value the subject is seeded with, so this never returns
        // null.
        OrderScenario scenario = (OrderScenario) scenarioSubject.getValue();
        return scenario == null ? OrderScenario.PREORDER : scenario;
    }

    public final boolean isBasketEmpty() {
        Collection items = (Collection) ((BehaviorSubject) basket.itemsSubject).getValue();
        return items == null || items.isEmpty();
    }

    public final boolean isOrderToTableScenario() {
        // Requires both a table order id and the table scenario; the scenario alone is not enough.
        return tableOrderId != null && getScenario() == OrderScenario.ORDER_TO_TABLE;
    }

    public final boolean isLocationOpenNow() {
        Location location = (Location) locationSubject.getValue();
        OpeningHours openingHours;
        int r_ = 0;
        // "Open now" needs a location with opening hours that report open. Even then, the tenant
        // setting must enable ordering now; missing settings count as disabled.
        if (location != null && (openingHours = location.getOpeningHours()) != null && openingHours.isOpenNow()) {
            r_ = 1;
        }
        if (r_ != 0) {
            TenantSettings tenantSettings = configDataManager.getTenantSettings();

            if (tenantSettings != null ? tenantSettings.isOrderNowEnabled() : false) return true;
        }
        return false;
    }

    /**
     * Despite the name, this returns the largest per-item limit in the basket, not a sum of
     * quantities. An empty or absent basket gives 0. Every item is assumed to yield a non-null
     * limit, since compareTo is called on it directly.
     */
    public final int getMaxBasketQuantity() {
        List items = (List) ((BehaviorSubject) basket.itemsSubject).getValue();
        if (items != null) {
            Iterator iterator = items.iterator();
            Integer maxLimit;
            if (!iterator.hasNext()) {
                maxLimit = null;
            } else {
                maxLimit = QuantityLimits.itemLimit((OrderV4Item) iterator.next());
                while (iterator.hasNext()) {
                    Integer limit = QuantityLimits.itemLimit((OrderV4Item) iterator.next());
                    if (maxLimit.compareTo(limit) < 0) {
                        maxLimit = limit;
                    }
                }
            }
            if (maxLimit != null) {
                return maxLimit;
            }
        }
        return 0;
    }

    /**
     * Sums quantities over every basket line that matches the product, so merged or split lines
     * both count. For example, lines of 2 and 3 give 5. A null product or a missing basket gives
     * 0.
     */
    public final int getProductQuantity(CustomisableProduct product) {
        int quantity = 0;
        if (product != null) {
            List items = (List) ((BehaviorSubject) basket.itemsSubject).getValue();
            ArrayList matchingItems;
            if (items != null) {
                ProductFilter filter = new ProductFilter(product, 1);
                matchingItems = new ArrayList<>();
                for (Object entry : items) {
                    if ((Boolean) filter.invoke(entry)) {
                        matchingItems.add(entry);
                    }
                }
            } else {
                matchingItems = null;
            }
            if (matchingItems != null) {
                for (Object entry : matchingItems) {
                    quantity += ((OrderV4Item) entry).getQuantity();
                }
            }
        }
        return quantity;
    }

    public final boolean isScenarioAvailable() {
        OrderScenario scenario = (OrderScenario) scenarioSubject.getValue();
        if (scenario == null) return false;

        return switch (scenario.ordinal()) {
            case 3 -> {
                ClearSessionEvent slot = (ClearSessionEvent) timeSlotSubject.getValue();
                TimeSlot a_ = slot != null ? (TimeSlot) slot.value : null;

                // For the time-slot scenario, NOW depends on the location being open right now.
                // Any other concrete slot is accepted, while UNAVAILABLE or no slot rejects the
                // order.
                if (Checks.areEqual(a_, TimeSlot.NOW)) {
                    yield isLocationOpenNow();
                } else if (!Checks.areEqual(a_, TimeSlot.UNAVAILABLE) && a_ != null) {
                    yield true;
                } else {
                    yield false;
                }
            }
            case 5 -> {
                // Table ordering needs the tenant flag, a location and open hours; there is no
                // time-slot check.
                if (!configDataManager.isOrderToTableEnabled()) {
                    yield false;
                }
                Location location = (Location) locationSubject.getValue();
                if (location == null) {
                    yield false;
                }
                OpeningHours openingHours = location.getOpeningHours();
                if (openingHours == null || !openingHours.isOpenNow()) {
                    yield false;
                }
                yield true;
            }
            default -> false;
        };
    }

    public final void selectTimeSlot(TimeSlot timeSlot, boolean show) {
        Checks.checkNotNullParameter(timeSlot, "slot");
        BehaviorSubject timeSlotsObservable = timeSlotSubject;
        TimeSlot currentSlot;
        ClearSessionEvent current = (ClearSessionEvent) timeSlotsObservable.getValue();
        if (current != null) currentSlot = (TimeSlot) current.value;
        else currentSlot = null;
        // Re-emits and reloads when the slot changes, or when show forces it even for the same
        // slot. The previous slot is captured so the error handler can restore it.
        if (!Checks.areEqual(currentSlot, timeSlot) || show) {
            timeSlotsObservable.onNext(new ClearSessionEvent(timeSlot));

            Disposable disposable = loadWithFlag$default(this, false, 3)
                    .subscribe(new RxConsumerAdapter(3, PreorderFunctions.ON_TIME_SLOT_LOADED),
                            new RxConsumerAdapter(4, new ClosureLambda(this, 7, currentSlot)));
            Checks.checkNotNullExpressionValue(disposable, "subscribe(...)");
            DisposableUtils.addTo(orderDisposable, disposable);
        }
    }

    public final void showRecommendation(CustomisableProduct item, ProductRecommendation recommendation) {
        Checks.checkNotNullParameter(item, "triggerProduct");
        // Recommendation type codes 2 and 3 are ignored. Only one recommendation can be pending at
        // once: any value already in recommendationSubject blocks new ones.
        if (recommendation == null || recommendation.getTypeCode() == 2 || recommendation.getTypeCode() == 3 || recommendationSubject.getValue() != null) return;

        // Uses the first menu emission, transforms it off the main thread and delivers on the main
        // thread. The disposable goes into recommendationDisposables, the parent container, not
        // orderDisposable.
        Single recommendationSingle = new io.reactivex.internal.operators.single.m_2(
                io.reactivex.n_2.wrap(menuCategories).x().r(),
                new LambdaBridge(28, new CaptureLambda(17, recommendation)),
                1
        )
                .j(io.reactivex.schedulers.e_2.b)
                .g(io.reactivex.android.schedulers.c_2.a());
        Disposable b_ = recommendationSingle.subscribe(
                new RxConsumerAdapter(0, new ModeDispatchFunction(recommendation, this, item, 10)),
                new RxConsumerAdapter(1, PreorderFunctions.ON_RECOMMENDATION_ERROR));
        Checks.checkNotNullExpressionValue(b_, "subscribe(...)");
        DisposableUtils.addTo(recommendationDisposables, b_);
    }

    public final io.reactivex.internal.operators.completable.r clearBasket() {
        // Starts from an already-completed Completable, then runs the two steps in order, with a
        // terminate hook between them.
        io.reactivex.a_2 empty = io.reactivex.internal.operators.completable.n_2.a;
        io.reactivex.internal.operators.completable.r r_ = empty.g(
                new LambdaBridge(28, new JourneyCallbacks(this, 28)));

        io.reactivex.internal.functions.c_2 emptyConsumer = n3_2.e;
        Action emptyAction = n3_2.d;
        io.reactivex.a_2 r_2 = new io.reactivex.internal.operators.completable.r(
                r_, emptyConsumer, emptyConsumer, emptyAction, new LambdaAdapter(11, this));

        return r_2.g(
                new LambdaBridge(29, new JourneyCallbacks(this, 29)));
    }

    public final void updateNote(OrderNote item, String note) {
        // Locks on the subject so concurrent edits cannot lose each other's replace.
        synchronized (notesSubject) {
            List notes = (List) notesSubject.getValue();
            if (notes == null) notes = EmptyList.INSTANCE;

            Iterator notesIterator = notes.iterator();
            int i = 0;
            while (true) {
                if (!notesIterator.hasNext()) {
                    i = -1;
                    break;
                }
                if (Checks.areEqual((OrderNote) notesIterator.next(), item)) break;
                i++;
            }

            // Notes are matched by equality and replaced at the same index with trimmed text. If
            // no note matches, nothing is emitted and the edit is dropped.
            if (i != -1) {
                ArrayList mutableNotes = ListUtilsKt.toMutableList((Collection) notes);
                mutableNotes.remove(i);

                mutableNotes.add(
                        i, new OrderNote(
                                item.title, item.description, StringUtils.trim(note).toString()));
                notesSubject.onNext(mutableNotes);
            }
        }
    }

    public final Single createOrder(ScenarioPayload pendingOrder, GooglePayPaymentResult paymentData, ThreeDSChallenge cardinalResult, BaseBottomSheetDialog tssData) {
        ThreeDSData data;
        // 3DS data is attached only when the cardinal result is validated or tssData is present.
        if (!(cardinalResult instanceof ScopeHolder) && tssData == null) {
            data = null;
        } else {
            data = new ThreeDSData(cardinalResult, tssData);
        }

        List payments = pendingOrder.payments;
        OrderPaymentBlock block;
        paymentBlock: {
            // A zero total with existing payments needs no extra payment block
            if (pendingOrder.total == 0.0) {
                Collection existingPayments = (Collection) payments;
                if (existingPayments != null && !existingPayments.isEmpty()) {
                    block = null;
                    break paymentBlock;
                }
            }
            // Without payment data, a bare block for the total is created. Payment data with no
            // values fails the Single instead of sending an empty payment.
            if (paymentData == null) {
                block = OrderPaymentBlock.createCardOnFile(pendingOrder.total, null, null, data);
            } else {
                GooglePayResultData details = paymentData.paymentData;
                Map values = details.wallet;
                if (values == null || values.isEmpty()) {
                    return Single.error(new IllegalArgumentException("No payment data provided"));
                }
                block = OrderPaymentBlock.createGooglePay(pendingOrder.total, null, null, details.wallet, data);
            }
        }
        Collection orderPayments = (Collection) payments;
        // With no existing payments, the list becomes just the new block, which is null when
        // paymentData is absent and no block was needed. Otherwise the block is appended only when
        // one was created.
        if (orderPayments == null || orderPayments.isEmpty()) {
            payments = kotlin.collections.CollectionsKt.listOf(block);
        } else if (block != null) {
            payments = ListUtilsKt.plus(orderPayments, block);
        }
        String providedOrderInsights = pendingOrder.insights;
        String providedOrderTable = pendingOrder.table;
        Date k_ = pendingOrder.slotStart;
        Date l_ = pendingOrder.slotEnd;

        PepperRepository helper = sdkHelper;
        delivery.DeliveryOption scenario = com.dorvono.peppersdk.model.order.OrderV4.deliveryOption(pendingOrder.scenario);
        NonceHeaders nonce = pendingOrder.nonce;
        ArrayList<OrderRequestAdjustment> adjustments = new ArrayList<>();
        double tip = pendingOrder.tip;
        // Only a positive tip becomes a TIP adjustment, placed before any other adjustments.
        if (tip > 0.0) {
            adjustments.add(new OrderRequestAdjustment(null, null, AdjustmentType.TIP, Double.valueOf(tip)));
        }
        Collection extraAdjustments = (Collection) pendingOrder.adjustments;
        if (extraAdjustments != null && !extraAdjustments.isEmpty()) {
            adjustments.addAll(extraAdjustments);
        }
        String dueTime = pendingOrder.dueTime;
        // dueTime must be a decimal number string. Long.valueOf throws NumberFormatException on
        // anything else, and that is raised here, before the Single exists.
        Long dueTimestamp = dueTime != null ? Long.valueOf(dueTime) : null;

        PepperSdk b_ = helper.pepperSdk;
        Single<OperationResult> r_2 = ((OrderApi) b_.getService(OrderApi.class))
                .createOrder(nonce, new CreateOrderOC2Request(scenario, pendingOrder.locationId, pendingOrder.orderItems, adjustments, payments,
                        providedOrderInsights, providedOrderTable, dueTimestamp, k_, l_));
        ApiClientCallback onSuccess = new ApiClientCallback(b_, 12);
        ApiClientCallback onError = new ApiClientCallback(b_, 13);
        Single r2_ = ViewUtils.wrapWithAuth(onSuccess, new OperationResultMapper(onError), r_2)
                .b(ApiTransformers.API_CALL)
                .b(new TaggedTransformer(0, nonce));

        io.reactivex.x_2 c_ = new io.reactivex.internal.operators.single.h_2(r2_, new FunctionAdapter(22, new MultiLambda(scenario, 3, helper)), 3);
        ErrorHandler helperRxUtils = helper.rxUtils;
        Single o_ = c_.b(ErrorHandler.errorTransformer(null)).b(new ErrorTransformer(helperRxUtils, true)).b(new TaggedTransformer(4, "CREATE_ORDER"));
        io.reactivex.internal.operators.single.m_2 created = new io.reactivex.internal.operators.single.m_2(
                o_, new RxKotlinAdapter(7, new ModeDispatchFunction(paymentData, pendingOrder, payments, 11)), 1);
        return new io.reactivex.internal.operators.single.m_2(
                created, new RxKotlinAdapter(8, new PreorderStepFunction(this, pendingOrder, paymentData, cardinalResult, tssData)), 2);
    }

    public final boolean exceedsQuantityLimit(CustomisableProduct product) {
        Checks.checkNotNullParameter(product, "product");
        int r1 = QuantityLimits.productLimit(product);
        // A limit of zero or less means no limit. The check applies only to the NOW slot: the
        // product is rejected when its own limit is larger than the largest per-item limit already
        // in the basket.
        if (r1 <= 0) return false;
        ClearSessionEvent slot = (ClearSessionEvent) timeSlotSubject.getValue();
        if (!Checks.areEqual(slot != null ? (TimeSlot) slot.value : null, TimeSlot.NOW)) return false;
        return r1 > getMaxBasketQuantity();
    }

    // Journey state that the pre-order screens read and set.

    /** The ordering mode the journey runs in (pre-order or order to table). */
    public final io.reactivex.subjects.b_2<delivery.DeliveryOption> transactionTypes = new io.reactivex.subjects.b_2<>();
    public String tableId;
    public String deliveryLocation;
    public String parentOrderId;
    /** Completes once the journey's first load (the location) is done; later steps wait for it (selectionSubject). */
    public final io.reactivex.subjects.d_2 getInitialLoad() {
        return selectionSubject;
    }
    /** The loaded menu state of the journey. */
    public final io.reactivex.subjects.b_2<Object> menuState = new io.reactivex.subjects.b_2<>();
    /** Messages that tell why the journey can't take orders now. */
    public final io.reactivex.subjects.b_2<Object> transactionReadinessMessage = new io.reactivex.subjects.b_2<>();
    /** Time slots the user confirmed. */
    public final io.reactivex.subjects.h_2 confirmedTimeSlot = new io.reactivex.subjects.h_2();
    /** Requests to go on to checkout. */
    public final io.reactivex.subjects.h_2 checkoutRequests = new io.reactivex.subjects.h_2();
    /** The collection time slots of the location. */
    public final io.reactivex.subjects.b_2<List<TimeSlot>> timeslots = new io.reactivex.subjects.b_2<>();
    /** Raised once the basket (the selected time slot) is there after the initial load: basket calculations run from then on (retryCount). */
    public final BehaviorSubject getBasketReady() {
        return retryCount;
    }
    /** The state of the journey's steps. */
    public final io.reactivex.subjects.b_2<Object> journeyState = new io.reactivex.subjects.b_2<>();
    /** The menu's category groups by id. */
    public final Observable menuCategoryGroups;
    /** The journey's events (its errors), as the view model reads them; set in the constructor. */
    public final io.reactivex.subjects.h_2 journeyEvents;
    /** The journey's errors, as the categories presenter reads them; set in the constructor. */
    public final io.reactivex.subjects.h_2 errors;
    /** The menu's category groups with their items; set in the constructor. */
    public final io.reactivex.n_2 basketEntries;
    /** The order's note and course codes (the course id is the primary code, else the fallback). */
    public String note;
    public String primaryCode;
    public String fallbackCode;
    /** An item waiting to be added once the basket can take it (cleared when the basket changes). */
    public Object pendingItem;
    /** The filter groups the loaded menu offers. */
    public final io.reactivex.subjects.b_2<List<Object>> filterOptions = io.reactivex.subjects.b_2.B(java.util.Collections.emptyList());
    /** The menu filters the user ticked. */
    public final io.reactivex.subjects.b_2<List<app.model2.SelectedFilter>> selectedFilters = io.reactivex.subjects.b_2.B(java.util.Collections.emptyList());
    /** The filters in force on the menu (the ticked ones). */
    public final io.reactivex.subjects.b_2<List<app.model2.SelectedFilter>> activeFilters = selectedFilters;
    /** The selected menu tags (the ticked filters). */
    public final io.reactivex.subjects.b_2<List<app.model2.SelectedFilter>> selectedTags = selectedFilters;
    /** Subscriptions that live as long as the journey. */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    public final io.reactivex.disposables.CompositeDisposable journeyDisposables = compositeDisposable;
    /** The gift card applied to the order, as an optional value. */
    public final io.reactivex.subjects.b_2<ClearSessionEvent> giftCardDataSubject = io.reactivex.subjects.b_2.B(new ClearSessionEvent(null));

    /** The journey's error stream; the error actions push their errors here. */
    public final io.reactivex.subjects.h_2 getErrorEvents() {
        return errorSubject;
    }

    /** Gift card results that replace the one in the session. */
    public final io.reactivex.subjects.b_2<ClearSessionEvent> getClearSessionEvents() {
        return giftCardDataSubject;
    }

    /** The messages of the journey's errors come from the app's resources. */
    public final AppResources getContext() {
        return resourceManager;
    }

    public final OrderScenario currentScenario() {
        return getScenario();
    }

    public final OrderScenario orderScenario() {
        return getScenario();
    }

    public final OrderScenario orderType() {
        return getScenario();
    }

    public final OrderScenario getOrderType() {
        return getScenario();
    }

    /** The mode the journey was started in; pre-order until one is set. */
    public final delivery.DeliveryOption getTransactionType() {
        delivery.DeliveryOption type = transactionTypes.getValue();
        return type == null ? delivery.DeliveryOption.PREORDER : type;
    }

    /** Item count and subtotal of the basket (its lines with their options), on each change of its lines. */
    public final Observable<app.order.BasketInfo> getBasketState() {
        return basket.items.map(lines -> {
            double subtotal = 0.0;
            int count = 0;
            for (Object line : lines) {
                OrderV4Item item = (OrderV4Item) line;
                subtotal += app.order.ProductCalculations.getItemTotalPrice(item);
                count += item.getQuantity();
            }
            return new app.order.BasketInfo(subtotal, count);
        });
    }

    /**
     * Whether the product has to pass the pre-order checks before it is added (its status is
     * confirmed against the collection time); only a pre-order journey has them.
     */
    public final boolean isPreOrderAllowed(product.menu.CustomisableProduct product) {
        return getTransactionType() == delivery.DeliveryOption.PREORDER;
    }

    /** The basket's item count and subtotal, as the search screen names it. */
    public final Observable<app.order.BasketInfo> getBasketSummary() {
        return getBasketState();
    }

    /** The journey's location, as a stream. */
    public final io.reactivex.n_2<Location> getLocation() {
        return io.reactivex.n_2.wrap(locationSubject);
    }

    /** The journey looks its locations up itself. */
    public final PreOrderJourney getLocationService() {
        return this;
    }

    /** Fetches the location, showing the given progress dialog meanwhile. */
    public final Single watchLocation(String locationId, app.ui.progress.ProgressDialog progressDialog) {
        return sdkHelper.fetchLocation(locationId, progressDialog);
    }

    /** The basket goes to the order the journey adds to (the basket screen submits to it), not to a checkout of its own. */
    public final boolean canCheckout() {
        return parentOrderId != null && !parentOrderId.trim().isEmpty();
    }

    /** Names the journey in log tags: its scenario. */
    public final String getLogName() {
        return getScenario().name();
    }

    /** The basket, under the name the checkout steps read. */
    public final BasketManager getBasketStore() {
        return basket;
    }

    /** Item lists of the basket, each one only when it changed. */
    public final Observable<List<Object>> getBasketUpdates() {
        return basket.itemChanges;
    }

    /** Sets the selected time slot as it is, without a basket reload; null clears the choice. */
    public final void setTimeSlot(TimeSlot timeSlot) {
        timeSlotSubject.onNext(new ClearSessionEvent(timeSlot));
    }

    /** Recalculates the basket (see {@link #loadWithFlag(boolean, boolean)}). */
    public static io.reactivex.internal.operators.maybe.s_2 refreshBasket(PreOrderJourney journey, boolean force, int mask) {
        return loadWithFlag$default(journey, force, mask);
    }

    public final io.reactivex.internal.operators.maybe.s_2 refreshBasket() {
        return loadWithFlag$default(this, false, 3);
    }

    @SuppressWarnings("unchecked")
    public final Lazy<app.checkin2.TipManager> getTipManagerProvider() {
        return (Lazy<app.checkin2.TipManager>) tipManager;
    }

    /** The scenario the journey orders in; its notices are keyed on the ordinal (3 pre-order, 5 order to table). */
    public final OrderScenario currentStatus() {
        return getScenario();
    }

    /** The tenant settings. */
    public final TenantConfig getSettingsRepository() {
        return configDataManager;
    }

    /** The order request for the current basket (see {@link #buildOrderRequest()}). */
    public final Single prepareOrder() {
        return buildOrderRequest();
    }

    /** Position of the selected time slot among the location's slots, or -1 when none is selected. */
    public final int selectedTimeSlotIndex() {
        ClearSessionEvent selected = (ClearSessionEvent) timeSlotSubject.getValue();
        List<TimeSlot> slots = timeslots.getValue();
        if (selected == null || selected.value == null || slots == null) {
            return -1;
        }
        return slots.indexOf(selected.value);
    }

    /** What the time-slot picker opens on: the position of the selected slot (see {@link #selectedTimeSlotIndex()}). */
    public final int getSlotPickerConfig() {
        return selectedTimeSlotIndex();
    }

    /** Whether the basket is still empty, so the next item is its first. */
    public final boolean isFirstItem() {
        return isBasketEmpty();
    }

    /** Selects the pre-order time slot, showing the confirmation when asked to. */
    public final void setPreOrderSlot(TimeSlot timeSlot, boolean show) {
        selectTimeSlot(timeSlot, show);
    }

    /** The calculated basket (the order its last calculation returned, productSubject), as an optional value: the basket screen's rows. */
    public final io.reactivex.n_2 getBasketStream() {
        return io.reactivex.n_2.wrap(productStream.map(order -> new ClearSessionEvent(order)));
    }

    /** How many of the product the basket holds, over all its lines. */
    public final int quantityInBasket(product.menu.CustomisableProduct product) {
        List<Object> lines = basket.items.getValue();
        int quantity = 0;
        if (lines != null) {
            for (Object line : lines) {
                OrderV4Item item = (OrderV4Item) line;
                if (item.getProductId() != null && item.getProductId().equals(product.productId)) {
                    quantity += item.getQuantity();
                }
            }
        }
        return quantity;
    }

    /** A product with options to choose has to be customised before it can be added. */
    public final boolean needsCustomisation(product.menu.CustomisableProduct product) {
        return product.isComplex();
    }

    public final void setPendingItem(Object item) {
        pendingItem = item;
    }

    /** Adds each of the items to the basket. */
    public final void addItems(List<OrderV4Item> items) {
        for (OrderV4Item item : items) {
            addItem(item);
        }
    }

    /** The basket can take items once the journey has its location. */
    public final boolean isBasketAvailable() {
        return locationSubject.getValue() != null;
    }

    /** Recalculates the basket; completes once the calculation is back. */
    public final Completable refreshBasket(boolean force) {
        return loadWithFlag(force, false).ignoreElement();
    }

    /**
     * Loads the selected location's time slots into the journey (the time-slot loader of
     * ActionCallback kind 4 behind prepareSubmission); force shows the loading dialog.
     */
    public final io.reactivex.internal.operators.completable.g_2 loadTimeslots(boolean force) {
        return prepareSubmission(force);
    }

    /** The tenant settings, under the name the time-slot loader reads. */
    public final TenantConfig getTenantConfig() {
        return configDataManager;
    }

    /** The loading dialogs, under the name the time-slot loader reads. */
    public final ProgressDialogs getProgressDialogs() {
        return loadingManager;
    }

    /** The repository that reaches the API services, under the name the time-slot loader reads. */
    public final PepperRepository getRepository() {
        return sdkHelper;
    }

    /**
     * The menu's category groups with their categories and products (the menu screens' source), each category's
     * products those that match the ticked filters (FilterFunctions.COMBINE_MENU); again on each change of the basket,
     * whose quantities the menu's rows show.
     */
    public final Observable getCategoriesWithProducts() {
        return Observable.combineLatest(menuCategories, selectedFilters, basket.items, (groups, filters, lines) -> {
            List<app.order.CategoryGroupWithItems> out = new java.util.ArrayList<>();
            for (Object group : (List) groups) {
                app.order.CategoryGroupWithItems withItems = (app.order.CategoryGroupWithItems) group;
                out.add(new app.order.CategoryGroupWithItems(withItems.categoryGroup, (List) FilterFunctions.COMBINE_MENU.invoke(withItems.items, filters)));
            }
            return out;
        });
    }

    /**
     * The user's recent finished (closed) pre-orders whose items are all on the menu (OrderListBuilder), which the menu
     * screen lists above the categories (MenuLambda kinds 6 to 8); none when the orders can't be read.
     */
    public final Observable getAllProducts() {
        Observable orders = ((io.reactivex.Single) sdkHelper.fetchOrders(false, new delivery.DeliveryOption[]{delivery.DeliveryOption.PREORDER}, null, null, null))
                .toObservable().onErrorReturnItem(kotlin.collections.CollectionsKt.emptyList());
        app.order.OrderListBuilder builder = new app.order.OrderListBuilder(3);
        return Observable.combineLatest(menuCategories, orders, (menu, list) -> builder.invoke((List) menu, (List) list));
    }

    /** The id of the order this journey adds to (the launch's order_id), or null. */
    public final String getOrderId() {
        return parentOrderId;
    }

    // Names the pre-order checkout presenter reads (requests of p11c)

    /** The ordering mode, as the checkout reads it. */
    public final io.reactivex.subjects.b_2<delivery.DeliveryOption> deliveryOptionSubject = transactionTypes;
    /** The location's time slots, as the checkout reads them. */
    public final io.reactivex.subjects.b_2<List<TimeSlot>> timeSlotsObservable = timeslots;
    /** The location's time slots as they are loaded (the checkout's name: the shop's schedule). */
    public final io.reactivex.subjects.b_2<List<TimeSlot>> asyncShopSchedule = timeslots;
    /** The journey's subscriptions, as the checkout adds to them. */
    public final io.reactivex.disposables.CompositeDisposable disposables = compositeDisposable;
    /** The selected location (locationSubject). */
    public final BehaviorSubject selectedLocationSubject;
    /** The loading dialogs (loadingManager). */
    public final ProgressDialogs uiLoadingManager;

    /** The ordering mode the journey runs in (as getTransactionType). */
    public final delivery.DeliveryOption getDeliveryOption() {
        return getTransactionType();
    }

    /** Selects the award the order is paid with (the award state the totals combine). */
    public final void setSelectedPayment(app.checkout2.CheckoutAward award) {
        awardSubject.onNext(new ClearSessionEvent(award));
    }

    // Names the basket calculation and the order placement (PreorderFunction, PreorderStepFunction) read

    /** The menu's category groups with their items, each time the menu loads; set in the constructor. */
    public final io.reactivex.n_2 menuUpdates;
    /** The menu's sections (its category groups with the items that match the ticked filters), as the menu search reads them. */
    public final io.reactivex.n_2 menuSections;
    /** The menu's category groups by id, as the categories screen reads them. */
    public final io.reactivex.n_2 categoryGroups;
    /** The orders list state (whether orders can be taken), as the categories screen reads it; set in the constructor. */
    public final io.reactivex.n_2 orders;
    /** The menu's items with the basket's totals, as the categories screen reads them; set in the constructor. */
    public final io.reactivex.n_2 items;

    /** Whether the journey orders to a table (see {@link #isOrderToTableScenario()}). */
    public final boolean isOrderToTable() {
        return isOrderToTableScenario();
    }

    /** The totals last calculated, reused for the same basket and time slot for a few minutes. */
    public app.order.OrderTotalsCache orderTotalsCache;
    /** The pin of the order the basket was last calculated for; later calculations send it as the pending order. */
    public String target;

    /** The table the user gave. */
    public final String getTableName() {
        return tableNumber;
    }

    /** The table the journey was started for, used when the user gave none. */
    public final String getDefaultTableName() {
        return deliveryLocation;
    }

    /** The ordering mode, as the basket calculation reads it. */
    public final io.reactivex.subjects.b_2<delivery.DeliveryOption> orderScenarioSubject = transactionTypes;
    /** Whether each basket calculation changed the totals or failed. */
    public final io.reactivex.subjects.j_2 resultEvents = new io.reactivex.subjects.j_2();
    /** Each order the basket calculation returns. */
    /** Each order the basket calculation returns goes to productSubject, the order the totals are worked out from. */
    public final BehaviorSubject getExtra() {
        return productSubject;
    }

    /** The payment provider's 3-D Secure steps (device data, Google Pay result, challenge). */
    @SuppressWarnings("unchecked")
    public final Lazy<app.data.DataComponent> getStorage() {
        return (Lazy<app.data.DataComponent>) threeDSAuthManager;
    }

    public final Lazy<app.data.DataComponent> getDataComponentProvider() {
        return getStorage();
    }

    /** The payment provider, whose code gift card payments name (see getStorage). */
    public final Lazy<app.data.DataComponent> getMerchantInfoProvider() {
        return getStorage();
    }

    /** The tenant settings, as the product presenter reads them (whether pre-ordering is on). */
    public final TenantConfig orderSettings;

    /**
     * Minutes until an order placed now is ready: the tenant's pre-order ready period plus the
     * longest preparation padding in the basket (see OrderItemUtils.getLeadMinutes).
     */
    public final Integer leadTime() {
        return app.order.OrderItemUtils.getLeadMinutes(configDataManager, getMaxBasketQuantity());
    }

    /**
     * Whether adding the product needs the user's confirmation first: its preparation time is
     * longer than what the basket already waits for (see {@link #exceedsQuantityLimit}).
     */
    public final boolean needsConfirmation(CustomisableProduct product) {
        return exceedsQuantityLimit(product);
    }

    /** Whether the basket can be sent as items of the order the journey adds to: it holds items and the location is known. */
    public final boolean isOrderReady() {
        return !isBasketEmpty() && locationSubject.getValue() != null;
    }

    /** The request for the basket's items (see {@link #buildOrderRequest()}), to add to the journey's order. */
    public final io.reactivex.x_2 loadOrder() {
        return io.reactivex.x_2.wrap(buildOrderRequest());
    }

    /** Whether the journey can take orders for its scenario now (see {@link #isScenarioAvailable()}). */
    public final boolean locationConfiguration() {
        return isScenarioAvailable();
    }

    /** Creates the order again with the challenge's result, after the server asked for a 3-D Secure challenge. */
    public final Single submitPreorder(ScenarioPayload request, GooglePayPaymentResult paymentResult, ThreeDSChallenge challenge, BaseBottomSheetDialog deviceData) {
        return createOrder(request, paymentResult, challenge, deviceData);
    }

    // Streams the pre-order checkout reads (PreOrderCheckoutPresenter, PreorderCheckoutHandler); set in the constructor.

    /** The calculated order (productSubject): the checkout's item rows, and its first value ends the checkout's loading. */
    public final io.reactivex.n_2 tipsSubject;
    /** The calculated order, which a time-slot change at checkout waits for before its recalculation result. */
    public final io.reactivex.n_2 cart;
    /** The selected tip (awardSelection), as an optional Tip. */
    public final BehaviorSubject selectedTipSubject;
    /** Changes of the selected tip after the current one (awardCount). */
    public final r orderItemsObservable;
    /** The order's totals with tip, gift card and award applied (checkoutState). */
    public final Observable orderTotalObservable;
    /** The total the tip is worked out on: the calculated order's total, before tip and gift card (0 without totals). */
    public final Observable totalObservable;
    /** What is left to pay by card once the tip and the gift card are counted (0 when nothing is). */
    public final Observable addressObservable;
    /** The applied gift card, as an optional value (giftCardDataSubject). */
    public final io.reactivex.subjects.b_2<ClearSessionEvent> tipAmountSubject = giftCardDataSubject;
    /** The order's notes (notesSubject). */
    public final BehaviorSubject promoSubject;
    /** The result of each basket calculation (resultEvents). */
    public final io.reactivex.subjects.j_2 orderSubject = resultEvents;
    /** The journey looks gift cards up itself (see {@link #loadGiftCardData}). */
    public final PreOrderJourney giftCardService = this;

    /** Recalculates the basket for the checkout; completes with the calculated order. */
    public final io.reactivex.internal.operators.maybe.g_2 load() {
        return loadWithFlag$default(this, false, 3).r();
    }

    /** Reads a gift card's balance for the location, showing the given progress dialog meanwhile. */
    public final Single loadGiftCardData(String giftCardNumber, String merchantId, String locationId, app.ui.progress.ProgressDialog progressDialog) {
        return sdkHelper.requestGiftCardData(giftCardNumber, merchantId, locationId, progressDialog);
    }

    // Names the pre-order presenters read (jpre, round 4)

    /** The filter groups the menu offers, as the menu presenter reads them (whether the filter button shows); set in the constructor. */
    public final Observable orderStream;
    /** The journey's state, as the basket presenter reads it. */
    public final io.reactivex.subjects.b_2<Object> stateSubject = journeyState;
    /** The loaded menu, as the categories presenter reads its updates. */
    public final io.reactivex.subjects.b_2<Object> updates = menuState;

    /** Recalculates the basket; completes once the calculation is back (see {@link #refreshBasket(boolean)}). */
    public final Completable refresh() {
        return refreshBasket(false);
    }

    /** Replaces the text of one of the order's notes (see {@link #updateNote}). */
    public final void setOrderNote(OrderNote item, String note) {
        updateNote(item, note);
    }
}

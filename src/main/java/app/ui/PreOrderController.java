/*
 * Turns home-screen module taps and ordering entry points into navigation, check-in and location
 * lookup flows. bindItem picks a click listener for a module item from its item type, and for one
 * type from its action type, then wraps it with a shared ButtonClickAction. startPreOrder and
 * loadOttOrder first check tenant settings and login, reopen an order kept in sessionStore under
 * its key, and otherwise look up locations through fetchOrders. checkOut refuses while a tab is
 * stored, and otherwise runs the check-out request behind a progress dialog.
 */
package app.ui;

import android.view.View;

import app.checkin2.UserPlaceholderResolver;
import app.api.CheckinApi;
import app.awards.LambdaConsumer;
import app.checkin2.CheckInManager;
import app.checkin2.FunctionPredicateAdapter;
import app.checkin2.PaymentProviderResolver;
import app.checkout.DispatchLambda;
import app.checkout.PreOrderActions;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.PepperRepositoryAction;
import app.checkout.handlers.SessionStore;
import app.common.SharedLambdas;
import app.util.ViewUtils;
import app.fetch.OrdersFetcher;
import app.mapping.ResultMapper;
import app.navigation.Navigator;
import app.navigation2.DeepLinkType;
import app.navigation2.Feature;
import app.order.OrderingUIFocusAction;
import app.preorder.main.ActionLambda;
import m7.EmptyAction;
import kotlin.jvm.internal.Intrinsics;
import app.rx.SourceObservable;
import app.rx2.ErrorHandler;
import app.rx2.ErrorTransformer;
import app.rx3.ButtonClickAction;
import app.support.BarcodeRenderer;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import text.StringExtensions;
import app.transition.ClickWithAction;
import app.ui.progress.ProgressDialog;

import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.view.ModuleItem;
import com.dorvono.peppersdk.model.view.ModuleItemProperties;

import java.util.List;

public final class PreOrderController {

    public final PepperRepository sdkHelper;
    public final Navigator navigator;
    public final ProgressDialogs progressDialogs;

    public final SessionStore sessionStore;

    public final gi.a_2<UserPlaceholderResolver> placeholderResolverProvider;

    public final CheckInManager checkInManager;

    public final AppResources resManager;

    public final TenantConfig configDataManager;

    /** The same collaborators under the names the module click listeners use. */
    public final PepperRepository repository;
    public final AppResources resources;
    public final TenantConfig tenantConfig;

    public PreOrderController(PepperRepository sdkHelper, Navigator navigator, ProgressDialogs progressDialogs, SessionStore sessionStore, gi.a_2<UserPlaceholderResolver> placeholderResolverProvider, CheckInManager checkInManager, AppResources resManager, TenantConfig configDataManager, BarcodeRenderer barcodeRenderer, PaymentProviderResolver paymentProviderResolver) {
        this.sdkHelper = sdkHelper;
        this.navigator = navigator;
        this.progressDialogs = progressDialogs;
        this.sessionStore = sessionStore;
        this.placeholderResolverProvider = placeholderResolverProvider;
        this.checkInManager = checkInManager;
        this.resManager = resManager;
        this.configDataManager = configDataManager;
        this.repository = sdkHelper;
        this.resources = resManager;
        this.tenantConfig = configDataManager;
    }

    /** The resolver of the user placeholders in booking links. */
    public final gi.a_2<UserPlaceholderResolver> getPlaceholderResolver() {
        return this.placeholderResolverProvider;
    }


    /**
     * Starts or resumes a pre-order. With pre-ordering off it does nothing, and without a login it
     * shows the navigator's dialog and stops. A stored pre-order is reopened when no location is
     * given or when it belongs to the given location. Otherwise a given location opens a new
     * pre-order there. With no location, PREORDER locations are looked up from list without
     * validation; results go to PreOrderActions case 28 and errors to ModuleActionHandler case 16.
     */
    public static void startPreOrder(PreOrderController controller, Location location, List list, OrderingUIFocusAction orderingUIFocusAction, int defaultMask) {
        // Each set bit of defaultMask resets the matching optional argument to null.
        location = (defaultMask & 1) != 0 ? null : location;
        list = (defaultMask & 2) != 0 ? null : list;
        orderingUIFocusAction = (defaultMask & 4) != 0 ? null : orderingUIFocusAction;
        if (controller.configDataManager.isPreorderEnabled()) {
            if (!controller.sessionStore.isLoggedIn()) {
                controller.navigator.showDialogWithListeners();
                return;
            }
            String locationId = location != null ? location.getId() : null;
            // Read from the session store under the pre-order key; it is null when nothing is
            // kept.
            OrderV4 preOrder = (OrderV4) controller.sessionStore.getStored(OrderV4.class, "current_pre_order_oc2");
            if (preOrder != null && locationId == null) {
                controller.navigator.openOrder(preOrder);
                return;
            }
            // For example, with an order stored at location A and location B tapped, there is no
            // match, so a new pre-order opens at B and the stored order is not opened.
            if (preOrder != null && Intrinsics.areEqual(preOrder.getLocationId(), locationId)) {
                controller.navigator.openOrder(preOrder);
            } else {
                if (locationId != null) {
                    controller.navigator.openPreOrder(locationId, orderingUIFocusAction);
                    return;
                }
                controller.fetchOrders(new DeepLinkType[]{DeepLinkType.PREORDER}, list, false).subscribe(new FunctionPredicateAdapter(26, new PreOrderActions(controller, 28, orderingUIFocusAction)), new FunctionPredicateAdapter(27, new ModuleActionHandler(controller, 16)));
            }
        }
    }
    /**
     * Sets the card's click listener from the item. statusMap turns the item type's ordinal into a
     * case, and case 2 also looks at the action type through featureMap. Three situations leave
     * listener null: an ordinal with no case, a blank URL in cases 6 and 7, and a blank link in
     * case 13. When listener is null, setOnClickListener is not called.
     */
    public final void bindItem(final MaterialCardView view, final ModuleItem moduleItem) {
        DeepLinkType itemType = moduleItem.getItemType();
        View.OnClickListener listener = null;
        switch (StatusSwitchMaps.statusMap[itemType.ordinal()]) {
            case 2:
                Feature featureType = moduleItem.getActionType();
                View.OnClickListener clickListener = null;
                // Action types use their own table. A listener found here is wrapped with
                // DispatchLambda case 13 for the item, and again below with ButtonClickAction, so
                // it carries two extra actions.
                switch (StatusSwitchMaps.featureMap[featureType.ordinal()]) {
                    case 1:
                        clickListener = new ModuleItemClickListener(this, moduleItem, 1);
                        break;
                    case 2:
                        ModuleItemProperties properties = moduleItem.getProperties();
                        // A missing or blank URL gives no link listener, so this action type then
                        // leaves clickListener null. A valid link is paired with
                        // SharedLambdas.DEFAULT_ACTION.
                        BookingClickListener linkListener = this.createLinkListener(properties != null ? properties.getUrl() : null);
                        if (linkListener != null) {
                            clickListener = new ClickWithAction(linkListener, SharedLambdas.DEFAULT_ACTION);
                        }
                        break;
                    case 3:
                        clickListener = this.createTargetListener(moduleItem);
                        break;
                    case 4:
                        clickListener = new ActionClickListener(this, 6);
                        break;
                    case 5:
                        clickListener = new ActionClickListener(this, 11);
                        break;
                    case 6:
                        clickListener = new ActionClickListener(this, 1);
                        break;
                    case 7:
                        clickListener = new ActionClickListener(this, 5);
                        break;
                    case 8:
                        clickListener = new ActionClickListener(this, 3);
                        break;
                    case 9:
                        clickListener = new TabActionClickListener(this, null, 2);
                        break;
                    case 10:
                        clickListener = new ModuleItemClickListener(this, moduleItem, 2);
                        break;
                    case 11:
                        clickListener = new TabActionClickListener(this, null, 1);
                        break;
                    case 12:
                        clickListener = new TabActionClickListener(this, null, 0);
                        break;
                    case 13:
                        clickListener = new ActionClickListener(this, 8);
                        break;
                    case 14:
                        clickListener = new ActionClickListener(this, 7);
                        break;
                    case 15:
                        clickListener = new ModuleItemClickListener(this, moduleItem);
                        break;
                }
                if (clickListener != null) {
                    DispatchLambda itemAction = new DispatchLambda(13, moduleItem);
                    listener = new ClickWithAction(clickListener, itemAction);
                }
                break;
            case 3:
                listener = new TabActionClickListener(this, null, 2);
                break;
            case 4:
                listener = new TabActionClickListener(this, null, 0);
                break;
            case 5:
                listener = new TabActionClickListener(this, null, 1);
                break;
            case 6:
                ModuleItemProperties storeProperties = moduleItem.getProperties();
                String storeUrl = storeProperties != null ? storeProperties.getUrl() : null;
                // A missing or blank URL gives no listener for this item type.
                boolean storeUrlBlank = storeUrl == null || StringExtensions.isBlank(storeUrl);
                if (!storeUrlBlank) {
                    listener = new BookingClickListener(this, storeUrl, 1);
                }
                break;
            case 7:
                ModuleItemProperties locationProperties = moduleItem.getProperties();
                String locationUrl = locationProperties != null ? locationProperties.getUrl() : null;
                boolean locationUrlBlank = locationUrl == null || StringExtensions.isBlank(locationUrl);
                if (!locationUrlBlank) {
                    // Follows the same rule as the case above, but uses BookingClickListener kind
                    // 0.
                    listener = new BookingClickListener(this, locationUrl, 0);
                }
                break;
            case 8:
                listener = new ActionClickListener(this, 2);
                break;
            case 9:
                listener = new ActionClickListener(this, 6);
                break;
            case 10:
                listener = new ActionClickListener(this, 1);
                break;
            case 11:
                listener = new ModuleItemClickListener(this, moduleItem, 2);
                break;
            case 12:
                listener = new ActionClickListener(this, 8);
                break;
            case 13:
                ModuleItemProperties moduleItemProperties = moduleItem.getProperties();
                listener = this.createLinkListener(moduleItemProperties != null ? moduleItemProperties.getUrl() : null);
                break;
            case 14:
                listener = new ActionClickListener(this, 7);
                break;
            case 15:
                listener = new ActionClickListener(this, 5);
                break;
            case 16:
                listener = new ModuleItemClickListener(this, moduleItem);
                break;
            case 17:
                // createTargetListener never returns null, so this case always gets a listener.
                listener = this.createTargetListener(moduleItem);
                break;
            default:
                break;
        }
        // Every listener chosen above is wrapped together with ButtonClickAction case 7 for the
        // item.
        if (listener != null) {
            ButtonClickAction shown = new ButtonClickAction(this, 7, moduleItem);
            view.setOnClickListener(new ClickWithAction(listener, shown));
        }
    }

    /**
     * With a location, the user is checked in there directly. Otherwise a check-in is prepared for
     * the deep-link type, and ModuleActionHandler case 0 is chained onto that result.
     */
    public final io.reactivex.x_2 getOrderSingle(DeepLinkType deepLinkType, Location location) {
        CheckInManager manager = this.checkInManager;
        io.reactivex.x_2 checkInSingle;

        if (location != null) {
            checkInSingle = CheckInManager.checkInAtLocation$default(manager, location, false, 14);
        } else {
            io.reactivex.x_2 preparedCheckIn = CheckInManager.prepareCheckIn(manager, deepLinkType, false, false, 6);
            ModuleActionHandler handler = new ModuleActionHandler(this, 0);
            FunctionPredicateAdapter mapped = new FunctionPredicateAdapter(28, handler);
            checkInSingle = new io.reactivex.internal.operators.single.h_2(preparedCheckIn, mapped, 1);
        }
        return checkInSingle;
    }

    public final io.reactivex.a_2 checkOut(CheckIn checkIn) {
        // When the preferences hold a current_tab key, this shows an alert and fails at once with
        // a RuntimeException. No request is sent while a tab is stored.
        if (this.sessionStore.preferences.contains("current_tab")) {
            AppResources appResources = this.resManager;
            String title = appResources.getString(R.string.dialog_checkout_w_tab_title);
            String body = appResources.getString(R.string.dialog_checkout_w_tab_body);
            this.navigator.showAlert(title, body);
            return io.reactivex.a_2.h(new RuntimeException("User has open tab"));
        }
        CheckInManager manager = this.checkInManager;
        Integer progressText = R.string.progress_checking_out;
        // The dialog is created before the request and passed to withProgress below together with
        // the mapped request.
        ProgressDialog progress = ProgressDialogs.showAsync(manager.progressDialogs, progressText);
        PepperRepository repository = manager.sdkHelper;
        String checkInId = checkIn.getId();
        // Builds the CheckinApi client from the SDK and posts an empty CheckOutRequest for this
        // check-in's id.
        io.reactivex.a_2 request = io.reactivex.a_2.wrap(((CheckinApi) repository.pepperSdk.create(CheckinApi.class)).checkOut(checkInId, new CheckOutRequest()));
        io.reactivex.internal.operators.completable.p_2 scheduled = request.k(io.reactivex.schedulers.e_2.c)
                .i(io.reactivex.android.schedulers.c_2.a());
        // The chain runs in this order: request, scheduler switch, ResultMapper case 3,
        // PepperRepositoryAction case 6, withProgress, ErrorTransformer, EmptyAction case 22, and
        // last ModuleActionHandler case 1.
        ResultMapper resultMapper = new ResultMapper(3);
        io.reactivex.internal.operators.completable.r mappedRequest = io.reactivex.a_2.o(new io.reactivex.internal.operators.completable.c_2(scheduled,
                3, resultMapper)).e(new PepperRepositoryAction(repository, 6));
        ErrorHandler errorHandler = repository.rxUtils;
        io.reactivex.a_2 withProgress = io.reactivex.a_2.o(ErrorHandler.withProgress(progress).apply(mappedRequest));
        io.reactivex.a_2 checkOutCompletable = io.reactivex.a_2.o(new ErrorTransformer(errorHandler, false).apply(withProgress)).e(new EmptyAction(22));
        ModuleActionHandler onComplete = new ModuleActionHandler(this, 1);
        return checkOutCompletable.f(new FunctionPredicateAdapter(18, onComplete));
    }

    /**
     * Never returns null. A missing or blank target falls back to ActionClickListener case 3;
     * otherwise the target goes to BookingClickListener kind 2.
     */
    public final View.OnClickListener createTargetListener(ModuleItem moduleItem) {
        ModuleItemProperties properties = moduleItem.getProperties();
        String target = properties != null ? properties.getTarget() : null;
        boolean targetBlank = target == null || StringExtensions.isBlank(target);
        return targetBlank ? new ActionClickListener(this, 3) : new BookingClickListener(this, target, 2);
    }

    /**
     * Returns null for a missing or blank URL, so callers check the result; otherwise it returns
     * BookingClickListener kind 3.
     */
    public final BookingClickListener createLinkListener(String url) {
        boolean urlBlank = url == null || StringExtensions.isBlank(url);
        return urlBlank ? null : new BookingClickListener(this, url, 3);
    }

    /**
     * Starts or resumes a table order. It needs OTT enabled and a login, and reopens an order
     * stored under current_ott_oc2. Otherwise it looks up TABLE_ORDER locations, starting from the
     * current check-in's location when checkInOnly is set and the session is active.
     */
    public final void loadOttOrder(List nearbyLocations, OrderingUIFocusAction action, boolean checkInOnly) {
        if (!this.configDataManager.isOttEnabled()) {
            return;
        }
        if (!this.sessionStore.isLoggedIn()) {
            this.navigator.showDialogWithListeners();
            return;
        }
        // The key's presence alone stops the flow. If the stored value cannot be read as an order,
        // nothing opens and no new lookup starts.
        if (this.sessionStore.preferences.contains("current_ott_oc2")) {
            OrderV4 order = (OrderV4) this.sessionStore.getStored(OrderV4.class, "current_ott_oc2");
            if (order != null) {
                this.navigator.openOrder(order);
                return;
            }
            return;
        }
        // For example, checkInOnly true with an inactive session gives false, so the plain
        // location lookup runs.
        boolean shouldCheckIn = checkInOnly && this.sessionStore.isSessionActive();
        DeepLinkType using = DeepLinkType.TABLE_ORDER;
        io.reactivex.n_2 fetchOrders;
        if (!shouldCheckIn) {
            fetchOrders = this.fetchOrders(new DeepLinkType[]{using}, nearbyLocations, this.configDataManager.isOttLocationValidationEnabled());
        } else {
            boolean validateLocations = this.configDataManager.isOttLocationValidationEnabled();
            CheckIn currentCheckIn = this.sessionStore.getCheckIn();
            // With no stored check-in the plain lookup runs, but shouldCheckIn stays true and is
            // still passed to the success handler below.
            if (currentCheckIn != null) {
                final String locationId = currentCheckIn.getLocationId();
                // Shows a progress dialog for the location request. The location then passes
                // through ModuleActionHandler cases 19 and 20, and ActionLambda case 3 continues
                // with the nearby list and the validation flag.
                ProgressDialog value = ProgressDialogs.show(this.progressDialogs, R.string.progress_fetching_location_details, 14);
                final io.reactivex.x_2 fetchLocation = io.reactivex.x_2.wrap(this.sdkHelper.fetchLocation(locationId, value));
                io.reactivex.internal.operators.single.m_2 filteredLocation = new io.reactivex.internal.operators.single.m_2(fetchLocation,
                        new LambdaConsumer(5, new ModuleActionHandler(this, 19)), 1);
                io.reactivex.internal.operators.maybe.j_2 mappedLocation = new io.reactivex.internal.operators.maybe.j_2(filteredLocation,
                        new LambdaConsumer(6, new ModuleActionHandler(this, 20)), 1);
                fetchOrders = new SourceObservable(mappedLocation, 2, new LambdaConsumer(7, new ActionLambda(3, this, nearbyLocations, validateLocations)));
            } else {
                fetchOrders = this.fetchOrders(new DeepLinkType[]{using}, nearbyLocations, validateLocations);
            }
        }
        // Results are chained through ModuleActionHandler case 11. The final value goes to
        // ActionLambda case 2 with the focus action and shouldCheckIn, and errors go to
        // ModuleActionHandler case 12.
        ViewUtils.subscribeTo(new io.reactivex.internal.operators.mixed.h_2(fetchOrders, new LambdaConsumer(2, new ModuleActionHandler(this, 11)), false, 0), new ActionLambda(2, this, action, shouldCheckIn), new ModuleActionHandler(this, 12));
    }

    /**
     * Picks how locations are found. With multi-location on or validation requested, OrdersFetcher
     * runs and its result goes through ModuleActionHandler case 17. Otherwise nearby locations of
     * the given types are fetched behind a searching dialog and passed through case 18.
     * nearbyLocations reaches only the first path.
     */
    public final io.reactivex.n_2 fetchOrders(DeepLinkType[] deepLinkTypes, List nearbyLocations, boolean validateLocations) {
        io.reactivex.n_2 downloadOrders;

        if (this.configDataManager.isLocationsMultiEnabled() || validateLocations) {
            OrdersFetcher ordersFetcher = new OrdersFetcher(this, deepLinkTypes, nearbyLocations, validateLocations);
            io.reactivex.internal.operators.completable.y_2 deferred = new io.reactivex.internal.operators.completable.y_2(1,
                    ordersFetcher);
            downloadOrders = new io.reactivex.internal.operators.mixed.h_2(deferred, new LambdaConsumer(3, new ModuleActionHandler(this, 17)), false, 1);
        } else {
            Integer progressText = R.string.progress_searching_for_locations;
            io.reactivex.x_2 fetchNearbyLocations = io.reactivex.x_2.wrap(this.sdkHelper.fetchNearbyLocations(deepLinkTypes, null, -1, ProgressDialogs.showAsync(this.progressDialogs, progressText)));

            downloadOrders = new io.reactivex.internal.operators.single.m_2(fetchNearbyLocations, new LambdaConsumer(4, new ModuleActionHandler(this, 18)), 0).k();
        }
        return downloadOrders;
    }

    /** Finds the locations of the types (see fetchOrders), under the name the location steps use. */
    public final io.reactivex.n_2 findLocations(DeepLinkType[] deepLinkTypes, List nearbyLocations, boolean validateLocations) {
        return fetchOrders(deepLinkTypes, nearbyLocations, validateLocations);
    }

    /** Checks the user in at a location (the check-in manager). */
    public final CheckInManager getLocationService() {
        return checkInManager;
    }

    /** Opens the award's details (an award card of the carousel was clicked). */
    public final void onAwardClick(com.dorvono.peppersdk.model.awards.Award award) {
        // The anchor award tap: a stamp card opens the physical stamp dialog when the tenant has them.
        new AwardClickListener(award, this).onClick(null);
    }

    /** Opens the award's details (the info button of an award card was clicked). */
    public final void onAwardInfoClick(com.dorvono.peppersdk.model.awards.Award award) {
        navigator.showAwardDialog(award);
    }

    /** Starts ordering at the location, as {@link #startPreOrder} (the tab actions' name for it). */
    public static void startOrderFlow$default(PreOrderController controller, Location location, List list, OrderingUIFocusAction orderingUIFocusAction, int defaultMask) {
        startPreOrder(controller, location, list, orderingUIFocusAction, defaultMask);
    }

    /** The simple layout's nearest-location view was clicked: opens that location's details. */
    public final void handleClick(View view) {
        new ActionClickListener(this, 4).onClick(view);
    }

    /** The home map module was tapped: opens the location search. */
    public final void onMapClick(View view) {
        Navigator.showLocationSearch(navigator, new DeepLinkType[0], null, false, false, null, null, 62);
    }

    /** The signed-in Secret DJ module (what is playing at the venue) was tapped: opens the Secret DJ screen on it. */
    public final void onSecretDjClick(View view) {
        new SecretDjClickListener(true).onClick(view);
    }

    /** The Secret DJ module's header action was tapped: opens the Secret DJ screen to browse the jukeboxes. */
    public final void onSecretDjBrowseClick(View view) {
        new SecretDjClickListener().onClick(view);
    }

    /** The signed-out Secret DJ module was tapped: asks the user to sign in. */
    public final void onSecretDjSignInClick(View view) {
        navigator.showDialogWithListeners();
    }

    /** Accepts the locations that take table orders (the checked-in location of loadOttOrder). */
    public final TableOrderFilter locationFilter = new TableOrderFilter();

    public static final class TableOrderFilter {
        /**
         * A location with no services object is rejected rather than causing a failure.
         */
        public final boolean accepts(Location location) {
            com.dorvono.peppersdk.model.locations.Services services = location.getServices();
            return services != null && services.isOrderToTableEnabled();
        }
    }
}

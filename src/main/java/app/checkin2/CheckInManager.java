/*
 * Builds the reactive check-in flows: finding a venue of a requested DeepLinkType, checking that
 * the user may check in, and sending the check-in through CheckinApi. prepareCheckIn$default is
 * the main path. Without a known user position it goes through the location flow. Otherwise it
 * searches nearby venues and filters them, then hands the chosen venue to CheckInLocationLambda
 * and later steps, and emits only once the activity is resumed. performCheckIn reuses a stored
 * check-in at the same venue and refuses far venues unless forced. isEligibleForCheckIn gates both
 * paths and may show the login dialog or the photo prompt as a side effect.
 */
package app.checkin2;

import android.location.Location;

import app.about.ActionAdapter;
import app.account.AnalyticsClickListener;
import app.login.LoginEventHandler;
import app.api.CheckinApi;
import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.managers.CheckInManager.CheckInError;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckinRequest;
import com.dorvono.peppersdk.model.settings.CheckInSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.User;
import app.navigation2.DeepLinkType;
import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import app.format.PriceFormatUtils;
import app.callbacks.ConsumerAdapter;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.CheckoutResultHandler;
import app.checkout.handlers.SessionStore;
import app.checkout.handlers.TopupResultHandler;
import app.locations.details.ActionCallback;
import app.customviews.ErrorAndResultMapper;
import app.navigation.Navigator;
import app.order.RxSingleAdapter;
import app.preorder.main.ActionLambda;
import app.ui.progress.ProgressDialog;
import app.rx2.ErrorTransformer;
import app.rx2.ErrorHandler;
import screens.CompletionFlagSetter;
import app.layoutcache.DebugSession;
import app.support.BarcodeRenderer;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import schedulers.SchedulerTransformers;
import utils.LocationUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CheckInManager {
    public final PepperRepository sdkHelper;
    public final DebugSession currentSession;
    public final ProgressDialogs loadingManager;
    public final Navigator navigationCallback;
    public final SessionStore storageHelper;
    public final AppResources resourceManager;
    public final TenantConfig configDataManager;
    /**
     * Both yh.a_2 fields are kept as given; locationUpdatesManager is read through gi.a_2's get()
     * in checkLocationPermission$lambda$0 on each call.
     */
    public final yh.a_2 avatarManager;
    public final yh.a_2 locationUpdatesManager;
    // The names the check-in steps use: the repository that loads locations, and the navigator
    public final PepperRepository locationRepository;
    public final Navigator navigator;
    public final ProgressDialogs progressDialogs;

    /**
     * eventBus is checked alongside the other arguments but not kept in a field, and
     * barcodeRenderer is neither checked nor kept.
     */
    public CheckInManager(
            PepperRepository sdkHelper,
            DebugSession currentSession,
            ProgressDialogs loadingManager,
            Navigator navigationCallback,
            org.greenrobot.eventbus.EventBus eventBus,
            SessionStore storageHelper,
            AppResources resourceManager,
            TenantConfig configDataManager,
            BarcodeRenderer barcodeRenderer,
            yh.a_2 avatarManager,
            yh.a_2 locationUpdatesManager
    ) {
        m7.n_2.o(sdkHelper, "sdkHelper");
        m7.n_2.o(currentSession, "currentSession");
        m7.n_2.o(loadingManager, "loadingManager");
        m7.n_2.o(navigationCallback, "navigationCallback");
        m7.n_2.o(eventBus, "eventBus");
        m7.n_2.o(storageHelper, "storageHelper");
        m7.n_2.o(resourceManager, "resourceManager");
        m7.n_2.o(configDataManager, "configDataManager");
        m7.n_2.o(avatarManager, "avatarManager");
        m7.n_2.o(locationUpdatesManager, "locationUpdatesManager");
        this.sdkHelper = sdkHelper;
        this.currentSession = currentSession;
        this.loadingManager = loadingManager;
        this.navigationCallback = navigationCallback;
        this.storageHelper = storageHelper;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.avatarManager = avatarManager;
        this.locationUpdatesManager = locationUpdatesManager;
        this.locationRepository = sdkHelper;
        this.navigator = navigationCallback;
        this.progressDialogs = loadingManager;
    }

    /**
     * The mask restores defaults: bit 2 resets silent to false and bit 4 resets force to false.
     * For example, checkInAtLocation(type) passes 6, so both become false whatever was passed,
     * while checkInAtLocation(type, silent) passes 4 and keeps silent.
     */
    public static io.reactivex.x_2 prepareCheckIn$default(CheckInManager checkInManager, DeepLinkType deepLinkType, boolean silent, boolean force, int mask) {
        if ((mask & 2) != 0) {
            silent = false;
        }
        if ((mask & 4) != 0) {
            force = false;
        }
        io.reactivex.x_2 locationFlow;
        m7.n_2.o(deepLinkType, "itemType");
        DebugSession currentSession = checkInManager.currentSession;
        // A forced call with no known position skips this branch and goes on to the eligibility
        // check below.
        if (currentSession.getLocation() == null && !force) {
            EventTracker.logError("NO_USER_LOCATION");
            // Without a position, LocationCheckInSubscriber starts the flow and
            // CheckInLocationFlow continues it with the same type, instead of the search below.
            io.reactivex.internal.operators.single.b_2 singleLocationFlow = io.reactivex.x_2.c(
                    new LocationCheckInSubscriber(silent, checkInManager)
            );
            CheckInLocationFlow locationFlowRequest = new CheckInLocationFlow(checkInManager, deepLinkType);

            locationFlow = new io.reactivex.internal.operators.single.m_2(
                    singleLocationFlow, new RxSingleAdapter(7, locationFlowRequest), 0);

        } else if (checkInManager.isEligibleForCheckIn(silent)) {
            io.reactivex.x_2 locationFlowHandler;
            if (!force) {
                // The search is limited to the one requested type around the session position. A
                // progress dialog is passed only when not silent, so silent searches run without
                // one.
                io.reactivex.x_2 nearbyLocations = checkInManager.sdkHelper.fetchNearbyLocations(
                        new DeepLinkType[]{deepLinkType},
                        currentSession.getLocation(),
                        3,
                        !silent ? ProgressDialogs.showAsync(checkInManager.loadingManager, R.string.progress_searching_for_locations) : null);
                io.reactivex.internal.operators.single.m_2 filteredLocations = new io.reactivex.internal.operators.single.m_2(
                        nearbyLocations, new RxSingleAdapter(2, new LocationFilter(checkInManager, 2)), 1);
                io.reactivex.internal.operators.single.h_2 checkedLocations = new io.reactivex.internal.operators.single.h_2(
                        filteredLocations, new FunctionAdapter(13, new LocationFilter(checkInManager, 3)), 3);
                locationFlowHandler = new io.reactivex.internal.operators.single.m_2(
                        checkedLocations, new RxSingleAdapter(3, new ActionLambda(silent, checkInManager, deepLinkType)), 0);
            } else {
                // A forced check-in skips the nearby search entirely; the chain starts from
                // LocationDisabled.INSTANCE, and the venue is picked through CheckInLocationLambda
                // as requestLocationEnabled's comment describes.
                locationFlowHandler = io.reactivex.x_2.f(LocationDisabled.INSTANCE);
            }
            // The steps from here on are shared by the searched and the forced branches.
            CheckInLocationLambda checkIn = new CheckInLocationLambda(checkInManager, deepLinkType, 1);

            io.reactivex.internal.operators.single.m_2 checkInFlow = new io.reactivex.internal.operators.single.m_2(
                    locationFlowHandler, new RxSingleAdapter(4, checkIn), 0);
            io.reactivex.internal.operators.single.m_2 filteredFlow = new io.reactivex.internal.operators.single.m_2(
                    checkInFlow, new RxSingleAdapter(5, new LocationFilter(checkInManager, 0)), 0);
            io.reactivex.internal.operators.single.h_2 trackedFlow = new io.reactivex.internal.operators.single.h_2(
                    filteredFlow, new FunctionAdapter(14, new LocationFilter(checkInManager, 1)), 3);
            locationFlow = new io.reactivex.internal.operators.single.m_2(
                    trackedFlow, new RxSingleAdapter(6, new ActionCallback(5, checkInManager, silent)), 0);
            // The venue search that requestLocationEnabled opened for the pick closes when the check-in ends, and the
            // result is handed on after it; with the activity in the background both wait until the activity next resumes
            androidx.lifecycle.Lifecycle lifecycle = checkInManager.navigator.navigationManager.activity.getLifecycle();
            // locationFlow is reassigned on the next line, so the lambda needs this effectively
            // final copy of the chain built so far.
            io.reactivex.x_2<Object> checkInResult = locationFlow;
            // Each outcome, value or error, registers a fresh lifecycle observer. androidx
            // Lifecycle brings a newly added observer up to the current state, so when the
            // activity is already resumed, onResume runs at once; otherwise it waits for the next
            // resume.
            locationFlow = io.reactivex.x_2.wrap(io.reactivex.Single.create(emitter -> emitter.setDisposable(checkInResult.subscribe((value, error) -> lifecycle.addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
                @Override
                public void onResume(androidx.lifecycle.LifecycleOwner owner) {
                    // The observer removes itself first so that it acts on one resume only and not
                    // on every later one.
                    lifecycle.removeObserver(this);
                    checkInManager.navigator.navigationManager.fragmentManager
                            .popBackStack("LocationSearchFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // tryOnError is used because the downstream may already be disposed by the
                    // time the activity resumes; an error then is dropped instead of being
                    // reported as undeliverable.
                    if (error != null) emitter.tryOnError(error); else emitter.onSuccess(value);
                }
            })))));

        } else {
            // This is reached only when the user is not eligible; the login dialog or photo prompt
            // has already been shown, and the flow ends with a generic error text.
            String hint = checkInManager.resourceManager.getString(R.string.error_abstract);
            CheckInError errorLogger = new CheckInError(hint, true);
            locationFlow = io.reactivex.x_2.d(errorLogger);
        }

        return locationFlow;
    }

    /**
     * Returns false both for a null venue and when the session has no known position; for example,
     * a venue 79 m away gives true and one 81 m away gives false.
     */
    public final boolean isNearLocation(com.dorvono.peppersdk.model.locations.Location location) {
        if (location == null) {
            return false;
        }
        Location location2 = LocationUtils.toLocation(location);
        Location location3 = currentSession.getLocation();
        // Near means within 80 metres of the user's last known position.
        return location3 != null && location3.distanceTo(location2) <= 80.0f;
    }

    /**
     * A missing user blocks check-in even when silent, because the login dialog is shown
     * regardless of silent. silent only suppresses the photo prompt, in which case a user without
     * a photo is treated as eligible.
     */
    public final boolean isEligibleForCheckIn(boolean silent) {
        User user = storageHelper.getUser();
        if (user == null) {
            EventTracker.logError("NO_USER_LOGIN");
            navigationCallback.showDialogWithListeners();
            return false;
        }
        if (!user.hasProfilePhoto()) {
            TenantSettings settings = configDataManager.getCurrentSettings();
            CheckInSettings checkInSettings;
            Boolean requireProfilePhoto;
            // Missing tenant settings or missing check-in settings leave requireProfilePhoto null,
            // which is treated like true below.
            if (settings != null && (checkInSettings = settings.getCheckInSettings()) != null) {
                requireProfilePhoto = checkInSettings.getRequireProfilePhoto();
            } else {
                requireProfilePhoto = null;
            }
            // A missing setting counts as requiring a profile photo.
            if ((requireProfilePhoto == null || requireProfilePhoto.booleanValue()) && !silent) {
                EventTracker.logError("USER_NO_AVATAR");
                CustomDialogFragment dialog = PriceFormatUtils.createDialog(DialogType.PHOTO_PROMPT, null, null);
                // The prompt's three buttons each get their own listener; the first two call back
                // into this manager.
                dialog.primaryClickListener = new PhotoOptionClickListener(this, 0);
                dialog.secondaryClickListener = new PhotoOptionClickListener(this, 1);
                dialog.tertiaryClickListener = new AnalyticsClickListener(4);
                EventTracker.logEvent("Profile_Prompt_Add_Photo_Showed");
                navigationCallback.sheetManager.showDialog(dialog);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks run in this order: eligibility unless forced, then reuse of a stored check-in, then
     * the distance rule, then the network request. force bypasses eligibility and distance but not
     * the reuse of a check-in at the same venue.
     */
    public final io.reactivex.x_2 performCheckIn(
        com.dorvono.peppersdk.model.locations.Location location,
        boolean silent,
        boolean force,
        ProgressDialog progressDialog
    ) {
        io.reactivex.x_2 error;
        m7.n_2.o(location, "location");
        if (force || isEligibleForCheckIn(silent)) {
            CheckIn existingCheckIn = storageHelper.getCheckIn();
            // A stored check-in whose location id equals the requested venue's id is returned as
            // is, without a request; any other stored check-in, or none, leads to a new request.
            if (existingCheckIn == null || !m7.n_2.f(existingCheckIn.getLocationId(), location.getId())) {
                // The 80 m rule applies only when the tenant has check-in enabled and the call is
                // not forced. With check-in disabled in the tenant config, a venue 5 km away still
                // goes straight to the request.
                if (!force && configDataManager.isCheckInEnabled() && !isNearLocation(location)) {
                    EventTracker.logError("USER_TOO_FAR");
                    String message = resourceManager.getString(
                        R.string.dialog_unable_to_checkin_text,
                        new Object[]{PriceFormatUtils.formatArg(location.getTitle())}
                    );
                    navigationCallback.sheetManager.showDialog(
                        PriceFormatUtils.createDialog(DialogType.ALERT, null, message)
                    );
                    // The alert dialog has already been shown, so callers get an error that
                    // carries only a short reason.
                    error = io.reactivex.x_2.d(new CheckInError("Too far", true));
                } else {
                    String locationId = location.getId();
                    PepperRepository repository = sdkHelper;
                    // The user id is read from storage at the moment of the call, and the request
                    // body pairs it with this venue's id.
                    String userId = repository.storage.getUserId();
                    io.reactivex.x_2 request = ((CheckinApi) repository.pepperSdk.getService(CheckinApi.class))
                            .checkIn(new CheckinRequest(userId, locationId))
                            .b(SchedulerTransformers.DEFAULT);
                    io.reactivex.x_2 storedRequest = new io.reactivex.internal.operators.single.h_2(
                            request, new ConsumerAdapter(12, new CheckoutResultHandler(repository, 6)), 3);
                    ErrorHandler rxUtils = repository.rxUtils;
                    // The given progress dialog is dismissed through this transformer; callers
                    // that show none pass null here.
                    io.reactivex.x_2 transformedRequest = storedRequest
                            .b(ErrorHandler.dismissSingle(progressDialog))
                            .b(new ErrorTransformer(rxUtils, false));
                    // The venue id is captured for the LoginEventHandler step that runs after a
                    // response, and the result then goes through checkInResultMapper.
                    io.reactivex.internal.operators.single.h_2 trackedRequest = new io.reactivex.internal.operators.single.h_2(
                            transformedRequest, new FunctionAdapter(16, new LoginEventHandler(locationId, 13)), 3);
                    error = new io.reactivex.internal.operators.single.h_2(
                            trackedRequest, new FunctionAdapter(17, ErrorAndResultMapper.checkInResultMapper), 1);
                }
            } else {
                error = io.reactivex.x_2.f(existingCheckIn);
            }
        } else {
            // Not forced and not eligible; the dialog explaining why was already shown by
            // isEligibleForCheckIn.
            error = io.reactivex.x_2.d(new CheckInError("User error", true));
        }

        return error;
    }

    /** Checks in at the location the home screen found, with the default progress dialog. */
    public final io.reactivex.x_2 checkIn(com.dorvono.peppersdk.model.locations.Location location) {
        // Mask 8 asks for the default progress dialog; silent stays false because bit 2 is not
        // set, and force is always false on this path.
        return checkInAtLocation$default(this, location, false, 8);
    }

    /**
     * Bit 2 resets silent to false, and force is fixed to false, so this entry point always
     * applies the eligibility and distance checks.
     */
    public static io.reactivex.x_2 checkInAtLocation$default(
            CheckInManager checkInManager,
            com.dorvono.peppersdk.model.locations.Location location,
            boolean silent,
            int mask
    ) {
        // Bit 8 of the mask requests the default progress dialog; without it no dialog is shown.
        return checkInManager.performCheckIn(
                location,
                (mask & 2) != 0 ? false : silent,
                false,
                (mask & 8) != 0 ? ProgressDialogs.show(checkInManager.loadingManager, R.string.progress_abstract, 14) : null);
    }

    /**
     * Resolves location permission and reports the outcome to the given emitter. Without
     * permission it asks with a rationale and a permanently-denied message; otherwise it continues
     * at once with AppState.Loaded. LocationUpdateHandler and needsPermissionCheck act on the
     * outcome, then BooleanResultHandler handles success and TopupResultHandler handles errors.
     * requestCode and resultCode are passed through only to these handlers.
     */
    public static final void checkLocationPermission$lambda$0(
            CheckInManager this$0,
            AtomicBoolean needsPermissionCheck,
            io.reactivex.y_2 subscriber,
            int requestCode,
            int resultCode) {
        // The helper is fetched anew through get() on every call rather than kept in a field.
        LocationHelper locationHelper = (LocationHelper) ((gi.a_2) this$0.locationUpdatesManager).get();
        io.reactivex.x_2 permissionRequest;
        if (!locationHelper.hasLocationPermission()) {
            PermissionType permissionType = PermissionType.LOCATION;
            AppResources resources = locationHelper.resourceManager;
            kotlin.Pair rationale = new kotlin.Pair(resources.getString(R.string.permission_detail_location),
                    resources.getString(R.string.permission_detail_location_body));
            kotlin.Pair deniedMessage = new kotlin.Pair(resources.getString(R.string.permission_permanently_denied_location_title),
                    resources.getString(R.string.permission_permanently_denied_location_body));
            permissionRequest = locationHelper.permissionManager.requestPermission(permissionType, rationale, deniedMessage);
        } else {
            // With permission already granted, no request is made and the chain continues straight
            // away.
            permissionRequest = io.reactivex.x_2.f(AppState.Loaded.INSTANCE);
        }

        io.reactivex.internal.operators.single.m_2 filteredRequest = new io.reactivex.internal.operators.single.m_2(
                permissionRequest, new RxSingleAdapter(15, new LocationUpdateHandler(locationHelper, 1)), 0);

        io.reactivex.internal.operators.single.h_2 actionOnSuccess = new io.reactivex.internal.operators.single.h_2(
                filteredRequest, new FunctionAdapter(18, new CompletionFlagSetter(needsPermissionCheck, 4)), 2);

        io.reactivex.x_2 finalRequest = new io.reactivex.internal.operators.maybe.g_2(
                actionOnSuccess, 5, new ActionAdapter(18, needsPermissionCheck));

        // The subscription is not stored, so nothing here can cancel it; its results reach the
        // caller only through the emitter.
        finalRequest.subscribe(
                new FunctionAdapter(19, new BooleanResultHandler((io.reactivex.SingleEmitter) subscriber, requestCode, resultCode)),
                new FunctionAdapter(20, new TopupResultHandler(resultCode, 2, subscriber))
        );
    }

    // Checks in at the nearest location of the given type (the search, the eligibility checks and
    // the request of prepareCheckIn); silent hides the progress dialog and the photo prompt
    public final io.reactivex.x_2 checkInAtLocation(DeepLinkType deepLinkType, boolean silent) {
        // Mask 4 only resets force, so the caller's silent flag is kept.
        return prepareCheckIn$default(this, deepLinkType, silent, false, 4);
    }

    public final io.reactivex.x_2 checkInAtLocation(DeepLinkType deepLinkType) {
        // Mask 6 resets both flags, giving a visible, unforced check-in.
        return prepareCheckIn$default(this, deepLinkType, false, false, 6);
    }

    /**
     * Forwards all arguments unchanged, mask included, so its bit rules are those of
     * prepareCheckIn$default.
     */
    public static io.reactivex.x_2 prepareCheckIn(CheckInManager checkInManager, DeepLinkType deepLinkType, boolean silent, boolean force, int mask) {
        return prepareCheckIn$default(checkInManager, deepLinkType, silent, force, mask);
    }

    /**
     * The forced check-in at another location (CheckInLocationLambda, LocationDisabled): opens the
     * venue search of the type to pick from, near or not; the picked venue is emitted, and the search
     * stays up until its check-in ends (prepareCheckIn). Closing the search without a pick ends as the
     * locations dialog's dismissal does.
     */
    public final void requestLocationEnabled(DeepLinkType deepLinkType, io.reactivex.SingleEmitter emitter) {
        Navigator.showLocationSearch(navigator, new DeepLinkType[]{deepLinkType}, null, false, false,
                location -> {
                    // A pick ends the emitter with the chosen venue; the search screen itself
                    // stays open and is closed by prepareCheckIn once the check-in ends.
                    emitter.onSuccess(location);
                    return kotlin.Unit.INSTANCE;
                },
                () -> {
                    // tryOnError keeps a dismissal after a pick from raising an undeliverable
                    // error, since the emitter has then already finished.
                    emitter.tryOnError(new CheckInError(resourceManager.getString(R.string.error_select_location), true));
                    return kotlin.Unit.INSTANCE;
                }, 0);
    }
}

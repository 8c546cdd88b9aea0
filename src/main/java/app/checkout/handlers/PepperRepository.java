/*
 * Repository between the screens and the Pepper SDK. Each network method gets an API service from
 * pepperSdk.getApi, chains ApiTransformers.API_CALL and ErrorHandler transformers onto the call,
 * and returns the Rx Single or Completable. Any progress dialog passed in goes to
 * ErrorHandler.dismissSingle or dismissCompletable. The save methods write the user, check-in and
 * order into the SessionStore, launch small coroutine tasks on the store's dispatcher for single
 * preference values, and post an event on the EventBus. User and check-in calls read the user id
 * from the store, so a session must be saved before them.
 */
package app.checkout.handlers;

import android.app.Dialog;
import android.location.Location;
import android.text.TextUtils;

import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckinRequest;
import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.order.JoinOrderRequest;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.utils.NonceHeaderProvider;
import com.dorvono.peppersdk.model.users.AddCredentialRequest;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.users.UpdateUserDefaultTipRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserResendActivationRequest;

import app.alerts.AlertEvent;
import app.api.CheckinApi;
import app.api.LocationApi;
import app.api.LocationSettingsApi;
import app.api.OrderApi;
import app.api.ReferalApi;
import app.api.UserApi;
import app.checkin2.FunctionAdapter;
import app.checkout.flow.MultiLambda;
import app.collections.ListUtilsKt;
import app.collections.ParcelableListUtils;
import app.coroutines.CoroutineHelper;
import org.greenrobot.eventbus.EventBus;
import app.events.OrderChangedEvent;
import app.events.UserCheckedOutEvent;
import app.events.UserUpdatedEvent;
import app.filters.TagFilter;
import app.functions.ResponseMapper;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.navigation2.DeepLinkType;
import delivery.DeliveryOption;
import app.rx.ApiTransformers;
import app.rx2.ErrorHandler;
import app.rx2.ErrorTransformer;
import app.rx3.LambdaFunctions;
import app.sdk.PepperSdk;
import app.sdk.SdkAction;
import app.search.LocationSearchParams;
import app.tasks.RepositoryCallable;
import app.ui.progress.ProgressDialog;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PepperRepository implements repository.SettingsRepository {

    /**
     * The single SDK instance, also held by apiFactory and apiClient.
     */
    public final PepperSdk pepperSdk;
    /**
     * Holds the user id, the current user, check-in and order, and the tokens; its dispatcher runs
     * the preference tasks.
     */
    public final SessionStore storage;
    /**
     * Each save method posts its change event on this bus.
     */
    public final EventBus eventBus;

    /**
     * Builds the Rx error transformers; errorMapper holds the same object.
     */
    public final ErrorHandler rxUtils;
    // The SDK under the name the screens use for it (its create(Class) makes the API services)
    public final PepperSdk apiFactory;
    // The SDK and the error handling under the names the home modules use for them
    public final PepperSdk apiClient;
    public final ErrorHandler errorMapper;

    /**
     * The one SDK and the one ErrorHandler are stored under several final field names, so every
     * alias points at the same objects.
     */
    public PepperRepository(SessionStore storageHelper, PepperSdk pepperSdk, EventBus eventBus, ErrorHandler utils) {
        this.storage = storageHelper;
        this.apiFactory = pepperSdk;

        this.pepperSdk = pepperSdk;
        this.eventBus = eventBus;

        this.rxUtils = utils;
        this.apiClient = pepperSdk;
        this.errorMapper = utils;
    }

    /** The SDK that creates the API services (its create(Class)). */
    public PepperSdk getApiProvider() {
        return pepperSdk;
    }

    /**
     * promotions goes into the request unchanged; the only difference from addMobileCredential is
     * the credential type string "EMAIL".
     */
    public Single addEmailCredential(ProgressDialog progressDialog, String email, boolean promotions) {
        return pepperSdk.getApi(UserApi.class).addCredential(new AddCredentialRequest(email, "EMAIL", promotions))
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.createSingleTransformer(rxUtils))
                .b(ErrorHandler.dismissSingle(progressDialog));
    }

    public Single addMobileCredential(ProgressDialog progressDialog, String mobile, boolean promotions) {
        return pepperSdk.getApi(UserApi.class).addCredential(new AddCredentialRequest(mobile, "MOBILE", promotions))
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.createSingleTransformer(rxUtils))
                .b(ErrorHandler.dismissSingle(progressDialog));
    }

    /**
     * Delegates to searchLocations with no search text, tags, start key or favourites filter, so
     * only services, position and limit can reach the query.
     */
    public io.reactivex.x_2 fetchNearbyLocations(DeepLinkType[] serviceType, Location location, int limit, ProgressDialog progress) {
        return io.reactivex.x_2.wrap(searchLocations(null, null, false, serviceType, location, null, limit, progress));
    }

    /**
     * Chains a RepositoryCallable stage, a MultiLambda load stage and a CheckoutResultHandler
     * stage, with Schedulers.io() given to the first one. No progress dialog is used, so null goes
     * to dismissSingle.
     */
    public Single fetchUser() {
        RepositoryCallable loggerSupplier = new RepositoryCallable(3, this);

        io.reactivex.internal.operators.single.r subscribed = new io.reactivex.internal.operators.single.k_2(loggerSupplier, 1)
                .j(Schedulers.io());
        MultiLambda userLoader = new MultiLambda(this, 2, null);
        FunctionAdapter loadUser = new FunctionAdapter(1, userLoader);
        io.reactivex.internal.operators.single.m_2 loaded = new io.reactivex.internal.operators.single.m_2(subscribed, loadUser, 0);
        CheckoutResultHandler resultHandler = new CheckoutResultHandler(this, 5);
        FunctionAdapter handleResult = new FunctionAdapter(2, resultHandler);
        io.reactivex.x_2 result = new io.reactivex.internal.operators.single.m_2(loaded, handleResult, 1);
        return result
                .b(ErrorHandler.dismissSingle(null))
                .b(new ErrorTransformer(rxUtils, false));
    }

    /**
     * A null code throws from checkNotNullParameter before any request. The claim body is an empty
     * Object, so the code travels only as the first argument.
     */
    public Single redeemCode(String referralCode) {
        Intrinsics.checkNotNullParameter(referralCode, "code");
        Object request = new Object();

        return this.pepperSdk.getApi(ReferalApi.class)
                .claimReferal(referralCode, request)
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.createSingleTransformer(rxUtils))
                .b(ErrorHandler.dismissSingle(null));
    }

    /**
     * Only locationId is null-checked; the check-in request carries the user and location id alone.
     */
    public Single checkInLocation(String locationId, String deepLinkCode, String mobileNumber, ProgressDialog progress) {
        Intrinsics.checkNotNullParameter(locationId, "id");

        return this.pepperSdk.getApi(CheckinApi.class).checkIn(new CheckinRequest(storage.getUserId(), locationId))
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.createSingleTransformer(rxUtils))
                .b(ErrorHandler.dismissSingle(progress));
    }

    /**
     * Here dismissSingle comes before the ErrorTransformer, the same order fetchItem and
     * fetchOrders use, and the reverse of the methods that use createSingleTransformer.
     */
    public Single<com.dorvono.peppersdk.model.locations.Location> fetchLocation(String locationId, ProgressDialog progressDialog) {
        return pepperSdk.getApi(LocationApi.class).getLocation(locationId)
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.dismissSingle(progressDialog))
                .b(new ErrorTransformer(rxUtils, false));
    }

    /**
     * Fills LocationSearchParams from the arguments, then copies only the set fields into a query
     * map for LocationApi.getLocations. Null or empty inputs leave their field at its initial
     * value. For example, search "pizza" with limit 250 puts search "pizza" and limit "100" into
     * the map.
     */
    public Single searchLocations(String search,
                                  List<TagFilter> tags,
                                  boolean loadFavouritesOnly,
                                  DeepLinkType[] serviceType,
                                  Location location,
                                  String startKey,
                                  int limit, ProgressDialog progress) {

        LocationSearchParams params = new LocationSearchParams();
        int i = 0;

        // A null or empty startKey leaves params.startKey unset.
        boolean noStartKey = startKey == null || startKey.length() == 0;
        if (!noStartKey) {
            params.startKey = startKey;
        }

        // A zero or negative limit is ignored, and params.limit keeps its initial value.
        if (limit > 0) {
            params.limit = limit;
        }

        if (location != null) {
            params.latitude = location.getLatitude();
            params.longitude = location.getLongitude();
        }

        boolean noServiceTypes;
        // True only for a non-empty array; the XOR with true negates the emptiness test.
        if (serviceType != null && (serviceType.length == 0) ^ true) {
            noServiceTypes = false;
        } else {
            noServiceTypes = true;
        }

        if (!noServiceTypes) {
            ArrayList<String> codes = new ArrayList<>();
            for (DeepLinkType type : serviceType) {

                codes.add(DeepLinkType.toRouteName(type));
            }

            // The route names of the service types are joined with commas into one query value.
            params.services = ParcelableListUtils.joinToString((String[]) codes.toArray(new String[0]), ",", null, null, null, 62);
        }

        if (!TextUtils.isEmpty(search)) {
            params.search = search;
        }

        params.favourites = loadFavouritesOnly;

        // i becomes 1 for null or empty tags, which skips the tag query.
        if (tags == null || tags.isEmpty()) {
            i = 1;
        }

        if (i == 0) {
            Iterable<TagFilter> iterable = tags;

            // only entries that carry at least one tag are sent
            ArrayList<TagFilter> filtered = new ArrayList<>();
            Iterator<TagFilter> iterator = iterable.iterator();

            while (iterator.hasNext()) {
                TagFilter item = iterator.next();

                List itemTags = item.tags;

                if (!itemTags.isEmpty())
                    filtered.add(item);
            }

            // The filters that kept at least one tag are joined with commas, and
            // LambdaFunctions.TAG_GROUP_QUERY is passed to the join.
            params.tags = ListUtilsKt.joinToString(filtered, ",", null, null, LambdaFunctions.TAG_GROUP_QUERY, 30);
        }

        HashMap<String, String> map = new HashMap<>();

        // Limits above 100 are capped, so 250 sends "100" and 20 sends "20"; a limit equal to
        // -5000 is left out.
        if (params.limit != -5000) {
            map.put("limit", String.valueOf(Math.min(params.limit, 100)));
        }

        if (params.startKey != null) {
            map.put("startKey", params.startKey);
        }

        if (params.search != null) {
            map.put("search", params.search);
        }

        // location
        if (params.latitude != -5000.0) {
            // Each coordinate is sent on its own and skipped when it equals -5000.0;
            // String.valueOf gives the plain double text, so 51.5 becomes "51.5".
            map.put("lat", String.valueOf(params.latitude));
        }

        if (params.longitude != -5000.0) {
            map.put("long", String.valueOf(params.longitude));
        }

        if (params.services != null) {
            map.put("services", params.services);
        }

        if (params.tags != null) {
            map.put("tags", params.tags);
        }

        // favourites is sent only when true; false never appears in the map.
        if (params.favourites) {
            map.put("favourites", "true");
        }

        return pepperSdk.getApi(LocationApi.class).getLocations(map)
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.createSingleTransformer(rxUtils))
                .b(ErrorHandler.dismissSingle(progress));
    }

    /**
     * Loads one order by id and attaches a CheckoutResultHandler, wrapped in a CallbackAdapter, to
     * the result before the error stages; no dialog is given.
     */
    public Single fetchItem(String itemId) {
        Single item = pepperSdk.getApi(OrderApi.class).getOrder(itemId).b(ApiTransformers.API_CALL);
        CheckoutResultHandler handler = new CheckoutResultHandler(this, 10);
        CallbackAdapter onSuccess = new CallbackAdapter(24, handler);
        io.reactivex.x_2 result = new io.reactivex.internal.operators.single.h_2(item, onSuccess, 3);
        return result
                .b(ErrorHandler.dismissSingle(null))
                .b(new ErrorTransformer(rxUtils, false));
    }

    /**
     * Requests orders with the historical flag and the delivery options joined by commas through
     * TextUtils.join, then adds a ResponseMapper stage and a LambdaFunctions.SORT_ORDERS stage.
     * startKey and limit pass through unchanged, null included.
     */
    public Single fetchOrders(boolean historical, DeliveryOption[] deliveryOptions, String startKey, Integer limit, Dialog progress) {
        Single<ItemsListResponse<OrderV4>> orders = pepperSdk.getApi(OrderApi.class)
                .getOpenOrders((historical) ? true : false, android.text.TextUtils.join(",", deliveryOptions), startKey, limit);
        ResponseMapper mapper = new ResponseMapper(25);
        Single mapped = new io.reactivex.internal.operators.single.m_2(orders, mapper, 1)
                .b(ApiTransformers.API_CALL);
        FunctionAdapter ordersMapper = new FunctionAdapter(3, LambdaFunctions.SORT_ORDERS);
        io.reactivex.x_2 result = new io.reactivex.internal.operators.single.m_2(mapped, ordersMapper, 1);
        return result
                .b(ErrorHandler.dismissSingle(progress))
                .b(new ErrorTransformer(rxUtils, false));
    }

    /**
     * Reads a gift card's data for the location; errors go through rxUtils and the dialog shows
     * progress while the call runs.
     */
    public Single requestGiftCardData(String giftCardId, String provider, String locationId, ProgressDialog progress) {
        return pepperSdk.getApi(OrderApi.class).getGiftCard(giftCardId, provider, locationId)
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.createSingleTransformer(rxUtils))
                .b(ErrorHandler.dismissSingle(progress));
    }

    /**
     * Joins the open bill of a table (or check) at the location, with the nonce headers given;
     * dineIn asks the server to open one when none is found.
     */
    public Single joinOrder(NonceHeaderProvider nonce, String checkNumber, String locationId, String tableNumber, boolean dineIn) {
        JoinOrderRequest request = JoinOrderRequest.fromCheck(tableNumber, locationId, checkNumber, dineIn);
        // The join call is wrapped by ViewUtils.wrapWithAuth together with two ApiClientCallback
        // objects on the same SDK. No progress dialog is taken here, so none is dismissed.
        return app.util.ViewUtils.wrapWithAuth(new app.api.ApiClientCallback(pepperSdk, 10), new app.network.OperationResultMapper(new app.api.ApiClientCallback(pepperSdk, 11)), pepperSdk.getApi(OrderApi.class).joinOrder(nonce, request))
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.createSingleTransformer(rxUtils));
    }

    /**
     * Only locationId is checked for null; orderId is passed as given. Errors go through rxUtils,
     * and no dialog is involved.
     */
    public Single fetchLocationDetails(String orderId, String locationId) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        return pepperSdk.getApi(LocationSettingsApi.class).getLocationSettings(locationId, orderId)
                .b(ApiTransformers.API_CALL)
                .b(ErrorHandler.createSingleTransformer(rxUtils));
    }

    /**
     * Reads the user id from the store, so a saved session is needed. The loaded user goes to a
     * CheckoutResultHandler through a CallbackAdapter before the dialog and error stages.
     */
    public Single<User> fetchUserProfile(ProgressDialog progress) {
        String userId = storage.getUserId();

        Single call = pepperSdk.getApi(UserApi.class).getUser(userId)
                .b(ApiTransformers.API_CALL);
        CheckoutResultHandler handler = new CheckoutResultHandler(this, 11);
        CallbackAdapter onSuccess = new CallbackAdapter(25, handler);
        io.reactivex.x_2 result = new io.reactivex.internal.operators.single.h_2(call, onSuccess, 3);
        return result
                .b(ErrorHandler.dismissSingle(progress))
                .b(new ErrorTransformer(rxUtils, false));
    }

    /**
     * Built step by step instead of chained: Schedulers.io() and AndroidSchedulers.mainThread()
     * are applied to the request, then an SdkAction stage is added, then
     * dismissCompletable(progress), and the ErrorTransformer last.
     */
    public Completable resendActivationEmail(String email, ProgressDialog progress) {
        Completable request = this.pepperSdk.getApi(UserApi.class).resendActivation(new UserResendActivationRequest(email));
        io.reactivex.internal.operators.completable.p_2 observed = io.reactivex.a_2.wrap(request).k(Schedulers.io())
                .i(AndroidSchedulers.mainThread());
        SdkAction action = new SdkAction(3);
        Completable withAction = Completable.wrap(new io.reactivex.internal.operators.completable.c_2(observed, 3, action));
        Completable withProgress = Completable.wrap(ErrorHandler.dismissCompletable(progress).apply(withAction));
        return Completable.wrap(new ErrorTransformer(this.rxUtils, false).apply(withProgress));
    }

    /**
     * A non-null check-in is stored and announced only when its id differs from the stored one, so
     * saving the same check-in twice posts one event. A null check-in clears the stored one only
     * while a session is active, and then posts UserCheckedOutEvent(null).
     */
    public void saveCheckIn(CheckIn checkIn) {
        EventBus bus = this.eventBus;
        SessionStore helper = this.storage;

        if (checkIn != null) {
            CheckIn current = helper.getCheckIn();

            if (current == null || !Intrinsics.areEqual(current.getId(), checkIn.getId())) {
                helper.storeObject(checkIn, "currentCheckin");
                bus.post(new UserCheckedOutEvent(checkIn));
            }
        } else if (helper.isSessionActive()) {
            helper.storeObject(null, "currentCheckin");
            bus.post(new UserCheckedOutEvent(null));
        }
    }

    /**
     * The order, null included, is stored under "current_tab". A task that saves the tab timestamp
     * is launched for an order, and ClearTabTimestampContinuation for null. OrderChangedEvent then
     * carries the same value.
     */
    public void saveCurrentOrder(OrderV4 order) {
        SessionStore helper = this.storage;
        helper.storeObject(order, "current_tab");

        MainCoroutineDispatcher disp = helper.dispatcher;

        if (order != null) {
            CoroutineHelper.launch(disp, new SaveTabTimestampTask(helper, null));
        } else {
            CoroutineHelper.launch(disp, new ClearTabTimestampContinuation(helper, null));
        }

        OrderChangedEvent event = new OrderChangedEvent(order);
        this.eventBus.post(event);
    }

    /**
     * Stores the user. For a non-null user, it then launches tasks on the store's dispatcher that
     * save the mobile number and the email. A null user is still stored, but checkNotNull then
     * throws, so no UserUpdatedEvent is posted.
     */
    public void saveUser(User user) {
        SessionStore helper = this.storage;

        helper.storeObject(user, "pepper_user_object");

        if (user != null) {
            String mobile = user.getMobileNumber();

            MainCoroutineDispatcher disp = helper.dispatcher;

            SaveStoredUserPhoneTask task = new SaveStoredUserPhoneTask(helper, mobile, null);
            CoroutineHelper.launch(disp, task);

            String email = user.getEmail();

            SaveUserEmailContinuation next = new SaveUserEmailContinuation(helper, email, null);
            CoroutineHelper.launch(disp, next);
        }

        Intrinsics.checkNotNull(user);
        UserUpdatedEvent event = new UserUpdatedEvent(user);
        eventBus.post(event);
    }

    /**
     * user must not be null, since its id and card are read. The token goes into the SDK session
     * at once and into preferences through SavePepperTokenTask. saveUser runs before the card is
     * stored, and the AlertEvent is posted last.
     */
    public void saveUserSession(User user, String sessionToken) {
        // hand the session token to the SDK
        PepperSdk.ensureInitialized();
        PepperSdk.instance.config.session.token = sessionToken;

        storage.setLoggedIn(true);

        SessionStore helper = this.storage;
        String pepperToken = sessionToken;

        SavePepperTokenTask tokenTask = new SavePepperTokenTask(helper, pepperToken, null);
        MainCoroutineDispatcher disp = helper.dispatcher;
        CoroutineHelper.launch(disp, tokenTask);

        String id = user.getId();

        UserIdSaver idSaver = new UserIdSaver((SessionStore) helper, id, null);
        CoroutineHelper.launch(disp, idSaver);

        this.saveUser(user);
        helper.storeObject(user.getCard(), "pepper_payment_method_object");

        AlertEvent event = new AlertEvent(15);
        this.eventBus.post(event);
    }

    /**
     * A missing user id throws from checkNotNull before any request. On success, a MultiLambda
     * given this repository and the tip runs through a CallbackAdapter.
     */
    public Single updateDefaultTip(Tip tip, ProgressDialog progress) {
        String userId = this.storage.getUserId();

        Intrinsics.checkNotNull(userId);
        UpdateUserDefaultTipRequest request = new UpdateUserDefaultTipRequest(tip);

        Single call = pepperSdk.getApi(UserApi.class).updateUserDefaultTip(userId, request)
                .b(ApiTransformers.API_CALL);
        MultiLambda tipSaver = new MultiLambda(this, 4, tip);
        CallbackAdapter onSuccess = new CallbackAdapter(6, tipSaver);
        io.reactivex.x_2 result = new io.reactivex.internal.operators.single.h_2(call, onSuccess, 3);
        return result
                .b(ErrorHandler.dismissSingle(progress))
                .b(new ErrorTransformer(rxUtils, false));
    }

    /**
     * Two CheckoutResultHandler stages follow the update, the first through a FunctionAdapter and
     * the second through a CallbackAdapter; createSingleTransformer is chained before
     * dismissSingle here.
     */
    public Single updateUserDetails(UpdateUserDetailsRequest request, ProgressDialog progress) {
        String userId = this.storage.getUserId();
        Single call = pepperSdk.getApi(UserApi.class).updateUser(userId, request)
                .b(ApiTransformers.API_CALL);
        CheckoutResultHandler firstHandler = new CheckoutResultHandler(this, 21);
        FunctionAdapter mapResult = new FunctionAdapter(0, firstHandler);
        io.reactivex.internal.operators.single.m_2 mapped = new io.reactivex.internal.operators.single.m_2(call, mapResult, 0);
        CheckoutResultHandler secondHandler = new CheckoutResultHandler(this, 22);
        CallbackAdapter onSuccess = new CallbackAdapter(1, secondHandler);
        return new io.reactivex.internal.operators.single.h_2(mapped, onSuccess, 3)
                .b(ErrorHandler.createSingleTransformer(rxUtils))
                .b(ErrorHandler.dismissSingle(progress));
    }

    // The name the check-in prompt uses for fetchNearbyLocations
    public Single findLocations(DeepLinkType[] serviceType, Location location, int limit, ProgressDialog progress) {
        return fetchNearbyLocations(serviceType, location, limit, progress);
    }

    /**
     * Returns the same Completable as resendActivationEmail, with the credential put into
     * UserResendActivationRequest as given.
     */
    public Completable resendActivation(String credential, ProgressDialog progress) {
        return resendActivationEmail(credential, progress);
    }

    // Sends the activation code to the pending credential again
    public Completable sendActivationCode(String credential, ProgressDialog progress) {
        return resendActivationEmail(credential, progress);
    }
}

/*
 * Drives the check-in home screen. It refreshes settings, the user and the active layout as one
 * reactive job, keeps the selected location, and broadcasts to the Secret DJ screen the
 * credentials, venue profile and theme colours, limited to this app's package. fetchSettings runs
 * the config refresh alongside the layout load, adds a profile fetch only for a logged-in user,
 * and hands the finished job to PresenterCallback. sendSecretDjCredentials needs a location set
 * through setSelectedLocation and an attached view, and both onLocationSelected and refresh reach
 * it. topUp charges the stored card and keeps its subscription in disposables.
 */
package app.checkin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.n3_2;
import com.gourmetburgerkitchen.app.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDjCredentials;
import com.elnono.secretdj.api.UiSettings;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.users.Extended;
import com.dorvono.peppersdk.model.users.User;

import app.checkout.handlers.SessionStore;
import app.checkout.handlers.CallbackAdapter;
import app.checkin2.CheckInManager;
import app.checkin2.NotificationTopicManager;
import app.checkin2.PaymentTopupManager;
import app.checkin2.AppConfigHolder;
import app.checkin2.PaymentProviderResolver;
import app.checkout.handlers.PepperRepository;
import org.greenrobot.eventbus.EventBus;
import app.navigation.Navigator;
import app.layoutcache.DebugSession;
import app.screens.ModuleRepository;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.BaseColorScheme;
import app.sheet.ActionDetailsHost;
import app.about.ConsumerAdapter;
import app.order2.ConstantCallable;
import fk.c0_2;
import io.reactivex.internal.operators.completable.z_2;
import io.reactivex.internal.operators.single.r;
import io.reactivex.x_2;
import m7.n_2;

public final class SecretDjPresenter extends ScreenViewModel {
    /**
     * Set through setSelectedLocation; while it is null, sendSecretDjCredentials returns without
     * broadcasting.
     */
    public Location location;
    public boolean locationRequested;
    public final SessionStore storageHelper;
    public final PepperRepository sdkHelper;
    public final EventBus eventBus;
    public final DebugSession currentSession;
    public final AppResources resourceManager;
    public final BaseColorScheme templatedUiSettings;
    public final CheckInManager checkinManager;
    public final Navigator navigationCallback;
    public final ModuleRepository layoutFetcher;
    public final PaymentProviderResolver paymentModeManager;
    public final PaymentTopupManager topUpManager;
    public final NotificationTopicManager fcmTokenManager;
    public final TenantConfig configDataManager;
    public final AppConfigHolder appReviewManager;
    public final yh.a_2 tabTrackingManager;
    public final yh.a_2 orderTrackingManager;
    /** Whether this resume of the home screen already asked for an in-app review (HomeFragment clears it on each view set-up). */
    public boolean hasCheckedForInAppReview;

    /**
     * Keeps sixteen collaborators as given; tabTrackingManager and orderTrackingManager share the
     * type yh.a_2, so swapping those two arguments still compiles but mixes up the getters that
     * return them.
     */
    public SecretDjPresenter(SessionStore storageHelper, PepperRepository sdkHelper, EventBus eventBus, DebugSession currentSession, AppResources resourceManager, BaseColorScheme templatedUiSettings, CheckInManager checkinManager, Navigator navigationCallback, ModuleRepository layoutFetcher, PaymentProviderResolver paymentModeManager, PaymentTopupManager topUpManager, NotificationTopicManager fcmTokenManager, TenantConfig configDataManager, AppConfigHolder appReviewManager, yh.a_2 tabTrackingManager, yh.a_2 orderTrackingManager) {
        n_2.o(storageHelper, "storageHelper");
        n_2.o(sdkHelper, "sdkHelper");
        n_2.o(eventBus, "eventBus");
        n_2.o(currentSession, "currentSession");
        n_2.o(resourceManager, "resourceManager");
        n_2.o(templatedUiSettings, "templatedUiSettings");
        n_2.o(checkinManager, "checkinManager");
        n_2.o(navigationCallback, "navigationCallback");
        n_2.o(layoutFetcher, "layoutFetcher");
        n_2.o(paymentModeManager, "paymentModeManager");
        n_2.o(topUpManager, "topUpManager");
        n_2.o(fcmTokenManager, "fcmTokenManager");
        n_2.o(configDataManager, "configDataManager");
        n_2.o(appReviewManager, "appReviewManager");
        n_2.o(tabTrackingManager, "tabTrackingManager");
        n_2.o(orderTrackingManager, "orderTrackingManager");
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.eventBus = eventBus;
        this.currentSession = currentSession;
        this.resourceManager = resourceManager;
        this.templatedUiSettings = templatedUiSettings;
        this.checkinManager = checkinManager;
        this.navigationCallback = navigationCallback;
        this.layoutFetcher = layoutFetcher;
        this.paymentModeManager = paymentModeManager;
        this.topUpManager = topUpManager;
        this.fcmTokenManager = fcmTokenManager;
        this.configDataManager = configDataManager;
        this.appReviewManager = appReviewManager;
        this.tabTrackingManager = tabTrackingManager;
        this.orderTrackingManager = orderTrackingManager;
    }

    @Override
    public final io.reactivex.internal.operators.single.h_2 fetchSettings() {
        // Combines config loading, the user refresh (when logged in) and the layout fetch.
        io.reactivex.internal.operators.completable.g_2 configLoad = this.configDataManager.refreshSettings();
        io.reactivex.functions.Predicate alwaysTrue = n3_2.g;
        io.reactivex.internal.operators.completable.c_2 safeConfigLoad = new io.reactivex.internal.operators.completable.c_2(configLoad, 2, alwaysTrue);
        io.reactivex.a_2 userRefresh;
        // A profile is fetched only for a logged-in user; otherwise j_2.a takes the place of
        // userRefresh, so no user request is made and the grouping below keeps the same shape.
        if (this.storageHelper.isLoggedIn()) {
            x_2 userSingle = x_2.wrap(this.sdkHelper.fetchUserProfile(null));
            PresenterCallback userCallback = new PresenterCallback(this, 6);
            CallbackAdapter userAdapter = new CallbackAdapter(0, userCallback);
            // The profile result passes through CallbackAdapter kind 0 to PresenterCallback code
            // 6, and e() turns that step into a completable so it can be grouped with the config
            // load.
            userRefresh = new io.reactivex.internal.operators.single.h_2(userSingle, userAdapter, 3).e();
        } else {
            userRefresh = io.reactivex.internal.operators.completable.j_2.a;
        }
        // The active layout is observed on the c_2.a() scheduler before PresenterCallback code 5
        // receives it through ConsumerAdapter kind 28.
        r layoutSingle = this.layoutFetcher.loadActiveLayout().g(io.reactivex.android.schedulers.c_2.a());
        PresenterCallback layoutCallback = new PresenterCallback(this, 5);
        ConsumerAdapter layoutAdapter = new ConsumerAdapter(28, layoutCallback);
        io.reactivex.internal.operators.completable.g_2 layoutLoad = new io.reactivex.internal.operators.single.h_2(layoutSingle, layoutAdapter, 3).e();
        // Config and user refresh are grouped first with e_2 mode 1, and that group is then
        // combined with the layout load with e_2 mode 0; m(new ConstantCallable(1)) turns the
        // combined completion into a single value.
        io.reactivex.e_2[] initialSources = {safeConfigLoad, userRefresh};
        io.reactivex.e_2[] allSources = {new io.reactivex.internal.operators.completable.e_2(initialSources, 1), layoutLoad};
        z_2 combined = new io.reactivex.internal.operators.completable.e_2(allSources, 0).m(new ConstantCallable(1));
        // PresenterCallback code 4 runs through ConsumerAdapter kind 29 only on the single that
        // follows all three combined loads.
        PresenterCallback completeCallback = new PresenterCallback(this, 4);
        ConsumerAdapter completeAdapter = new ConsumerAdapter(29, completeCallback);
        return new io.reactivex.internal.operators.single.h_2(combined, completeAdapter, 3);
    }

    /** The repository the home screen finds the nearby locations with. */
    public final PepperRepository getLocationsRepository() {
        return this.sdkHelper;
    }

    /** The in-app review prompt's holder (HomeFragment's review check reads it as config). */
    public final AppConfigHolder getConfig() {
        return this.appReviewManager;
    }

    /** The order tracking manager, created on first use (HomeFragment's resume loads the current orders through it). */
    public final yh.a_2 getJobGetCurrentOrder() {
        return this.orderTrackingManager;
    }

    /** The tab tracking manager, created on first use (HomeFragment's resume refreshes the current tab through it). */
    public final yh.a_2 getJobGetUserFromLoyalty() {
        return this.tabTrackingManager;
    }

    /** The location the home screen shows (the nearest one found). */
    public final Location getSelectedLocation() {
        return this.location;
    }

    public final void setSelectedLocation(Location location) {
        this.location = location;
    }

    public final CheckInManager getCheckInManager() {
        return this.checkinManager;
    }

    /** A new location was selected: the Secret DJ module gets the credentials for its venue. */
    public final void onLocationSelected() {
        sendSecretDjCredentials();
    }

    /** A credentials request from the Secret DJ module: send them for the selected venue. */
    @Override
    public final void refresh() {
        sendSecretDjCredentials();
    }

    /**
     * Broadcasts the stored user's Secret DJ credentials together with the selected venue's
     * profile and theme settings; with no location, no view or no stored user it sends nothing.
     */
    public final void sendSecretDjCredentials() {
        Location location = this.location;
        if (location == null) {
            return;
        }
        if (getView() == null) {
            return;
        }
        String name = location.getName();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        SessionStore sessionStore = this.storageHelper;
        User user = sessionStore.getUser();
        CheckIn checkIn = sessionStore.getCheckIn();
        if (user != null) {
            AppResources appResources = this.resourceManager;
            String url = appResources.getString(R.string.secret_dj_url);
            String screenNamePrefix = appResources.getString(R.string.secret_dj_screen_name_prefix);
            Extended extended = user.getExtended();
            // Screen name and password are null when the user has no extended data, and the
            // credentials are still sent with those nulls.
            String screenName = extended != null ? extended.secretDJScreenname : null;
            Extended extended2 = user.getExtended();
            String password = extended2 != null ? extended2.secretDJPassword : null;
            // The venue's Secret DJ id comes from the location's external ids under the key
            // secretDjId.
            String secretDjId = location.getExternalId("secretDjId");
            SecretDjCredentials secretDjCredentials = new SecretDjCredentials(url, screenNamePrefix, user.getId(), user.getEmail(), screenName, password);
            // The checked-in flag is true only when a stored check-in exists and its location id
            // equals this location's id by TextUtils.equals: a check-in at location 12 with
            // location 12 selected gives true, with location 15 selected gives false.
            Profile profile = new Profile(secretDjId, name, checkIn != null && TextUtils.equals(checkIn.getLocationId(), location.getId()), latitude, longitude);
            BaseColorScheme baseColorScheme = this.templatedUiSettings;
            // The last UiSettings argument asks for rounded corners: a corner radius of 8 gives
            // true, while a radius of 0 or none gives false.
            UiSettings uiSettings = new UiSettings(R.mipmap.alert_background, baseColorScheme.primaryActionBackgroundColor, baseColorScheme.primaryActionBackgroundHighlight, baseColorScheme.disabledColor, baseColorScheme.primaryActionTextColor, baseColorScheme.primaryActionTextContrast, baseColorScheme.accentColor, baseColorScheme.highlightContrast, baseColorScheme.disabledColor, baseColorScheme.anchorTextColor, baseColorScheme.primaryTextColor, baseColorScheme.anchorBackgroundColor, baseColorScheme.uiProperties.getCornerRadius() != null && baseColorScheme.uiProperties.getCornerRadius() > 0);
            ActionDetailsHost view = getView();
            n_2.l(view);
            // The view must be a ScreenView that is a HiltBaseFragment; requireContext throws
            // IllegalStateException if that fragment is not attached.
            Context context = ((HiltBaseFragment) ((ScreenView) view)).requireContext();
            // setPackage limits delivery to receivers in this app's own package; credentials,
            // profile and UI settings travel as the three named extras.
            context.sendBroadcast(new Intent("SECRET_DJ_CREDENTIALS_RESPONSE").setPackage(context.getPackageName()).putExtra("EXTRA_CREDENTIALS", secretDjCredentials).putExtra("EXTRA_PROFILE", profile).putExtra("EXTRA_UI_SETTINGS", uiSettings));
        }
    }

    /** The home balance's top-up (ActionClickListener kinds 0/1): tops up the stored card. */
    public final void topUpCard(int amount) {
        topUp(amount);
    }

    /**
     * The amount is passed unchanged to the top-up manager together with the stored card's id.
     */
    public final void topUp(int amount) {
        Card card = this.storageHelper.getCard();
        n_2.l(card);
        String cardId = card.getId();
        io.reactivex.a_2 topUp = io.reactivex.a_2.wrap(this.topUpManager.processTopup(amount, cardId));
        io.reactivex.functions.Action onComplete = n3_2.d;
        PresenterCallback errorCallback = new PresenterCallback(this, 3);
        // Completion goes to n3_2.d and errors to PresenterCallback code 3 through CallbackAdapter
        // kind 1; the disposable is kept in disposables so it ends along with the presenter's
        // other subscriptions.
        io.reactivex.disposables.Disposable disposable = topUp.subscribe(onComplete, new CallbackAdapter(1, errorCallback));
        n_2.m(disposable, "subscribe(...)");
        disposables.add(disposable);
    }
}

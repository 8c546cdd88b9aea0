package app.checkin

import app.checkin2.AvatarContext
import app.checkin2.AvatarDependencies
import app.theme.BaseColorScheme
import app.theme.ColorScheme
import app.theme.ColorSchemeProvider
import app.tenant.TenantConfig
import com.dorvono.peppersdk.model.settings.TenantSettings

// The home screen's layout config and engine dependencies under the names HomeFragment.onCreateView
// reads them by.

/** The shared scheme that holds the layout configs registered per screen (ModuleRepository.registerModules). */
internal val AvatarContext.layoutConfigs: BaseColorScheme
    get() = colorScheme

/** The layout config of each screen class. */
@Suppress("UNCHECKED_CAST")
internal val BaseColorScheme.configs: Map<Class<*>, ColorSchemeProvider>
    get() = colorCache as Map<Class<*>, ColorSchemeProvider>

/** What the layout engines (view factories) are built with. */
internal val AvatarContext.engineDependencies: AvatarDependencies
    get() = dependencies

/** The layout engine the config asks for (app.layoutconfig.PageLayoutType). */
internal val ColorSchemeProvider.engineType: ColorScheme
    get() = scheme

internal val AvatarDependencies.configDataManager get() = tenantConfig
internal val AvatarDependencies.tenantResources get() = resources

// The review check's names (HomeFragment.onResume).

/** The tenant's current settings; null until loaded. */
internal val TenantConfig.settings: TenantSettings?
    get() = currentSettings

/** Whether the tenant has in-app review prompts on. */
internal fun TenantSettings.isReviewPromptEnabled(): Boolean = isInAppReviewPromptsEnabled

// The main screen's pull-to-refresh under the names HomeFragment uses (onPause/onResume).

/** The main screen that holds the home screen. */
internal val HomeFragment.viewBinding: activities.HomeBaseActivity
    get() = mainHost

/** The main screen's refresh container: it hands each pull-to-refresh to the screen set as listener. */
internal val activities.HomeBaseActivity.refreshContainer: activities.HomeBaseActivity
    get() = this

// The signed-in user's checks under the names HomeActionHandler (kind 6) uses.

/** Whether the user agreed to share their data: what the consent screen (GdprFragment) asks for and its Save stores. */
internal fun com.dorvono.peppersdk.model.users.User.isVerified(): Boolean = isAgreedToShareData()

/** Whether the profile has what the home screen asks for: the date of birth (the DOB enrolment completes it). */
internal fun com.dorvono.peppersdk.model.users.User.hasCompletedProfile(): Boolean = hasBirthdate()

// The mixed layout engine's dependencies (app.mixedlayout.ModuleViewFactory) under the names
// HomeFragment.onCreateView passes them by.

/** The module repository each module container loads its module from. */
internal val AvatarDependencies.moduleViews get() = moduleRepository

/** The shared scheme (colours of the module headers). */
internal val AvatarDependencies.layoutConfigs get() = colorScheme

/** The session store (the signed-in user, for the modules that need one). */
internal val AvatarDependencies.dataHandler get() = sessionStore

/** The module item actions (CTA listeners). */
internal val AvatarDependencies.pageHelper get() = preOrderController

/** The event bus the module containers listen to for category refreshes. */
internal val AvatarDependencies.eventDispatcher get() = eventBus

// The home screen's own names for what it sets up in initViews/onResume.

/** The top-up button's set-up: the home screen sets it up itself. */
internal val HomeFragment.topUpManager: HomeFragment
    get() = this

/** The top-up button opens the same top-up flow as the balance (ActionClickListener kind 7). */
internal fun HomeFragment.setupTopUpButton(button: android.view.View?) {
    button?.setOnClickListener(HomeClickListener(this, 7))
}

/** The screen's refresh (RepositoryRefreshTask) runs on the presenter itself, in its scope. */
internal val SecretDjPresenter.pepperRepository: SecretDjPresenter
    get() = this

/** Where the home screen's location fixes come from: the session's location stream. */
internal val SecretDjPresenter.locationProvider: app.layoutcache.DebugSession
    get() = currentSession

/** The location fixes (each a ClearSessionEvent holding an android.location.Location), without the empty start value. */
internal fun app.layoutcache.DebugSession.locationUpdates(): io.reactivex.Observable<rx.adapters.ClearSessionEvent> =
    observe().filter { it.value != null }

// The tab tracking job (SecretDjPresenter.jobGetUserFromLoyalty) under the names onResume uses.

internal val app.checkin2.TabTrackingManager.loyaltyManager: app.checkout.handlers.SessionStore
    get() = storageHelper

internal val app.checkin2.TabTrackingManager.userRepository: app.checkin2.TabTrackingManager
    get() = this

/** Reloads the stored tab off the main thread and stores what the server has for it now. */
internal fun app.checkin2.TabTrackingManager.refreshUser(): io.reactivex.Single<List<com.dorvono.peppersdk.model.order.OrderV4>> =
    io.reactivex.Single.fromCallable { loadCurrentTab() }
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSuccess { onCurrentTabLoaded(it) }

/** Stores the short location records under the key (the debug screen reads "pepper_short_debug_loc" back). */
internal fun app.checkout.handlers.PepperRepository.saveLocations(locations: List<*>, key: String) {
    storage.storeObject(locations, key)
}

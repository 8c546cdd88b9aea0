/*
 * Home screen fragment: it inflates a layout chosen by configuration and fills the header with
 * brand images, the avatar and the prepay balance. Event-bus subscribers keep it in step with the
 * session by updating moduleItemFactory or posting section refreshes. onCreate registers three
 * broadcast receivers on the application context, and onDestroy unregisters those same instances.
 * onResume starts the user, order, review, anchor-locations, nearby-locations and check-in-prompt
 * work. onPause disposes the three subscriptions held in fields, and onResume recreates them, so
 * the two methods must stay paired.
 */
package app.checkin

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actiondetails.ActionHandler
import org.greenrobot.eventbus.Subscribe
import app.checkin2.FunctionAdapter as ActionHandlerLambda
import app.checkin2.AnchorCheckInPromptController
import app.checkin2.AnchorLocationsController
import app.checkin2.AnchorLocationsLambda
import app.checkin2.AvatarContext
import app.checkin2.AvatarPicker
import app.checkin2.CheckInLambda
import app.checkin2.CompletionAction as CheckInLambda2
import app.checkin2.CompletionAction
import app.checkin2.FunctionAdapter as ConsumerLambda
import app.checkin2.EventTracker
import app.checkin2.OrderLoadCallable as OrderCallable
import app.checkin2.OrderSubscriptionHandler
import app.checkin2.OrderTrackingManager
import app.checkin2.PaymentProviderResolver
import app.checkin2.ReviewFlowListener
import app.checkout.handlers.SessionStore
import com.elnono.tenants.tenantname.databinding.FragmentMainV4Binding as CtaItemBinding
import androidx.core.content.ContextCompat as ColorCompat
import app.coroutines.CoroutineHelper as CoroutineLauncher
import app.rx2.CurrencyFormatter
import app.data.RepositoryRefreshTask
import app.events.AvatarChangedEvent
import events.BalanceChangedEvent
import app.events.UserCheckedOutEvent as CheckInStatusEvent
import app.events.LoyaltyAccountEvent
import app.events.OrderChangedEvent
import app.events.OttChangedEvent
import events.SectionSelectedEvent as SectionChangedEvent
import app.events.TabChangedEvent
import app.parcel.MessageEvent
import app.events.UserUpdatedEvent as UserDataEvent
import app.layoutconfig.PageLayoutType
import app.mixedlayout.ModuleViewFactory
import app.modulelayout.ModuleViewFactory2
import mvp.MvpView
import app.navigation2.Section
import app.pagedefaults.DefaultLayoutConfig
import app.screens.ViewFactory
import app.about.ActionAdapter
import app.about.ConsumerAdapter
import app.tabs.Function1Consumer
import app.signup.FunctionAdapter
import app.rxutil.RxDisposables
import app.home.layouts.SimpleLayoutViewFactory
import app.tenant.MerchantInfo as Model
import app.tenant.PaymentMode
import app.tenant.TenantConfig
import app.ui.ModuleViewFactory as ModuleItemFactory
import app.util.ViewUtils
import com.google.android.gms.internal.measurement.n3_2
import com.gourmetburgerkitchen.app.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : HiltBaseFragment<ScreenView, ScreenViewModel, CtaItemBinding>(), ScreenView {
    /**
     * Supplies the per-screen layout configs and the engine dependencies used in onCreateView.
     */
    @Inject
    lateinit var layoutManager: AvatarContext

    @Inject
    lateinit var avatarManager: AvatarPicker

    /**
     * Read in initViews to decide whether the prepay balance is shown.
     */
    @Inject
    lateinit var paymentModeManager: PaymentProviderResolver

    /**
     * Its scheduler and callbacks drive the anchor-locations chain built in onResume.
     */
    @Inject
    lateinit var anchorLocationsManager: AnchorLocationsController

    /**
     * Its scheduler and callbacks drive the check-in prompt chain built in onResume.
     */
    @Inject
    lateinit var anchorCheckInAutoPromptManager: AnchorCheckInPromptController

    /**
     * These views are looked up in initViews. They stay null before that, or when the layout lacks
     * the id, and every use goes through a null check.
     */
    private var avatarView: ImageView? = null
    private var accountBalanceText: TextView? = null
    private var accountBalanceContainer: View? = null
    var retryButton: Button? = null
    var loadingIndicator: ProgressBar? = null
    /**
     * These three subscriptions live from onResume to onPause. Each is also added to disposables.
     * Keeping them in fields lets onPause, or a repeated onResume, dispose exactly the current
     * one.
     */
    private var locationSubscription: Disposable? = null
    private var anchorLocationsSubscription: Disposable? = null
    private var checkInPromptSubscription: Disposable? = null
    /**
     * Returned as screenName.
     */
    private val screenTag = "fragMain"

    /**
     * Handed to the layout engine in onCreateView. The OTT, order, check-in and tab subscribers
     * later update it in place.
     */
    @Inject
    lateinit var moduleItemFactory: ModuleItemFactory

    /** The navigator and tenant config under the names the home dialogs' handler reads (app.actiondetails.ActionHandler). */
    val navigator: app.navigation.Navigator get() = navigationCallback
    val tenantConfig: TenantConfig get() = configDataManager

    /** The signed-in user's wallet (login state and balance): the session store. */
    private val walletManager: SessionStore get() = storageHelper

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Lets viewModel return the fragment itself, which implements ScreenView.
     */
    private val homeFragment = this
    /**
     * Each receiver is created once per fragment, so the instances registered in onCreate are the
     * same ones onDestroy unregisters. Fresh instances there would throw IllegalArgumentException
     * on unregister.
     */
    private val credentialsRequestReceiver = ActionReceiver(this, 1)
    private val saveCredentialsReceiver = ActionReceiver(this, 2)
    private val checkInReceiver = ActionReceiver(this, 0)

    /**
     * Tells the base fragment how to inflate the binding whose refreshContainer onPause and
     * onResume use.
     */
    override fun createBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, CtaItemBinding> {
        return CtaItemBinding::inflate
    }


    /**
     * Must run only after the view exists, since every lookup goes through requireView(), which
     * throws before that.
     */
    override fun initViews() {
        avatarView = requireView().findViewById(R.id.avatar)
        accountBalanceText = requireView().findViewById(R.id.accBalanceTv)
        accountBalanceContainer = requireView().findViewById(R.id.accBalanceContainer)
        retryButton = requireView().findViewById(R.id.retryBtn)
        loadingIndicator = requireView().findViewById(R.id.loading_indicator)

        topUpManager.setupTopUpButton(requireView().findViewById(R.id.topUpBtn))

        // Uses the android-specific brand image when the tenant resources define it and the
        // generic one otherwise. A missing ImageView is skipped.
        requireView().findViewById<ImageView>(R.id.topBackgroundImage)?.apply {
            setImageDrawable(
                resourceManager.run {
                    if (hasResource("title_brand_image_android")) drawable("title_brand_image_android")
                    else drawable("title_brand_image")
                }
            )
        }

        // Same fallback for the anchor background image.
        requireView().findViewById<ImageView>(R.id.backgroundImage)?.apply {
            setImageDrawable(
                resourceManager.run {
                    if (hasResource("simple_anchor_background_android")) drawable("simple_anchor_background_android")
                    else drawable("simple_anchor_background")
                }
            )
        }

        retryButton?.setOnClickListener(HomeClickListener(this, 5))

        // The avatar loads right away. onAvatarChanged and onUserDataUpdated replace it later.
        avatarView?.apply {
           avatarManager.loadAvatar(this)
            this.setOnClickListener(HomeClickListener(this@HomeFragment, 6))
        }

        // account balance, shown only for prepay tenants
        if (accountBalanceContainer != null && accountBalanceText != null) {

            // Beyond the prepay provider, the balance also needs a logged-in wallet and a defined
            // tenant type. Otherwise the container is hidden. If either view is missing from the
            // layout, this block does nothing.
            if ((paymentModeManager.paymentProvider == PaymentMode.PREPAY) && walletManager.isLoggedIn() &&
                configDataManager.tenantType != Model.UNDEFINED) {
                run {
                    accountBalanceContainer?.let { ViewUtils.showIf(it, true) }
                    accountBalanceContainer?.setOnClickListener(HomeClickListener(this, 7))
                }

                // With no current user, a balance of 0.0 is formatted. Later changes arrive
                // through onUserBalanceChanged.
                accountBalanceText?.let { accountBalanceText ->
                    accountBalanceText.text = CurrencyFormatter.format(
                        configDataManager,
                        walletManager.currentUser?.balance ?: 0.0
                    )
                }
            } else {
                accountBalanceContainer?.let { ViewUtils.showIf(it, false) }
            }
        }

        // Starts a repository refresh on the repository's own scope. It also resets the review
        // flag, so each new view lets onResume try the in-app review prompt again.
        with(presenter as SecretDjPresenter) {
            CoroutineLauncher.launch(
                pepperRepository.scope,
                RepositoryRefreshTask(pepperRepository, true, null)
            )
            hasCheckedForInAppReview = false
        }
    }

    override val screenName: String get() {
        return screenTag
    }

    override val title: String? get() {
        return null
    }

    override val viewModel: ScreenView get() {
        return homeFragment
    }

    /**
     * Logs the pull-to-refresh event, then refetches settings. ErrorDialogHandler kind 0 and
     * ActionAdapter kind 3 both receive the layout. The subscription joins disposables, so it is
     * released with them.
     */
    override fun configureSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        EventTracker.logEvent("Anchor_Screen_Pull_To_Refresh")
        val settingsRequest = io.reactivex.internal.operators.single.h_2(
            presenter.fetchSettings(),
            ConsumerAdapter(23, ErrorDialogHandler(0, swipeRefreshLayout)),
            3
        )
        val refresh = io.reactivex.internal.operators.maybe.g_2(
            settingsRequest,
            5,
            ActionAdapter(3, swipeRefreshLayout)
        )
        disposables.add(refresh.subscribe(n3_2.e, n3_2.e))
    }

    @Subscribe
    fun onAvatarChanged(eventAvatarUrlChanged: AvatarChangedEvent) {
        // The drawable is built from the avatar carried by the event rather than reloaded.
        avatarView?.setImageDrawable(avatarManager.avatarDrawable(eventAvatarUrlChanged.avatar))
    }

    // A failed avatar upload shows its message, or the generic error text when it has none.
    @Subscribe
    fun onAvatarError(eventAvatarError: MessageEvent) {
        // A null message falls back to the generic error string.
        showMessageDialog(eventAvatarError.message ?: resourceManager.getString(R.string.error_abstract))
    }

    /**
     * Registering in onCreate rather than onResume keeps the receivers listening while the
     * fragment is paused, until onDestroy. The application context is used so that onDestroy can
     * unregister on the same context.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = requireActivity().applicationContext

        ColorCompat.registerReceiver(
            applicationContext,
            credentialsRequestReceiver,
            IntentFilter("SECRET_DJ_CREDENTIALS_REQUEST"),
            4
        )
        ColorCompat.registerReceiver(
            applicationContext,
            saveCredentialsReceiver,
            IntentFilter("SECRET_DJ_SAVE_CREDENTIALS_REQUEST"),
            4
        )
        ColorCompat.registerReceiver(
            applicationContext,
            checkInReceiver,
            IntentFilter("SECRET_DJ_CHECK_IN_REQUEST"),
            4
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the config registered for HomeFragment, or a DefaultLayoutConfig when none is. Its
        // engineType picks the factory that builds the whole view.
        val layoutManager = layoutManager
        val layoutInflater = layoutInflater
        val moduleItemFactory = moduleItemFactory
        val configs = layoutManager.layoutConfigs.configs
        val layoutConfig = if (configs.containsKey(HomeFragment::class.java)) {
            configs[HomeFragment::class.java]!!
        } else {
            DefaultLayoutConfig()
        }
        val dependencies = layoutManager.engineDependencies

        // MODULE_BASED takes no dependencies, SCROLL takes four and MIXED takes seven from
        // engineDependencies. Any other engine type throws a RuntimeException, so a new
        // PageLayoutType needs a branch here.
        val moduleViewFactory: ViewFactory = when (layoutConfig.engineType) {
            PageLayoutType.MODULE_BASED -> {
                ModuleViewFactory2()
            }
            PageLayoutType.SCROLL -> {
                SimpleLayoutViewFactory(
                    dependencies.pepperRepository,
                    dependencies.sessionStore,
                    dependencies.configDataManager,
                    dependencies.tenantResources
                )
            }
            PageLayoutType.MIXED -> {
                ModuleViewFactory(
                    dependencies.pepperRepository,
                    dependencies.moduleViews,
                    dependencies.layoutConfigs,
                    dependencies.dataHandler,
                    dependencies.pageHelper,
                    dependencies.eventDispatcher,
                    dependencies.configDataManager
                )
            }
            else -> throw RuntimeException("Unknown layout engine type: " + layoutConfig.engineType)
        }

        // The same moduleItemFactory that the subscribers below update is handed to the engine
        // here.
        return moduleViewFactory.inflate2(layoutInflater, container, layoutConfig, moduleItemFactory)
    }

    @Subscribe
    fun onCurrentOTTChanged(eventOttChanged: OttChangedEvent) {
        moduleItemFactory.updateOtt(eventOttChanged.ott)
    }

    @Subscribe
    fun onCurrentOrderOC2Changed(eventOrderChanged: OrderChangedEvent) {
        moduleItemFactory.updateOrder(eventOrderChanged.order)
    }

    override fun onDestroy() {
        super.onDestroy()
        val requireActivity = requireActivity()

        // Each unregister must match a registration made in onCreate, on the same application
        // context.
        requireActivity.applicationContext.unregisterReceiver(this.credentialsRequestReceiver)
        requireActivity.applicationContext.unregisterReceiver(this.saveCredentialsReceiver)
        requireActivity.applicationContext.unregisterReceiver(this.checkInReceiver)
    }

    /**
     * Creating an external loyalty account refreshes the awards and loyalty-balance sections.
     */
    @Subscribe
    fun onExternalLoyaltyAccountCreated(eventLoyaltyAccountCreated: LoyaltyAccountEvent) {
        eventBus.post(SectionChangedEvent(Section.AWARDS))
        eventBus.post(SectionChangedEvent(Section.LOYALTY_BALANCE))
    }

    /**
     * Undoes onResume: the fragment stops being the refresh listener and the three subscriptions
     * are disposed. The fields are nulled so a later onResume starts fresh.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.refreshContainer.setRefreshListener(null)

        anchorLocationsSubscription?.dispose()
        anchorLocationsSubscription = null

        locationSubscription?.dispose()
        locationSubscription = null

        checkInPromptSubscription?.dispose()
        checkInPromptSubscription = null
    }

    override fun onResume() {
        super.onResume()

        activity?.let { ViewUtils.onActivityResumed(it) }

        with(presenter as SecretDjPresenter) {

            // The user is refreshed only when logged in. The disposable is held by the manager,
            // not by this fragment, so onPause does not cancel it.
            val sessionStore = jobGetUserFromLoyalty.get() as app.checkin2.TabTrackingManager
            if (sessionStore.loyaltyManager.isLoggedIn()) {
                RxDisposables.add(
                    sessionStore.disposables,
                    ViewUtils.subscribeSilently(sessionStore.userRepository.refreshUser())
                )
            }

            val ioScheduler = io.reactivex.schedulers.e_2.c

            // Two current-order loads, kinds 1 and 0, each feed the OrderSubscriptionHandler of
            // the same kind. Like the user refresh, they are kept in the manager's disposables,
            // which onPause does not dispose.
            val orderTrackingManager = jobGetCurrentOrder.get() as OrderTrackingManager
            RxDisposables.add(
                orderTrackingManager.disposables,
                io.reactivex.internal.operators.single.k_2(OrderCallable(orderTrackingManager, 1), 1)
                    .j(ioScheduler)
                    .g(io.reactivex.android.schedulers.c_2.a())
                    .subscribe(ActionHandlerLambda(0, OrderSubscriptionHandler(orderTrackingManager, 1)))
            )

            val currentOrderManager = jobGetCurrentOrder.get() as OrderTrackingManager
            RxDisposables.add(
                currentOrderManager.disposables,
                io.reactivex.internal.operators.single.k_2(OrderCallable(currentOrderManager, 0), 1)
                    .j(ioScheduler)
                    .g(io.reactivex.android.schedulers.c_2.a())
                    .subscribe(ConsumerLambda(29, OrderSubscriptionHandler(currentOrderManager, 0)))
            )

            //check inapp review request
            if (!hasCheckedForInAppReview) {
                // The review flow is requested only when a review manager exists, the tenant
                // settings enable the prompt and the user_is_good_to_review preference is true.
                // Null settings count as disabled. The flag becomes true only when a request is
                // made, so every later onResume retries until then.
                val reviewConfig = config
                hasCheckedForInAppReview = if (reviewConfig.reviewManager != null) {
                    val tenantSettings = reviewConfig.settingsManager.settings
                    if ((tenantSettings?.isReviewPromptEnabled() ?: false) &&
                        reviewConfig.preferences.getBoolean("user_is_good_to_review", false)
                    ) {
                        EventTracker.logEvent("Review_Info_Requested")
                        reviewConfig.reviewManager
                            ?.requestReviewFlow()
                            ?.addOnCompleteListener(ReviewFlowListener(reviewConfig, 0))
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }

        // Makes the fragment the refresh listener again, undoing onPause.
        viewBinding.refreshContainer.setRefreshListener(this)

        // Each chain below first disposes any subscription left from an earlier onResume, so
        // repeated resumes without a pause never keep two running.
        anchorLocationsSubscription?.dispose()
        anchorLocationsSubscription = null

        val locationsManager = anchorLocationsManager
        // The same starting value feeds both the anchor-locations and check-in-prompt chains. Each
        // chain gets its own manager's scheduler and kind-matched callbacks, here
        // AnchorLocationsLambda kind 4 and CompletionAction kind 1.
        val completed = io.reactivex.internal.operators.completable.n_2.a
        val locationsScheduler = locationsManager.scheduler
        val anchorLocationsRefresh = io.reactivex.internal.operators.completable.c_2(
            completed
                .k(locationsScheduler)
                .i(locationsScheduler)
                .g(Function1Consumer(28, AnchorLocationsLambda(locationsManager, 4))),
            1,
            CompletionAction(locationsManager, 1)
        ).subscribe(n3_2.d, n3_2.e)
        disposables.add(anchorLocationsRefresh)
        anchorLocationsSubscription = anchorLocationsRefresh

        locationSubscription?.dispose()
        locationSubscription = null

        val presenter = this.presenter as SecretDjPresenter
        // Each device location update goes to HomeActionHandler kind 0, which fetches nearby
        // places. ActionHandler.toLocations then maps the result. Kind 1 saves debug entries and
        // kind 2 selects the first location, and LocationsCallback kinds 0 and 1 receive the
        // outcome.
        val nearbyLocations = io.reactivex.internal.operators.mixed.h_2(
            presenter.locationProvider.locationUpdates(),
            FunctionAdapter(6, HomeActionHandler(presenter, 0)),
            false,
            1
        )
        val locations = io.reactivex.internal.operators.observable.d1_2(
            nearbyLocations,
            FunctionAdapter(7, ActionHandler.toLocations),
            0
        )
        val savedLocations = io.reactivex.internal.operators.observable.x_2(
            locations,
            ConsumerAdapter(24, HomeActionHandler(presenter, 1)),
            n3_2.e,
            n3_2.d
        )
        val locationUpdates = ViewUtils.subscribeBy(
            io.reactivex.internal.operators.observable.x_2(
                savedLocations,
                ConsumerAdapter(25, HomeActionHandler(presenter, 2)),
                n3_2.e,
                n3_2.d
            ),
            LocationsCallback(this, 0),
            LocationsCallback(this, 1)
        )
        disposables.add(locationUpdates)
        locationSubscription = locationUpdates

        checkInPromptSubscription?.dispose()
        checkInPromptSubscription = null

        // Built like the anchor-locations chain, but with CheckInLambda kind 1 and
        // CompletionAction kind 1 on the prompt manager's scheduler.
        val promptManager = anchorCheckInAutoPromptManager
        val promptScheduler = promptManager.scheduler
        val checkInPrompt = io.reactivex.internal.operators.completable.c_2(
            completed
                .k(promptScheduler)
                .i(promptScheduler)
                .g(Function1Consumer(23, CheckInLambda(promptManager, 1))),
            1,
            CheckInLambda2(promptManager, 1)
        ).subscribe(n3_2.d, n3_2.e)
        disposables.add(checkInPrompt)
        checkInPromptSubscription = checkInPrompt
    }

    @Subscribe
    fun onUserBalanceChanged(eventBalanceChanged: BalanceChangedEvent) {
        // Formats the balance carried by the event with the tenant config. The text is updated
        // even when its container is hidden.
        accountBalanceText?.text =
            CurrencyFormatter.format(configDataManager, eventBalanceChanged.balance)
    }

    @Subscribe
    fun onUserCheckInStatusChanged(eventCheckInChanged: CheckInStatusEvent) {
        // The module factory learns the new check-in before the section refresh events go out.
        moduleItemFactory.updateCheckIn(eventCheckInChanged.checkIn)
        // refresh the sections affected by the check-in status
        eventBus.post(SectionChangedEvent(Section.MARKETING))
        eventBus.post(SectionChangedEvent(Section.PRIMARY_ACTION))
        eventBus.post(SectionChangedEvent(Section.AWARDS))
    }

    @Subscribe
    fun onUserDataUpdated(eventUserUpdated: UserDataEvent) {
        // Does nothing until initViews has found the avatar view.
        avatarView?.let{avatarManager.loadAvatar(it)}
    }

    @Subscribe
    fun userTabChanged(eventCurrentTabChanged: TabChangedEvent) {
        // Both CTAs become active exactly when the event carries an order, so a null order
        // deactivates the tab and pay-at-table CTAs. The active text is set either way, and a CTA
        // the factory lacks is skipped.
        val factory = moduleItemFactory
        var payAtTableActive = true
        val order = eventCurrentTabChanged.order
        val tabActive = order != null

        factory.tabCta?.let {
            it.setActive(tabActive)
            it.setActiveText(factory.context.getString(R.string.cta_tab_active))
        }

        val payAtTableFactory = moduleItemFactory
        if (order == null) {
            payAtTableActive = false
        }
        payAtTableFactory.payAtTableCta?.let {
            it.setActive(payAtTableActive)
            it.setActiveText(payAtTableFactory.context.getString(R.string.cta_pay_at_table_active))
        }
    }
}

/*
 * Runs the pre-order journey screen. onCreate takes the location, mode and ids from the saved
 * state, or else from the launch extras, and hands them to the view model's journey. It then wires
 * the journey's location, timeslot, basket, menu and checkout streams into the journey's own
 * composite. The bind methods style the toolbar, header and filters list and subscribe them to
 * view-model streams, and each one first clears its own child composite, so a rebind replaces the
 * earlier subscriptions instead of adding to them. onDestroy clears the activity's top composite,
 * and onSaveInstanceState writes the keys that onCreate reads back.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.main

import a3.observe
import a3.ready
import a3.visible
import app.checkout.PreOrderActions
import app.checkout.DispatchLambda as PreOrderProviders
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import app.preorder.PreOrderViewBinder as OrderInfoBinder
import app.preorder.PreOrderBindingInflater
import app.preorder.PreOrderClickHandler
import app.preorder.PreOrderEvents
import app.preorder.PreOrderJourneyViewModel
import app.preorder.ProductLookupFunction as PreOrderProductLookup
import app.preorder.PreOrderNavigationHandler as PreOrderScreenHandler
import app.preorder.PreOrderStepFunction
import com.google.android.gms.internal.measurement.n3_2
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import com.dorvono.peppersdk.model.locations.Location
import app.signup.BaseActivity
import app.actiondetails.PairAdapter
import app.menu.filter.FilterGroupAdapter
import app.codes.FilterRunnable
import app.preorder.categories.JourneyLogging
import delivery.DeliveryOption as TransactionType
import fk.UiHelpers
import app.checkin.MapperAdapter
import app.checkout.flow.CheckoutRuleLambda
import h3.ObjectEquality
import app.order.FocusType
import app.order.JourneyCallbacks
import app.order.JourneyCombiner
import app.order.JourneyConsumer
import app.order.JourneyNextAction
import app.order.OptionalMapper
import app.order.OrderingUIFocusAction
import io.reactivex.Observable
import javax.inject.Inject
import app.locations2.MenuKeyCombiner
import m7.EmptyAction
import app.tenant.AppResources
import app.tenant.ProgressDialogs
import app.sheet.ActionDetailsHost
import rx.adapters.ClearSessionEvent
import app.base.fragment.FunctionAdapter
import app.callbacks.CombinerAdapter
import s5.plusAssign
import app.dialog.DialogType
import app.order.basket.OrderPipelineFunctions
import app.checkout4.DialogConfirmDebugBinding
import com.elnono.tenants.tenantname.databinding.ActivityPreorderOc2Binding as LayoutBinding
import app.checkout4.ToolbarBinding

class PreOrderOC2Activity : BaseActivity(2), PreOrderEvents {

    companion object {
        const val NO_FLAGS = 0
    }

    override val containerId: Int = R.id.fragmentContainer
    override val logTag = "PreOrderOC2Activity"
    override val errorHandler = PreOrderBindingInflater.inflater
    override val host: ActionDetailsHost
        get() = this

    /**
     * Top-level composite. It holds the three child composites below plus the screen-change
     * subscription from onCreate. Clearing it in onDestroy disposes each child, and RxJava then
     * disposes anything later added to a disposed composite straight away.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Cleared and refilled by bindOrderInfo, so only the latest header binding's location and
     * pickup-time subscriptions stay live.
     */
    private val orderDisposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Cleared and refilled by bindFilters, so each call leaves a single filtersData subscription.
     */
    private val filtersDisposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Cleared and refilled by setupToolbar, which bindOrderInfo also calls.
     */
    private val toolbarDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * The children are added at construction, so a clear of the top composite reaches them no
     * matter which bind method has run.
     */
    init {
        disposables.add(orderDisposables)
        disposables.add(filtersDisposables)
        disposables.add(toolbarDisposables)
    }

    @Inject
    lateinit var preOrderUseCase: PreOrderJourney

    @Inject
    @get:JvmName("resourceManagerRef")
    lateinit var resourceManager: AppResources

    /** The getter spelling the journey's lambdas call. */
    fun getResourceManager(): AppResources = resourceManager

    /** The screen's view model (the journey's), as the journey's lambdas read it. */
    fun getPresenter(): app.sheet.ScopedViewModel = viewModel

    /**
     * Evaluated on first read of value. bindFilters casts that value to FilterGroupAdapter, so the
     * provider must yield one.
     */
    private val filtersAdapter = lazy(PreOrderProviders(1, this))

    /** The filters list's adapter (made on first use), as the journey's actions read it. */
    val filterGroupAdapter: Lazy<Any?>
        get() = filtersAdapter

    /** The app's strings and drawables. */
    fun resourceProvider(): AppResources = resourceManager

    /** The theme styling of the screen. */
    fun themeHelper() = navigator

    /** The fragments shown for the screens on the journey's stack, kept while their screen stays there. */
    val fragmentsCache = HashMap<app.preorder.Screen, app.base.BaseFragment>()

    private val backPressedCallback = androidx.fragment.app.o0_2(5, this)

    override fun onRetry() = Unit

    override fun onPickerDismissed() = Unit

    /**
     * Replaces the action bar with the given toolbar, shows the up arrow and hides the default
     * title. A null toolbar is passed to setSupportActionBar and navigator.init as is, and the
     * elevation step is skipped.
     */
    fun setupToolbar(toolbar: Toolbar?) {
        toolbarDisposables.clear()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        navigator.init(toolbar)
        toolbar?.elevation = 0F

        // The toolbar follows screenStack as mapped through IS_SINGLE_ROOT_STACK. The observer
        // holds this toolbar, so a later call replaces it after the clear above.
        toolbarDisposables += io.reactivex.internal.operators.observable.d1_2(
            (viewModel as PreOrderJourneyViewModel).screenStack,
            FunctionAdapter(21, PreOrderStepFunction.IS_SINGLE_ROOT_STACK),
            0
        ).observe(PreOrderActions(this, 2, toolbar))
    }

    /**
     * The filters list and its button are styled and wired on every call. The scroll listener is
     * added only when a toolbar binding is given.
     */
    fun bindFilters(filtersBinding: DialogConfirmDebugBinding, toolbarBinding: ToolbarBinding?) {
        filtersDisposables.clear()

        filtersBinding.filtersRv.apply {
            // Reading value here builds the shared adapter on first use. Each rebind reuses the
            // same adapter instance.
            adapter = filtersAdapter.value as FilterGroupAdapter
        }

        with(filtersBinding.filtersButton) {
            navigator.styleButton(this)
            setOnClickListener(PreOrderClickHandler(this@PreOrderOC2Activity, 1))
        }

        // Subscribes the filters data to a handler bound to this filtersBinding, with
        // logOrderFilterSubmit as the second argument.
        filtersDisposables += (viewModel as PreOrderJourneyViewModel)
            .filtersData
            .ready(
                PreOrderActions(this, 3, filtersBinding),
                OrderPipelineFunctions.logOrderFilterSubmit
            )

        (binding as LayoutBinding).container.post(FilterRunnable(filtersBinding, 24, this))

        filtersBinding.filtersRv.apply {
            toolbarBinding?.let {
                addOnScrollListener(com.google.android.material.datepicker.n_2(filtersBinding, it, this@PreOrderOC2Activity))
            }
        }

        // Once the list has been attached, release its listeners and adapter when it detaches.
        filtersBinding.filtersRv.doOnAttach {
            // Registered only after the first attach, so detaching clears the scroll listener and
            // adapter set above. Binding again attaches them anew.
            filtersBinding.filtersRv.doOnDetach {
                filtersBinding.filtersRv.clearOnScrollListeners()
                filtersBinding.filtersRv.adapter = null
            }
        }
    }

    /** Binds the screen header (the toolbar with the order info). */
    fun bindHeader(toolbarBinding: ToolbarBinding) = bindOrderInfo(toolbarBinding)

    /**
     * Clears the header's subscriptions and rebuilds the toolbar before restyling. The transaction
     * type is read once here, not observed, so a later mode change updates the table and pickup
     * views only when this runs again.
     */
    fun bindOrderInfo(toolbarBinding: ToolbarBinding) {
        orderDisposables.clear()
        setupToolbar(toolbarBinding.toolbar)

        with(toolbarBinding.headerBackground) {
            navigator.styleSurface(this)
        }

        with(toolbarBinding.subheaderBackground) {
            navigator.styleSurface(this)
        }

        with(toolbarBinding.titleTv) {
            navigator.styleText(this)
        }

        with(toolbarBinding.tableNumberTv) {
            navigator.styleText(this)
        }

        // Pushes each location from the journey into the header through the binder in its mode 0.
        orderDisposables += (viewModel as PreOrderJourneyViewModel).preOrderUseCase.location.observe(
            OrderInfoBinder(toolbarBinding, 0)
        )

        (viewModel as PreOrderJourneyViewModel).preOrderUseCase.getTransactionType().also { transactionType ->
            if (transactionType == TransactionType.ORDER_TO_TABLE) {
                val tableId = (viewModel as PreOrderJourneyViewModel).preOrderUseCase.tableId

                // The table label shows only for ORDER_TO_TABLE with a non-blank table id. For
                // example, a tableId of "  " hides it and clears its text, just like null does.
                if (tableId.isNullOrBlank()) {
                    toolbarBinding.tableNumberTv.visible = false
                    toolbarBinding.tableNumberTv.text = null
                } else {
                    toolbarBinding.tableNumberTv.visible = true
                    toolbarBinding.tableNumberTv.text = getString(
                        R.string.label_table_number_placeholder,
                        UiHelpers.formatTableNumber(tableId)
                    )
                }
            } else {
                toolbarBinding.tableNumberTv.visible = false
                toolbarBinding.tableNumberTv.text = null
            }

            if (transactionType == TransactionType.PREORDER) {
                // mutate gives this drawable its own state, so the tint below doesn't change other
                // users of the same resource.
                val image = resourceManager.getDrawable(R.drawable.ic_access_time_white)?.mutate()
                toolbarBinding.pickupTimeTv.setCompoundDrawablesWithIntrinsicBounds(
                    navigator.tint(image),
                    null,
                    null,
                    null
                )
                navigator.styleButton(toolbarBinding.pickupTimeTv)
                toolbarBinding.pickupTimeTv.setBold(true)
                toolbarBinding.pickupTimeTv.setOnClickListener(PreOrderClickHandler(this, 0))
                toolbarBinding.pickupTimeTv.visible = true
                // Placeholder text, shown until the basket pipeline below first reaches the
                // binder.
                toolbarBinding.pickupTimeTv.text =
                    resourceManager.getString(R.string.preorder_timeslot_picker_no_current)

                // combineLatest waits until basket and basketReady have each emitted at least
                // once, then emits again on every change of either one.
                orderDisposables += Observable
                    .combineLatest(
                        preOrderUseCase.basket,
                        preOrderUseCase.basketReady,
                        PairAdapter(CheckoutRuleLambda(6, this), 8)
                    )
                    .ready(OrderInfoBinder(toolbarBinding, 1), OrderPipelineFunctions.logPickupTimeText)
            } else {
                // For modes other than PREORDER only the visibility changes; the view's text and
                // click listener are left as they were.
                toolbarBinding.pickupTimeTv.visible = false
            }
        }
    }

    /**
     * The dialog is not cancelable, so the cancel path doesn't dismiss it. Its primary button's
     * handler is the way out.
     */
    fun showError(message: String) =
        showDialog(
            UiHelpers.createDialog(
                DialogType.ERROR,
                null,
                message,
            ).apply {
                primaryClickListener = PreOrderClickHandler(this@PreOrderOC2Activity, 2)
                isCancelable = false
            }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the launch extras, because onSaveInstanceState writes the same
        // keys. With neither present the activity finishes before any journey setup.
        val extras = savedInstanceState
            ?: intent.extras
            ?: return finish()

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // The location and mode are required. A missing location string or a mode that isn't a
        // TransactionType throws here.
        val locationId = extras.getString("location") as String
        val mode = (extras.getSerializable("mode") as? TransactionType)!!
        val tableId = extras.getString("tableId")
        val deliveryLocation = extras.getString("deliveryLocation")
        val orderId = extras.getString("order_id")
        val handoff = extras.getParcelable<Parcelable>("focusAction") as? OrderingUIFocusAction
        // This local shadows the viewModel property for the rest of onCreate.
        val viewModel = (viewModel as PreOrderJourneyViewModel)

        // Starts the journey for the chosen location and mode.
        val journey = viewModel.preOrderUseCase
        val transactionTypes = journey.transactionTypes
        // The mode is pushed and the journey's ids set before any of the pipelines below
        // subscribe.
        transactionTypes.onNext(mode)
        journey.tableId = tableId
        journey.deliveryLocation = deliveryLocation
        journey.parentOrderId = orderId

        val progressDialog = ProgressDialogs.show(
            journey.loadingManager,
            R.string.progress_fetching_location_details,
            14
        )
        // The journey subscriptions are held by the journey's composite, not the activity's. The
        // clear in onDestroy leaves them alone.
        val journeyDisposables = journey.compositeDisposable
        // Starts watching the location by id, with the progress dialog above passed along. Results
        // and errors go to separate journey callbacks.
        journeyDisposables += journey.locationService.watchLocation(locationId, progressDialog)
            .subscribe(
                JourneyConsumer(7, JourneyCallbacks(journey, 3)),
                JourneyConsumer(16, JourneyCallbacks(journey, 8))
            )

        // This location stream feeds four pipelines below: the mapped one, the keyed one, the
        // four-way combine and the menu keys.
        val location = journey.location
        val mappedLocation = io.reactivex.internal.operators.observable.d1_2(
            location.v(io.reactivex.schedulers.e_2.b),
            MapperAdapter(19, JourneyCallbacks(journey, 9)),
            0
        )
        journeyDisposables += mappedLocation.subscribe(
            JourneyConsumer(22, JourneyCallbacks(journey, 10)),
            JourneyConsumer(23, JourneyCallbacks(journey, 11))
        )

        // Location is keyed by JourneyLogging.locationKey and compared with ObjectEquality.EQUALS
        // before being mapped into location updates.
        val distinctLocations = io.reactivex.internal.operators.observable.t_2(
            location,
            MapperAdapter(20, JourneyLogging.locationKey),
            ObjectEquality.EQUALS,
            0
        )
        val locationUpdates = io.reactivex.internal.operators.mixed.h_2(
            distinctLocations,
            MapperAdapter(21, JourneyCallbacks(journey, 12)),
            false,
            1
        )
        journeyDisposables += locationUpdates.subscribe(
            JourneyConsumer(24, JourneyCallbacks(journey, 13)),
            JourneyConsumer(25, JourneyCallbacks(journey, 14))
        )

        val basket = journey.basket
        // Only PREORDER loads timeslots. Every other mode instead seeds the basket with
        // ClearSessionEvent(null), which also gives the combines below a first basket value.
        if (mode == TransactionType.PREORDER) {
            journeyDisposables += journey.loadTimeslots(true)
                .subscribe(EmptyAction(17), JourneyConsumer(8, JourneyLogging.logTimeslotsLoadError))

            journeyDisposables += journey.timeslots.subscribe(
                JourneyConsumer(9, JourneyCallbacks(journey, 0)),
                JourneyConsumer(10, JourneyLogging.logTimeslotsError)
            )
        } else {
            basket.onNext(ClearSessionEvent(null))
        }

        val mappedBasket = io.reactivex.internal.operators.observable.d1_2(
            basket,
            MapperAdapter(25, OptionalMapper.INSTANCE),
            0
        )
        // Emits only after location, transaction type, basket and menu state have each emitted.
        // After that, a change in any of the four rebuilds the journey state through
        // JourneyCombiner.
        val combined = Observable.combineLatest(
            location,
            transactionTypes,
            mappedBasket,
            journey.menuState,
            CombinerAdapter(JourneyCombiner(journey), 5)
        )
        val combinedWithSideEffect = io.reactivex.internal.operators.observable.x_2(
            combined,
            JourneyNextAction(3, JourneyCallbacks(journey, 16)),
            n3_2.e,
            n3_2.d
        )
        val combinedCompletable = io.reactivex.internal.operators.mixed.e_2(
            combinedWithSideEffect,
            MapperAdapter(26, JourneyCallbacks(journey, 19))
        )
        journeyDisposables += combinedCompletable.subscribe(
            EmptyAction(15),
            JourneyConsumer(11, JourneyCallbacks(journey, 1))
        )

        // The menu reload is keyed on the location and transaction type together, so a change in
        // either one produces a new pair.
        val menuKeys = Observable.combineLatest(
            location,
            transactionTypes,
            PairAdapter(MenuKeyCombiner.INSTANCE, 19)
        )
        val initialLoad = journey.initialLoad
        val menuCompletable = io.reactivex.internal.operators.mixed.e_2(
            initialLoad.b(menuKeys),
            MapperAdapter(27, JourneyCallbacks(journey, 22))
        )
        journeyDisposables += menuCompletable.subscribe(
            EmptyAction(16),
            JourneyConsumer(12, JourneyLogging.logMenuError)
        )

        journeyDisposables += journey.transactionReadinessMessage.s().subscribe(
            JourneyConsumer(13, JourneyCallbacks(journey, 2)),
            JourneyConsumer(14, JourneyLogging.logReadinessError)
        )

        journeyDisposables += journey.confirmedTimeSlot.subscribe(
            JourneyConsumer(15, JourneyCallbacks(journey, 4)),
            JourneyConsumer(17, JourneyLogging.logConfirmedTimeSlotError)
        )

        // Basket changes reach journey callback 5, with errors logged by logBasketError.
        journeyDisposables += initialLoad.b(basket).k().subscribe(
            JourneyConsumer(18, JourneyCallbacks(journey, 5)),
            JourneyConsumer(19, JourneyLogging.logBasketError)
        )

        journeyDisposables += io.reactivex.internal.operators.observable.o0_2(
            initialLoad.b(transactionTypes),
            MapperAdapter(18, JourneyCallbacks(journey, 6))
        ).subscribe()

        journeyDisposables += journey.checkoutRequests.subscribe(
            JourneyConsumer(20, JourneyCallbacks(journey, 7)),
            JourneyConsumer(21, JourneyLogging.logCheckoutError)
        )

        // A focus handoff acts only for PRODUCT and PRODUCT_GROUP, and only when both of its ids
        // are non-blank. For example, a PRODUCT handoff with a blank productId does nothing.
        handoff?.let {
            val type = handoff.type
            val data = handoff.data

            if (type == FocusType.PRODUCT) {
                val categoryId = data?.categoryId
                val productId = data?.productId
                if (!categoryId.isNullOrBlank() && !productId.isNullOrBlank()) {
                    viewModel.refreshBasket(PreOrderProductLookup(productId, categoryId, 1), false)
                }
            } else if (type == FocusType.PRODUCT_GROUP) {
                val categoryId = data?.categoryId
                val productGroupId = data?.productGroupId
                if (!categoryId.isNullOrBlank() && !productGroupId.isNullOrBlank()) {
                    // The product-group lookup takes its arguments in the order category id, group
                    // id, and passes true where the product case passes false.
                    viewModel.refreshBasket(PreOrderProductLookup(categoryId, productGroupId, 0), true)
                }
            }
        }

        // The returned subscription is added to disposables, so the clear in onDestroy releases it.
        disposables += viewModel.screenChanges.ready(
            PreOrderScreenHandler(this, 1),
            OrderPipelineFunctions.logScreenChange
        )
    }

    /**
     * Clearing disposes the toolbar, filters and order children and the screen-change subscription
     * together.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (viewModel as PreOrderJourneyViewModel).preOrderUseCase.apply {
            // These keys must match the ones onCreate reads, because the saved bundle is read in
            // place of the intent extras; before the location has loaded, the launch's location id
            // is saved. order_id is saved, so a recreated activity keeps its parentOrderId.
            outState.putSerializable("location", locationSubject.value?.id ?: intent.getStringExtra("location"))
            outState.putString("order_id", parentOrderId)
            // The current transaction type is saved, not the launch mode, so a recreated activity
            // restarts in the mode the journey was in.
            outState.putSerializable("mode", getTransactionType())
            outState.putString("tableId", tableId)
            outState.putString("deliveryLocation", deliveryLocation)
        }
        // super runs after the journey's keys are written, so they are in the bundle it saves.
        super.onSaveInstanceState(outState)
    }

}

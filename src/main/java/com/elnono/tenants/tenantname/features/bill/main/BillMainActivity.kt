package com.elnono.tenants.tenantname.features.bill.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bill.binding.OrderUserAdapter
import app.bill2.BillMainClickListener
import app.bill2.BillMainPresenterBase
import app.bill2.BillMainView
import app.bill2.BillMainViewUpdater
import app.bill2.BillPresenter
import app.checkout4.ActivityBillMainBinding
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.factory.ActivityComponent
import app.format.PriceFormatUtils
import app.navigation.Navigator
import app.sheet.ActionDetailsHost
import app.sheet.ScopedViewModel
import app.tenant.AppResources
import app.tenant.ProgressDialogs
import app.theme.ThemeManager
import app.ui.progress.ProgressDialog
import com.dorvono.peppersdk.model.order.OrderV4
import delivery.DeliveryOption
import com.gourmetburgerkitchen.app.R
import dagger.hilt.android.internal.managers.b_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicReference

/**
 * The bill screen (pay at table and tabs): hosts the bill journey's steps (view bill, split by
 * item, checkout) and shows the bill's header, the shared-bill info and the loading dialog. Opened
 * with the extra "order_id" (the order is fetched) or "order" (an order already at hand).
 */
class BillMainActivity : app.sheet.BaseActivity(), BillMainView, fi.b_2 {

    lateinit var resourceManager: AppResources
    lateinit var uiLoadingManager: ProgressDialogs

    /** The theme styling of the screen. */
    val appTheme: ThemeManager
        get() = uiDecorator

    val navigator: Navigator
        get() = navigationCallback

    override val binding: ActivityBillMainBinding
        get() = super.binding as ActivityBillMainBinding

    override val viewContract: ActionDetailsHost
        get() = this
    override val layoutResId: Int
        get() = R.layout.activity_bill_main
    override val containerId: Int
        get() = R.id.fragmentContainer
    override val toolbarTitle: String
        get() = "BillMainActivity"
    override val bindingInflater: ((LayoutInflater) -> t1.a_2)?
        get() = { inflater -> ActivityBillMainBinding.inflate(inflater) }

    /** Whether the shared-bill info (pin, passphrase, users) is on offer. */
    val showPinSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Whether the shared-bill info is open. */
    @JvmField val additionalInfoVisible = VisibilityState()

    /** The loading dialog while one shows. */
    val activeDialog = AtomicReference<ProgressDialog?>()

    /** The users sharing the bill. */
    val paymentsAdapter: OrderUserAdapter by lazy { OrderUserAdapter(uiDecorator) }

    private val subscriptions = CompositeDisposable()

    @Volatile
    private var componentManager: b_2? = null
    private val componentManagerLock = Any()
    private var injected = false

    init {
        // Fields are injected as soon as the context is attached, before onCreate reads them.
        addOnContextAvailableListener { inject() }
    }

    fun getPresenter(): ScopedViewModel = presenter

    override fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.usersRv.layoutManager = LinearLayoutManager(this)
        binding.usersRv.adapter = paymentsAdapter
        binding.titleTv.setOnClickListener(BillMainClickListener(this, 7))
        binding.tableNumberTv.setOnClickListener(BillMainClickListener(this, 7))
        binding.contentOverlay.setOnClickListener(BillMainClickListener(this, 8))
        binding.swipeRefresh.setOnRefreshListener {
            // The order is fetched again; the spinner stops when that ends either way.
            val stopRefreshing = BillMainViewUpdater(this, 5)
            subscriptions.add(
                (presenter as BillPresenter).billUseCase.refreshOrder(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ stopRefreshing(false) }, { stopRefreshing(false) })
            )
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The presenter steps back within the journey; on its first step the screen closes.
                if (!(presenter as BillMainPresenterBase).isTabOpen()) {
                    closeTabPrompt()?.let { showDialog(it) } ?: finish()
                }
            }
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val billPresenter = presenter as BillPresenter
        subscriptions.add(observe(billPresenter.journeyStep, 0))
        // The presenter's close events end once the bill is over (a payment left no open order of the user's to
        // pay, as when it closed the tab): the screen closes.
        subscriptions.add(billPresenter.dismissEvents.observeOn(AndroidSchedulers.mainThread()).subscribe { finish() })
        subscriptions.add(observe(additionalInfoVisible.changes, 4))
        subscriptions.add(observe(billPresenter.itemsState, 1))
        // The bill's header: the venue's name (the bill's title), its table and check (a bill at a table), its users, PIN and passphrase (a tab).
        @Suppress("UNCHECKED_CAST")
        subscriptions.add(observe(Observable.combineLatest(billPresenter.paymentState as Observable<Any>, billPresenter.totalState as Observable<Any>,
            io.reactivex.functions.BiFunction<Any, Any, Pair<Any, Any>> { table, check -> Pair(table, check) }), 2))
        @Suppress("UNCHECKED_CAST")
        subscriptions.add(observe(Observable.combineLatest(
            (billPresenter.billUseCase.orderObservable as Observable<Any>).map { (it as OrderV4).users.orEmpty() },
            billPresenter.taxState as Observable<Any>, billPresenter.discountState as Observable<Any>,
            io.reactivex.functions.Function3<Any, Any, Any, Any> { users, pin, passphrase ->
                app.torbetix.DefaultFormatter.menuStateMapper.invoke(users, pin, passphrase)!!
            }), 3))
        subscriptions.add(
            showPinSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { show ->
                if (!show) additionalInfoVisible.onNext(false)
            }
        )
        val orderId = savedInstanceState?.getString("order_id") ?: intent.getStringExtra("order_id")
        @Suppress("DEPRECATION")
        val order = intent.getSerializableExtra("order") as OrderV4?
        if (orderId != null) {
            billPresenter.showMessage(orderId)
        } else if (order != null) {
            billPresenter.updateOrder(order)
        }
    }

    /**
     * The bill shows again (the menu's round sent, another screen closed): the presenter loads its order again, the
     * tab that the round stored first (refreshOrder(true)), then the server's.
     */
    override fun onRestart() {
        super.onRestart()
        val billPresenter = presenter as BillPresenter
        billPresenter.billUseCase.orderId?.let { billPresenter.showMessage(it) }
    }

    private fun observe(stream: Observable<*>, action: Int) =
        stream.observeOn(AndroidSchedulers.mainThread()).subscribe({ BillMainViewUpdater(this, action).invoke(it) }, { })

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.restoreState(outState)
    }

    override fun onDestroy() {
        subscriptions.clear()
        activeDialog.getAndSet(null)?.dismiss()
        super.onDestroy()
    }

    /** Opens or closes the shared-bill info. */
    fun updateAdditionalInfoVisibility() {
        additionalInfoVisible.onNext(!additionalInfoVisible)
    }

    /** Shows the site's name as the bill's title; true once shown. */
    fun showSiteName(title: String?): Boolean {
        BillMainViewUpdater(this, 1).invoke(title ?: "")
        return true
    }

    fun showDialog(dialog: DialogFragment) {
        if (!supportFragmentManager.isStateSaved) {
            dialog.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * Leaving an open tab's bill asks first (BillMainClickListener): its opener may close it (an
     * empty tab at once, else by paying what is left) or keep it open, a friend on it may leave it.
     * Null for any other bill, which just closes.
     */
    fun closeTabPrompt(): CustomDialogFragment? {
        val bill = (presenter as BillPresenter).billUseCase
        val order = bill.orderObservable.value as OrderV4?
        if (order == null || order.scenario != DeliveryOption.TAB || !order.isOpen) return null
        val own = bill.hasOpenTab()
        val empty = bill.isCartEmpty()
        return CustomDialogFragment.createDialog(
            DialogType.CONFIRM,
            getString(if (own) R.string.bill_close_tab_prompt_title else R.string.bill_leave_tab_prompt_title),
            getString(if (!own) R.string.bill_leave_tab_prompt_text else if (empty) R.string.bill_close_empty_tab_prompt_text else R.string.bill_close_tab_prompt_text),
        ).apply {
            primaryButtonText = this@BillMainActivity.getString(if (own) R.string.bill_close_tab_prompt_close else R.string.bill_leave_tab_prompt_leave)
            secondaryButtonText = this@BillMainActivity.getString(if (own) R.string.bill_close_tab_prompt_keep else R.string.bill_leave_tab_prompt_stay)
            primaryClickListener = BillMainClickListener(this@BillMainActivity, if (!own) 2 else if (empty) 1 else 4)
            secondaryClickListener = BillMainClickListener(this@BillMainActivity, if (!own) 3 else if (empty) 0 else 5)
        }
    }

    fun showErrorDialog(message: String?) {
        showDialog(PriceFormatUtils.createDialog(DialogType.ERROR, null, message))
    }

    final override fun b(): Any {
        // Double-checked, so one component manager serves every caller.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = b_2(this)
                }
            }
        }
        return componentManager!!.b()
    }

    private fun inject() {
        if (injected) return
        injected = true
        val component = b() as ActivityComponent
        val singleton = component.singletonComponent
        uiDecorator = singleton.themeManagerProvider.get() as ThemeManager
        eventBus = singleton.eventBusProvider.get() as org.greenrobot.eventbus.EventBus
        globalEventHandler = component.lifecycleObserver.get() as app.checkin2.GlobalEventHandler
        logoutManager = component.viewModelProvider.get() as app.checkin2.SessionLogoutHandler
        navigationCallback = component.wrapperWithDependency.get() as Navigator
        configDataManager = singleton.tenantConfigProvider.get() as app.tenant.TenantConfig
        uiState = singleton.sessionStoreProvider.get() as app.checkout.handlers.SessionStore
        resourceManager = singleton.appResourcesProvider.get() as AppResources
        uiLoadingManager = component.activityScopeHandler.get() as ProgressDialogs
        presenter = component.formService.get() as BillPresenter
    }

    /** Open or closed, with the changes to watch; `!state` reads "is closed". */
    class VisibilityState {
        private val subject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        val changes: Observable<Boolean>
            get() = subject

        fun onNext(visible: Boolean) = subject.onNext(visible)

        operator fun not(): Boolean = subject.value != true
    }

    companion object {
        /** The shared helpers, read by callers that start this screen. */
        @JvmField
        val COMPANION = PriceFormatUtils()
    }
}

/*
 * Shows the user's active order: the order, its item rows and its location arrive on three
 * presenter streams. Each stream is subscribed in initViews with a pair of ActiveOrderHandler
 * instances, and the subscriptions go into disposables. The order can be seeded from the arguments
 * in onCreate, replaced from storage by reload, or updated by EventBus table and pre-order events,
 * all by pushing into presenter.orderSubject. Failures end in showError, which opens a message
 * dialog.
 */
package app.order.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.FragmentViewActiveOrderOc2Binding
import app.handlers.ActionHandler
import app.order3.OrderItemAdapter
import app.sheet.ActionDetailsHost
import app.sheet.BaseFragment3
import app.support.MapLauncher
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.order.OrderV4
import org.greenrobot.eventbus.Subscribe as EventHandler
import events.PreorderUpdatedEvent
import events.TableOrderUpdatedEvent
import delivery.DeliveryOption
import app.util.ViewUtils

class ActiveOrderFragment : HiltBaseOrdersFragment<ActionDetailsHost, OrderViewModel, FragmentViewActiveOrderOc2Binding>(), OrdersView {

    lateinit var viewModelFactory: MapLauncher

    val self = this

    private val tag = "ActiveOrderOC2Fragment"
    override val screenName: String
        get() = tag

    override val viewModel: ActionDetailsHost
        get() = self

    /**
     * Index 0 of ActiveOrderProvider yields the title string, and the lazy runs it once.
     */
    val titleProvider = lazy(ActiveOrderProvider(this, 0))
    override val title: String
        get() = titleProvider.value as String

    fun goBack() {
        if (isAdded) activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Index 1 builds the OrderItemAdapter once, so the list view and every handler share one
     * adapter.
     */
    val orderAdapter = lazy(ActiveOrderProvider(this, 1))

    /**
     * Shows the pre-order stored as the current one again (an update came for another pre-order);
     * nothing changes when none is stored.
     */
    fun reload() {
        // The stored order follows the same orderSubject path as any live update, so handler 0
        // redraws it.
        presenter.sdkHelper.storage.getStored(OrderV4::class.java, "current_pre_order_oc2")
            ?.let { presenter.orderSubject.onNext(it) }
    }

    override fun initViews() {
        binding.apply {
            val alertBackground = resourceManager.getDrawableByName("alert_background")

            locationIv.setImageDrawable(alertBackground)
            uiDecorator.styleContainer(headerContainer, true)
            uiDecorator.styleText(titleTv)
            uiDecorator.styleText(bodyTv)
            uiDecorator.styleButton(directionsButton)
            uiDecorator.styleButton(newOrderButton)
            val blendedColor = e0.d_2.f(uiDecorator.theme.primaryColor, 178)
            locationTv.setBackgroundColor(blendedColor)
            locationTv.setTextColor(uiDecorator.theme.primaryTextColor)
            // The adapter is attached before the subscriptions, so handler 2 can submit item lists
            // to it.
            itemsRv.adapter = orderAdapter.value as OrderItemAdapter
            // Handler indexes pair with streams: 0 and 1 for orderSubject, 2 and 3 for orderState,
            // 4 and 5 for tabsStream; the second of each pair treats its input as a Throwable.
            val subscribe = ViewUtils.subscribeWithHandlers(presenter.orderSubject, ActiveOrderHandler(this@ActiveOrderFragment, 0), ActiveOrderHandler(this@ActiveOrderFragment, 1))
            disposables.add(subscribe)
            var subscribe2 = ViewUtils.subscribeWithHandlers(presenter.orderState, ActiveOrderHandler(this@ActiveOrderFragment, 2), ActiveOrderHandler(this@ActiveOrderFragment, 3))
            disposables.add(subscribe2)
            subscribe2 = ViewUtils.subscribeWithHandlers(presenter.tabsStream, ActiveOrderHandler(this@ActiveOrderFragment, 4), ActiveOrderHandler(this@ActiveOrderFragment, 5))
            disposables.add(subscribe2)
        }
    }

    override fun createBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentViewActiveOrderOc2Binding> {
        return ActiveOrderBinder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The order from the arguments is pushed at creation, ahead of the subscriptions made
            // later in initViews.
            val order = arguments?.getSerializable("order") as? OrderV4
            order?.let { presenter.orderSubject.onNext(it) }
        }
    }

    @EventHandler
    fun onOrderUpdated(event: TableOrderUpdatedEvent) {
        val curOrder = presenter.orderSubject.C()
        // Only a missing current order or a table scenario is handled; a current pre-order or tab
        // order ignores this event.
        if (curOrder == null || curOrder.scenario == DeliveryOption.ORDER_TO_TABLE || curOrder.scenario == DeliveryOption.TABLE) {
            if (curOrder == null) {
                presenter.dispatch(ActionHandler.noActiveTableOrder)
            } else {
                val order = event.order
                // Example: with current table order id A, an event with no order dispatches
                // tableOrderRemoved, one with id B dispatches tableOrderReplaced, and one with id
                // A is pushed to orderSubject to redraw.
                when {
                    order == null -> presenter.dispatch(ActionHandler.tableOrderRemoved)
                    curOrder.id != order.id -> presenter.dispatch(ActionHandler.tableOrderReplaced)
                    else -> presenter.orderSubject.onNext(order)
                }
            }
        }
    }

    @EventHandler
    fun onOrderUpdated(event: PreorderUpdatedEvent) {
        val curOrder = presenter.orderSubject.C()
        // Mirrors the table handler for PREORDER and TAB, except that a different id dispatches
        // refreshOrderView instead of a replaced action.
        if (curOrder == null || curOrder.scenario == DeliveryOption.PREORDER || curOrder.scenario == DeliveryOption.TAB) {
            if (curOrder == null) {
                presenter.dispatch(ActionHandler.noActivePreorder)
            } else {
                val order = event.order
                when {
                    order == null -> presenter.dispatch(ActionHandler.preorderRemoved)
                    curOrder.id != order.id -> presenter.dispatch(OrderPipelineFunctions.refreshOrderView)
                    else -> presenter.orderSubject.onNext(order)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun showError(fragment: ActiveOrderFragment, e: Throwable) {
            // Falls back to the error_abstract string when the throwable has no message.
            val message = when {
                e.message != null -> e.message
                else -> fragment.resourceManager.getString(R.string.error_abstract)
            }
            BaseFragment3.showMessageDialogWithDefaults(fragment, message as String, OrderClickListener(fragment, 0), 4)
        }

        const val DEFAULT_INDEX = 0

        /** Read by the screen's click listener before each action (the companion's initialisation). */
        const val initialFlag = 0
    }
}

/*
 * Shows the pre-order basket screen, with order items and order notes in two lists and a submit
 * button. onCreate starts the presenter's streams. initViews styles the cards and attaches both
 * lazily built adapters. It then subscribes the mapped basket stream to BasketActionHandler mode 0
 * and the state stream to PreOrderActions mode 10, keeping both subscriptions in disposables. The
 * fragment acts as its own ScreenView and is passed to the handlers, which cast it back to reach
 * its adapters, resources and navigator.
 */
package app.ui.preorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import app.sheet.ActionDetailsHost
import app.util.ViewUtils
import app.order.PreorderFunctions
import app.order.RxLambdaAdapter
import app.checkout.PreOrderActions
import app.checkout2.OrderItemAdapter
import app.checkout2.OrderNoteAdapter

class SimpleBasketFragment : ScopedHiltFragment<ScreenView, PreOrderPresenter, SimpleMpoBasketBinding>(), ScreenView{
    private val tag: String = "SimpleBasketFragment"
    override val screenName: String
        get() = tag

    private val host: SimpleBasketFragment = this

    /** The tenant settings that format the basket lines' prices (BasketAdapterFactory hands them to the adapter). */
    val itemFormatter get() = configDataManager
    /**
     * The screen view reported to the base class is this fragment itself.
     */
    override val viewModel: ScreenView
        get() = host

    private val orderItemFactory = BasketAdapterFactory(this, 0)

    private val orderNoteFactory = BasketAdapterFactory(this, 1)

    /**
     * Built on first access, which initViews triggers. At that point the factory reads uiDecorator
     * and itemFormatter from this fragment.
     */
    val itemsAdapter: OrderItemAdapter by lazy {
        orderItemFactory.invoke() as OrderItemAdapter
    }
    val notesAdapter: OrderNoteAdapter by lazy {
        orderNoteFactory.invoke() as OrderNoteAdapter
    }

    override val title: String? get() {
        return null
    }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> SimpleMpoBasketBinding
        = SimpleMpoBasketInflater.Companion.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.bindStreams()
    }

    override fun initViews() {

        binding.apply {

            // The header is bound to order info only when the host is a PreOrderOC2Activity; the
            // title text is set in every case.
            val hostUIActivity = activity as? PreOrderOC2Activity?
            hostUIActivity?.bindOrderInfo(incPreOrderHeaderContainer)
            incPreOrderHeaderContainer.titleText.text = resourceManager.getString(R.string.mpo_basket_screen_title)
            uiDecorator.decorateCard(contentContainer, false)

            uiDecorator.decorateCard(itemsRvContainer, true)
            uiDecorator.decorateCard(orderNotesContainer, true)
            uiDecorator.decorateTitle(orderNotesContainerTitleTv)
            uiDecorator.decorateButton(submitBtn)

            itemsAdapter.let(itemsRv::setAdapter)
            notesAdapter.let(orderNotesRv::setAdapter)

            // Each basket emission is first mapped by BASKET_ITEMS_MAPPER through RxLambdaAdapter
            // mode 18, and the resulting list is then submitted to the items adapter.
            disposables.add(
                ViewUtils.subscribe(presenter.preOrderUseCase.basketStream.o(
                    RxLambdaAdapter(
                        18,
                        PreorderFunctions.BASKET_ITEMS_MAPPER
                    )
                ),
                    BasketActionHandler(this@SimpleBasketFragment, 0))
            )

            disposables.add(
                ViewUtils.subscribe(presenter.stateStream, PreOrderActions(this@SimpleBasketFragment, 10, this@apply))
            )

            submitBtn.setOnClickListener(
                PlaceOrderClickListener(this@SimpleBasketFragment, 0)
            )
        }
    }

    /** Goes back to the menu to start the next order (once the placed order is confirmed). */
    fun startOrder() {
        presenter.parentPresenter.navigateBack2()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

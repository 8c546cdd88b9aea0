/*
 * Shows one order's details. initViews reads an order action and an order id from the arguments,
 * starts the fetch through the presenter, styles the cards and binds both lists and the resend
 * button. Each presenter stream is subscribed with a pair of OrderDetailObserver instances, a
 * success kind and an error kind. Errors end in showError, which opens a message dialog. The
 * progress dialog created in initViews is dismissed and cleared in onDestroyView.
 */
package app.ui.base

import app.rx2.ErrorHandler
import app.util.ViewUtils
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.order.ui.OrderItemsAdapter
import app.tenant.ProgressDialogs
import app.ui.progress.ProgressDialog
import app.checkout4.FragmentViewOrderDetailOc2Binding
import app.order.PreorderFunctions
import app.order.RxLambdaAdapter
import com.google.android.material.datepicker.p_2
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.events.Action

@SuppressLint("StringFormatInvalid")
internal class OrderDetailFragment : HiltBaseFragment<ScreenContract, ScreenViewModel, FragmentViewOrderDetailOc2Binding>, ScreenContract {

    /**
     * Must be injected before initViews, which passes it to ProgressDialogs.show.
     */
    lateinit var loadingManager: ProgressDialogs
    /**
     * Observer kind 3 shows or hides this dialog only while it is non-null.
     */
    var progressDialog: ProgressDialog? = null
    override val screenName: String
    override var title: String
    private val self: OrderDetailFragment = this
    /**
     * Both adapters are typed Any through the provider, so every user casts them to
     * OrderItemsAdapter.
     */
    internal val detailsAdapter by lazy(ItemsAdapterProvider(this, 1))
    internal val paymentsAdapter by lazy(ItemsAdapterProvider(this, 2))

    /**
     * The message falls back to error_abstract when the throwable has none; p2 and this fragment
     * go to the click listener.
     */
    internal fun showError(p1: Throwable, p2: Boolean) {
        val message = p1.message ?: this.resourceManager.getString(R.string.error_abstract)
        val clickListener = BackPressClickListener(p2, this, 0)
        showMessageDialogWithDefaults(this, message, clickListener, 4)
    }

    constructor() : super() {
        this.screenName = "OrderDetailOC2Fragment"
        // A blank title stays until the order arrives and observer kind 6 replaces it.
        this.title = " "
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewOrderDetailOc2Binding
        get() = OrderDetailOc2BindingInflater

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing before nulling keeps the dialog from outliving the view, and later emissions
        // to observer kind 3 are then ignored.
        progressDialog?.dismiss()
        progressDialog = null
    }

    override val viewModel: ScreenContract
        get() = self

    override fun initViews() {
        val arguments = arguments
        val action = arguments?.getSerializable("ARG_ORDER_ACTION") as? Action
        val bundle = arguments
        val orderId = bundle?.getString("ARG_ORDER_ID")
        // Both the action and a non-blank id are required; otherwise the screen is left through a
        // back press.
        if (action != null && !orderId.isNullOrBlank()) {
            val viewModel = presenter
            viewModel.loadingSubject.onNext(action)
            // A successful fetch goes to refreshSubject through action kind 0, and a failure goes
            // to the active view through kind 1.
            val disposable = ViewUtils.createSingleDispose(viewModel.sdkHelper.fetchItem(orderId).compose(ErrorHandler.progressSubjectAction(viewModel.initialSubject)), OrderDetailActions(viewModel, 0), OrderDetailActions(viewModel, 1))
            // This subscription is held by the presenter's disposables, unlike the later ones,
            // which the fragment holds.
            viewModel.disposables.add(disposable)
            val binding = this.binding
            uiDecorator.applyCardStyle(binding.headerContainer, true)
            uiDecorator.applyCardStyle(binding.materialCardContainerDetails, true)
            uiDecorator.applyCardStyle(binding.materialCardContainerPayments, true)
            uiDecorator.applyTextStyle(binding.titleTv)
            uiDecorator.applyTextStyle(binding.bodyTv)
            val uiDecoratorStyle = uiDecorator
            val button = binding.resendReceiptBtn
            uiDecoratorStyle.applyButtonStyle(button)
            // The button stays hidden until combinedObservable emits a visibility for observer
            // kind 4.
            ViewUtils.setVisible(button, false)
            // First access here runs the lazy providers and builds the two adapters.
            this.binding.itemsRvDetails.adapter = this.detailsAdapter as OrderItemsAdapter
            this.binding.itemsRvPayments.adapter = this.paymentsAdapter as OrderItemsAdapter
            val buttonClickListener = p_2(15, this)
            button.setOnClickListener(buttonClickListener)
            progressDialog = ProgressDialogs.show(loadingManager, R.string.progress_abstract, 14)
            val rxViewModel = presenter
            val rx = rxViewModel.combinedObservable
            // Streams map to handlers: combinedObservable to 4 (button), refreshSubject to 6
            // (header and title), stateObservable to 8 (location), selectionObservable to 10
            // (details) and dataObservable to 1 (payments).
            val onNext = OrderDetailObserver(this, 4)
            val onError = OrderDetailObserver(this, 5)
            val hostDisposable = ViewUtils.subscribeTo(rx, onNext, onError)
            disposables.add(hostDisposable)
            val rxRefresh = viewModel.refreshSubject
            val onNextRefresh = OrderDetailObserver(this, 6)
            val onErrorRefresh = OrderDetailObserver(this, 7)
            disposables.add(ViewUtils.subscribeTo(rxRefresh, onNextRefresh, onErrorRefresh))
            val rxState = viewModel.stateObservable
            val onNextState = OrderDetailObserver(this, 8)
            val onErrorState = OrderDetailObserver(this, 9)
            disposables.add(ViewUtils.subscribeTo(rxState, onNextState, onErrorState))
            val rxSelection = viewModel.selectionObservable
            val onNextSelection = OrderDetailObserver(this, 10)
            val onErrorSelection = OrderDetailObserver(this, 11)
            disposables.add(ViewUtils.subscribeTo(rxSelection, onNextSelection, onErrorSelection))
            val rxData = viewModel.dataObservable
            val onNextData = OrderDetailObserver(this, 1)
            val onErrorData = OrderDetailObserver(this, 2)
            disposables.add(ViewUtils.subscribeTo(rxData, onNextData, onErrorData))
            val rxLoading = viewModel.initialObservable
            val predicate = RxLambdaAdapter(2, PreorderFunctions.instance12)
            val rxLoadingMapped = rxLoading.map(predicate)
            // distinctUntilChanged keeps repeated equal values from showing or dismissing the
            // progress dialog twice; this subscription passes no error handler.
            val rxLoadingDistinct = rxLoadingMapped.distinctUntilChanged()
            val onNextLoading = OrderDetailObserver(this, 3)
            disposables.add(ViewUtils.subscribeObservable(rxLoadingDistinct, onNextLoading))
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val unusedFlag: Int = 0
    }
}

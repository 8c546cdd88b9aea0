/*
 * Bundles many unrelated callbacks into one function object: invoke switches on selector and casts
 * value, receiver and capture to the types that branch expects, so a wrong pairing of selector and
 * arguments fails only at run time on a cast. Most branches return Unit, while a few return data:
 * a Boolean for the paging check, a formatted string, a list of bill entries, a Triple or a
 * reactive stream. Selectors 21 and 22 go through configureMap and selectors 2 and 12 through
 * buildPaymentFlow, and both helpers branch on selector again. The payment stream builds another
 * instance with selector 14 and its progress dialog as capture, and that instance receives the
 * payment step's result as a CheckoutState.
 */
package app.checkout.flow

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.EditText
import androidx.paging.PagingState
import app.actiondetails.ActionDetailsFragment
import app.actiondetails.FragmentView as ActionDetailsView
import app.actiondetails.RewardsViewModel
import app.awards.AwardsScreenContract
import app.awards.AwardsViewModel
import app.awards.RewardDetailsDialogFragment
import app.ui.contract.BaseScreenView
import app.basket.PreorderPresenter
import app.bill.BillPaymentPresenter
import app.bill.ResultMapper
import app.bill.checkout.PaymentTipsFragment
import app.billing.PaymentMappers
import app.fenrotec.OrderSplitPresenter as FenroTecHolder
import app.fenrotec.PaymentObserver
import app.checkin2.FunctionAdapter
import app.checkout.PreOrderCheckoutFragment
import app.checkout.PreOrderCheckoutPresenter
import app.checkout.events.OttSelected
import app.checkout.events.PreOrderSelected
import app.checkout.handlers.PepperRepository
import app.checkout.handlers.SessionStore
import app.databinding.LayoutAwardBurnBinding as BurnLayout
import app.checkout4.ActivityActiveUserGdprEnrollmentBinding as GdprBinding
import app.codes.PostedAction as ShowErrorRunnable
import app.datetime.DateFormatter
import delivery.DeliveryOption
import app.helpers.SharedUtils as ErrorDialogs
import rx.adapters.ClearSessionEvent
import app.fragment.HistoryFragment
import app.fragment.FragmentView as HistoryView
import app.gdpr.GdprFragment
import app.gdpr.ProfilePresenter
import app.gdpr.ProfileView
import app.handlers.PhysicalStampAwardDialog
import app.lambdas.DispatchLambda
import app.lambdas.DobEnrollmentDialog
import app.lambdas.SignUpContract
import app.lambdas.SignUpViewModel
import app.zenvafen.FilterGroupAdapter
import app.zenvafen.FilterGroupViewHolder
import app.zenvafen.SelectableTag
import app.zenvafen.SelectableTagGroup
import app.zenvafen.SelectedLocationFilter
import app.locations2.LocationSearchFragment
import app.login.FragmentDependencies
import app.login.LoginErrorHandler
import app.login.LoginEventHandler
import app.login.LoginResultHandler
import app.menu.ChildItemFormatter
import app.modifiers.ModifierOptionFunctions
import app.order.OrderItemUtils
import app.order.basket.BasketLambda
import app.order.basket.OrderPipelineFunctions
import app.order.basket.OrderViewModel
import app.order2.OrderStateHandler as BillStep
import app.order2.BillViewModel
import app.order2.CheckoutInput
import app.order2.CheckoutState
import app.order2.LambdaAdapter
import app.order2.OrderTotalsInputsFunction
import app.order2.SplittableOrderItem
import app.checkout2.GPayPaymentMethod as ExternalPayment
import app.checkout2.PaymentMethod as PaymentSelection
import app.checkout2.SavedCard as SavedCardPayment
import app.checkout2.FreePaymentMethod as WalletPayment
import app.gpay.GooglePayPaymentResult as PaymentConfig
import app.pdf.consumer.ActionConsumer
import product.menu.ActionSummary
import app.recommendation.RecommendationEntry
import app.rx2.CurrencyFormatter
import app.rx3.LambdaFunctions
import app.signup.ui.GoogleSignInDialog
import app.signup.ui.SignUpViewContract as GoogleSignInHost
import app.signup.ui.SignUpViewModel as SignUpScreenHolder
import app.startorder.OrderMode
import app.startorder.StartOrderInputDialog
import app.tenant.ProgressDialogs
import app.tenant.TenantConfig
import app.text.Preconditions
import app.callbacks.BaseCheckoutPresenter as CheckoutPresenterHolder
import app.ui.base.OrderDetailFragment
import app.ui.progress.ProgressDialog
import app.util.ViewUtils
import app.talvefen.SdkViewModel
import app.talvefen.TalveFenFragment
import app.talvefen.ViewModelContract
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.causes.Cause
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.events.EventType as ActionType
import com.dorvono.peppersdk.model.gift.CreateGiftResponse
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.settings.RegionSettings
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.User
import kotlin.Function1
import kotlin.jvm.internal.Lambda

/**
 * Function object shared by several call sites: [selector] picks the behaviour,
 * [receiver] and [capture] hold the values it closes over.
 */
class MultiLambda(
    @JvmField val receiver: Any?,
    @JvmField val selector: Int,
    @JvmField val capture: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Called from invoke for selectors 21 and 22. Selector 21 takes the circle branch and every
     * other selector, in practice 22, takes the padding branch, so receiver and capture swap
     * roles: the fragment is receiver for 21 but capture for 22.
     */
    fun configureMap(map: a4.c_2) {
        when (selector) {
            21 -> {
                // Adds the circle to the map and keeps the resulting handle on the fragment
                val fragment = receiver as LocationSearchFragment
                val circleOptions = capture as c4.d_2
                val responseSpec: c4.c_2
                // Any RemoteException raised while the options are sent or the reply is read is
                // rethrown unchecked as RuntimeRemoteException, so callers see no checked
                // exception and locationCircle keeps its old value.
                try {
                    s5.o0_2.l(circleOptions, "CircleOptions must not be null.")
                    val delegate = map.a
                    val parcel = delegate.D()
                    v3.d_2.b(parcel, circleOptions)
                    val reply = delegate.c(parcel, 35)
                    val binder = reply.readStrongBinder()
                    val interfaceMarker = v3.i_2.c
                    // A null binder in the reply still yields a handle, wrapping null. Otherwise a
                    // local interface registered under the circle delegate descriptor is used
                    // directly when its type matches, and the binder itself is wrapped when it
                    // does not.
                    val nativeCircle = if (binder == null) {
                        null
                    } else {
                        val localInterface =
                            binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
                        if (localInterface is v3.j_2) localInterface else v3.h_2(binder)
                    }
                    // The reply is recycled only after the binder has been read from it, and
                    // before the handle is built.
                    reply.recycle()
                    responseSpec = c4.c_2(nativeCircle)
                } catch (exception: RemoteException) {
                    throw RuntimeRemoteException(exception)
                }
                // Assigned only after the whole exchange has succeeded.
                fragment.locationCircle = responseSpec
            }

            else -> {
                // Pads the map so that it starts below the given view
                val dp = (receiver as View).bottom
                // In this branch receiver is the anchoring view and capture the fragment. The
                // view's bottom edge is used in pixels as read, while the 4 and 32 dp amounts go
                // through ViewUtils.dpToPx with the fragment's resources and are truncated to Int,
                // so a result of 10.5 becomes 10.
                val fragment = capture as LocationSearchFragment
                val resources = fragment.resources
                val top = ViewUtils.dpToPx(4.0f, resources).toInt()
                val resources2 = fragment.resources
                val bottom = ViewUtils.dpToPx(32.0f, resources2).toInt()
                try {
                    val nativeMap = map.a
                    val parcel = nativeMap.D()
                    // Four ints are written in a fixed order: 0, the view bottom, the 4 dp value
                    // and the 32 dp value. Parcels are read positionally, so this order must not
                    // change.
                    parcel.writeInt(0)
                    parcel.writeInt(dp)
                    parcel.writeInt(top)
                    parcel.writeInt(bottom)
                    nativeMap.G(parcel, 39)
                } catch (exception: RemoteException) {
                    throw RuntimeRemoteException(exception)
                }
            }
        }
    }

    /**
     * Builds the reactive stream for selectors 2 and 12, both reached from invoke with the payload
     * of a ClearSessionEvent. Selector 2 loads orders from the repository in receiver, and every
     * other selector runs a payment with the method given as value.
     */
    fun buildPaymentFlow(value: Any?): io.reactivex.b0_2<*> = when (selector) {
        2 -> {
            // A non-null value must be an OrderV4. Only its id is used, and the order is fetched
            // again from the repository rather than taken as given.
            if (value != null) {
                val repository = receiver as PepperRepository
                val orderId = (value as OrderV4).id
                val order = repository.fetchItem(orderId)
                val mapper = FunctionAdapter(7, LambdaFunctions.ORDER_RESULT)
                io.reactivex.internal.operators.single.m_2(order, mapper, 1).h(m7.t_2(4))
            } else {
                // With no order, orders are listed with the TAB and TABLE options, passing the
                // Dialog held in capture, which may be null, as the last argument. The result is
                // mapped with FunctionAdapter 8 and ORDERS_RESULT.
                val orders = (receiver as PepperRepository).fetchOrders(
                    true,
                    arrayOf(DeliveryOption.TAB, DeliveryOption.TABLE),
                    null,
                    null,
                    capture as Dialog?
                )
                val mapper = FunctionAdapter(8, LambdaFunctions.ORDERS_RESULT)
                io.reactivex.internal.operators.single.m_2(orders, mapper, 1)
            }
        }

        else -> {
            // For payment, value must be a PaymentSelection or null. Both early exits below return
            // before the progress dialog is created, so neither of them opens a dialog.
            val paymentMethod = value as PaymentSelection?
            if (paymentMethod == null) {
                io.reactivex.x_2.d(IllegalArgumentException())
            } else {
                val isCard = paymentMethod is SavedCardPayment
                // Only saved cards are checked for expiry; the wallet and external methods go
                // straight on to the payment steps.
                if (isCard && (paymentMethod as SavedCardPayment).expired) {
                    io.reactivex.x_2.d(PepperError("Card has expired"))
                } else {
                    val paymentPresenter = receiver as BillPaymentPresenter
                    val viewModel = paymentPresenter.billUseCase
                    // capture may be null and is passed, together with the view model, to
                    // OrderTotalsInputsFunction.
                    val input = capture as app.order2.Bounds?
                    val progressDialog = ProgressDialogs.show(
                        paymentPresenter.uiLoadingManager,
                        R.string.progress_processing_payment,
                        10
                    )
                    // orderInputs is built from the seven view model sources together with a
                    // ResultMapper over OrderTotalsInputsFunction, and every payment branch below
                    // starts from it.
                    val orderInputs = io.reactivex.n_2.e(
                        viewModel.orderSubject,
                        viewModel.paymentSummary,
                        viewModel.totalState,
                        viewModel.tipSubject,
                        viewModel.awardSubject,
                        viewModel.criterionSubject,
                        viewModel.paymentMethodSubject,
                        ResultMapper(OrderTotalsInputsFunction(viewModel, input), 1)
                    ).x().r()
                    // Saved cards are matched by type and the two singleton methods by identity.
                    // Any other PaymentSelection throws NoWhenBranchMatchedException while the
                    // stream is being assembled, not when it runs.
                    val paymentResult = when (paymentMethod) {
                        is SavedCardPayment -> io.reactivex.internal.operators.single.m_2(
                            orderInputs,
                            LambdaAdapter(23, BillStep(viewModel, 13)),
                            0
                        )

                        // The wallet path is a single mapping with WALLET_RESULT and uses no
                        // BillStep.
                        WalletPayment.INSTANCE -> io.reactivex.internal.operators.single.m_2(
                            orderInputs,
                            LambdaAdapter(24, PaymentMappers.WALLET_RESULT),
                            1
                        )

                        // The external method runs in three stages, BillStep 14, then BillStep 15,
                        // then EXTERNAL_RESULT, each fed by the one before. Saved card and wallet
                        // payments take a single stage.
                        ExternalPayment.INSTANCE -> {
                            val prepared = io.reactivex.internal.operators.single.m_2(
                                orderInputs,
                                LambdaAdapter(25, BillStep(viewModel, 14)),
                                0
                            )
                            val confirmed = io.reactivex.internal.operators.single.m_2(
                                prepared,
                                LambdaAdapter(26, BillStep(viewModel, 15)),
                                0
                            )
                            io.reactivex.internal.operators.single.m_2(
                                confirmed,
                                LambdaAdapter(27, PaymentMappers.EXTERNAL_RESULT),
                                1
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Loading is tracked through the view model's loadingCounter around whichever
                    // payment stream was chosen.
                    val awaitedResult = paymentResult.b(app.rx2.ErrorHandler.trackLoading(viewModel.loadingCounter))
                    // The result goes to a new MultiLambda with selector 14, which casts it to
                    // CheckoutState and calls subscribeToOrderUpdates with the same progress
                    // dialog.
                    val withOrder = io.reactivex.internal.operators.single.m_2(
                        awaitedResult,
                        LambdaAdapter(28, MultiLambda(viewModel, 14, progressDialog)),
                        0
                    )
                    // The progressDialog shown above is also passed to ErrorHandler.withProgress
                    // on the final stream, so one dialog serves both steps.
                    withOrder.b(app.rx2.ErrorHandler.withProgress(progressDialog))
                }
            }
        }
    }

    /**
     * Dispatches on selector. Each branch casts value, receiver and capture to its own types, so
     * an instance must be built with the argument types its selector expects.
     */
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> {
            val callback = value as ModuleScope
            val initialRefresh = receiver as LoadType
            val initialState = capture as PagingState<*, *>
            val existingEntries = callback.entries
            // Only the first entry whose loadType matches is updated. Its state is replaced in
            // place and false is returned without adding anything.
            val matchingState = existingEntries.firstOrNull { it.loadType == initialRefresh }
            if (matchingState != null) {
                matchingState.state = initialState
                false
            } else if (callback.counts[initialRefresh.ordinal] == 3 && initialRefresh != LoadType.REFRESH) {
                existingEntries.add(PagingEntry(initialRefresh, initialState))
                false
            } else if (callback.counts[initialRefresh.ordinal] == 1 || initialRefresh == LoadType.REFRESH) {
                val activeSlots = callback.slots
                // A REFRESH clears slot 0 before the lookup. The entry is appended and true
                // returned only when the slot at this type's ordinal is null; otherwise nothing
                // changes. This append is the only way the branch returns true.
                if (initialRefresh == LoadType.REFRESH) {
                    activeSlots[0] = null
                }
                val loadState = activeSlots[initialRefresh.ordinal]
                if (loadState == null) {
                    existingEntries.add(PagingEntry(initialRefresh, initialState))
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        2 -> {
            val event = value as ClearSessionEvent
            // Selector 2 passes on the event's value, an OrderV4 or null, and returns the
            // order-loading stream from buildPaymentFlow.
            buildPaymentFlow(event.value)
        }

        3 -> {
            val order = value as OrderV4
            // receiver is the delivery option and may be null. Each handled option stores the
            // order under its own storage key before posting its event, and null or any other
            // option does nothing.
            when (receiver as DeliveryOption?) {
                DeliveryOption.PREORDER -> {
                    val repository = capture as PepperRepository
                    repository.storage.storeObject(order, "current_pre_order_oc2")
                    val event = PreOrderSelected(order)
                    repository.eventBus.post(event)
                }

                DeliveryOption.ORDER_TO_TABLE -> {
                    val repository = capture as PepperRepository
                    repository.storage.storeObject(order, "current_ott_oc2")
                    val event = OttSelected(order)
                    repository.eventBus.post(event)
                }

                else -> {}
            }
            Unit
        }

        4 -> {
            val user = value as User
            val repository = receiver as PepperRepository
            // The default tip from capture is applied to the user read from storage, and that user
            // is saved through the repository. When storage holds no user, nothing is changed.
            val cachedUser = repository.storage.getUser()
            if (cachedUser != null) {
                cachedUser.setDefaultTip(capture as Tip)
                repository.saveUser(cachedUser)
            }
            Unit
        }

        5 -> {
            var template = value as String
            val awardOption = receiver as Award?
            val config = capture as TenantConfig
            // A blank template returns an empty string at once. Otherwise at most one count
            // placeholder is filled, with {{available}} taking priority over {{current}}. The
            // count is 0 when receiver holds no award, and the template passes through
            // Preconditions.formatCount with that count before the placeholder text is replaced.
            if (template.isBlank()) {
                ""
            } else {
                if (template.contains("{{available}}", false)) {
                    val balance = if (awardOption != null) awardOption.available else 0
                    template = Preconditions.formatCount(balance, template)
                    template = template.replace("{{available}}", balance.toString())
                } else if (template.contains("{{current}}", false)) {
                    val balance = if (awardOption != null) awardOption.current else 0
                    template = Preconditions.formatCount(balance, template)
                    template = template.replace("{{current}}", balance.toString())
                }
                // {{currency}} always uses the available amount divided by 100, so available 250
                // is formatted as 2.5 with the TenantConfig in capture. This check runs whether or
                // not a count placeholder was filled.
                if (template.contains("{{currency}}", false)) {
                    val currencyValue = if (awardOption != null) awardOption.available else 0
                    val currencyText = CurrencyFormatter.formatCurrency(config, currencyValue.toDouble() / 100)
                    template = template.replace("{{currency}}", currencyText)
                }
                template
            }
        }

        6 -> {
            val showUnmasked = value as Boolean
            // true shows the Drawable from capture in the right-hand slot of the EditText in
            // receiver. false passes null, which removes it, and the other three slots are always
            // cleared.
            val drawable = if (showUnmasked) capture as Drawable? else null
            (receiver as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            Unit
        }

        7 -> {
            val screen = value as BaseScreenView
            val throwable = receiver as Throwable
            // This error pattern is shared with selectors 9, 17, 18 and 26. The throwable in
            // receiver supplies the text and falls back to R.string.error_abstract from the
            // presenter in capture only when the message is null, so an empty message is shown as
            // is.
            val message = throwable.message
                ?: (capture as CheckoutPresenterHolder).resourceManager.getString(R.string.error_abstract)
            (screen as PaymentTipsFragment<*, *, *>).showErrorDialog(message)
            Unit
        }

        8 -> {
            val customValue = value as String
            val fragment = receiver as PaymentTipsFragment<*, *, *>
            // The confirm button is enabled only for non-blank text: "  " disables it while "5"
            // enables it. The raw text, spaces included, is then passed to the object in capture.
            val showError = !customValue.isBlank()
            fragment.typedBinding.confirmButton.setEnabled(showError)
            (capture as kotlinx.coroutines.flow.r1_2<Any?>).i(customValue)
            Unit
        }

        9 -> {
            val screen = value as GoogleSignInHost
            val throwable = receiver as Throwable
            val message = throwable.message
                ?: (capture as SignUpScreenHolder).resourceManager.getString(R.string.error_abstract)
            (screen as GoogleSignInDialog).showMessageDialog(message)
            Unit
        }

        10 -> {
            val throwable = value as Throwable
            val message = throwable.message
            // The checks run in order. A message containing "pending", in any case, wins even over
            // a 401 RestError and dispatches LoginEventHandler with the number from capture. A 401
            // without that text dispatches LoginResultHandler, and every other error goes to
            // LoginErrorHandler with the throwable.
            if (message != null && message.contains("pending", true)) {
                val number = capture as String
                (receiver as FragmentDependencies).dispatch(LoginEventHandler(number, 5))
            } else if (throwable is RestError && throwable.statusCode == 401) {
                val presenter = receiver as FragmentDependencies
                presenter.dispatch(LoginResultHandler(presenter, 2))
            } else {
                val presenter = receiver as FragmentDependencies
                presenter.dispatch(LoginErrorHandler(throwable, presenter, 1))
            }
            Unit
        }

        11 -> {
            val screen = value as ViewModelContract
            val throwable = receiver as Throwable
            val sdkViewModel = capture as SdkViewModel
            // Unlike the other error branches, a blank message falls back to
            // R.string.error_abstract as well as a missing one. The text is shown with true as the
            // second argument.
            val message = (throwable.message ?: "").let { text ->
                if (text.isBlank()) sdkViewModel.resourceManager.getString(R.string.error_abstract) else text
            }
            (screen as TalveFenFragment).showMessage(message, true)
            Unit
        }

        12 -> {
            val event = value as ClearSessionEvent
            // This takes the same path as selector 2, but here the instance's selector sends
            // buildPaymentFlow down its payment branch, so the event's value must be a
            // PaymentSelection or null.
            buildPaymentFlow(event.value)
        }

        13 -> {
            val disposable = value as io.reactivex.disposables.Disposable
            val presenter = receiver as BillViewModel
            // The disposable already on the view model is disposed before the PaymentObserver from
            // capture replaces it, so only the newest one is kept.
            presenter.disposable?.dispose()
            presenter.disposable = capture as PaymentObserver
            Unit
        }

        14 -> {
            val state = value as CheckoutState
            val presenter = receiver as BillViewModel
            val orderData = state.input
            val paymentConfig = state.config
            val gatewayMode = state.gateway
            // Receives the CheckoutState produced by the stream built in buildPaymentFlow. The
            // progress dialog in capture is the one shown there, and subscribeToOrderUpdates'
            // return value becomes the branch result.
            BillViewModel.subscribeToOrderUpdates(
                capture as ProgressDialog,
                paymentConfig,
                orderData,
                presenter,
                null,
                gatewayMode
            )
        }

        15 -> {
            val order = (value as ClearSessionEvent).value
            // The result is ordered as the checkout input from receiver, the payment config from
            // capture, then the event's order.
            Triple(
                receiver as CheckoutInput,
                capture as PaymentConfig,
                order
            )
        }

        16 -> {
            // Builds one splittable bill entry for every unit of each top-level item
            val order = value as OrderV4
            val itemMapper = (receiver as FenroTecHolder).billDeps
            val currentUserId = (capture as SessionStore).getUserId()
            // Only items kept by OrderCalculator.filterActiveItems are considered. An empty result
            // returns an empty list before users and payments are read.
            val items = app.support.OrderCalculator.filterActiveItems(order.items) as List<OrderV4Item>
            if (items.isEmpty()) {
                emptyList<SplittableOrderItem>()
            } else {
                // Users are indexed by id, and a missing users or payments list counts as empty.
                val usersById = order.users?.associateBy { it.id } ?: emptyMap()
                // A payment counts toward paid status only when it is not deleted and lists item
                // ids. Those ids are grouped per user into mutable lists, so each claimed unit can
                // remove one matching id below.
                val claimingPayments = order.payments?.filter { payment ->
                    !payment.isDeleted && !payment.itemIds.isNullOrEmpty()
                } ?: emptyList()
                val paidItemIdsByUser = claimingPayments.groupBy { it.userId }
                    .mapValues { entry -> entry.value.flatMap { it.itemIds ?: emptyList() }.toMutableList() }
                val splittableItems = ArrayList<SplittableOrderItem>()
                for (item in items) {
                    // Only top-level items, those with a blank parentReferenceId, produce entries.
                    // Children are found by matching their parentReferenceId to this item's
                    // referenceId, and an item without a referenceId has no children.
                    if (item.parentReferenceId.isNullOrBlank()) {
                        val children = if (item.referenceId.isNullOrBlank()) {
                            emptyList()
                        } else {
                            items.filter { it.parentReferenceId == item.referenceId }
                        }
                        val modifiers = item.modifiers
                        val modifierOptions = if (modifiers != null) {
                            ViewUtils.groupWithCounts(
                                modifiers.mapNotNull { it.options }.flatten(),
                                ModifierOptionFunctions.GROUP_KEY
                            )
                        } else {
                            emptyList()
                        }
                        // Prices are per unit of the parent. Each child's cost times its quantity
                        // is spread over the parent quantity, and modifier options add (tax +
                        // cost) × option quantity × group count. For a parent of cost 500 and
                        // quantity 2, with a child of cost 100 and quantity 2 and no modifiers,
                        // childrenTotal is 100 and unitPrice is 600.
                        val childrenTotal = children.sumOf { child -> child.cost * child.quantity / item.quantity }
                        val modifiersTotal = modifierOptions.sumOf { (count, option) ->
                            (option.taxToAdd + option.cost) * option.quantity * count.toInt()
                        }
                        val unitPrice = item.cost + childrenTotal + modifiersTotal
                        val userIds = item.claimedBy ?: emptyList()
                        // One entry is made per unit of quantity. claimedBy is matched by
                        // position, so unit 0 belongs to the first claiming user and units past
                        // the end of the list are unclaimed.
                        for (index in 0 until item.quantity) {
                            val userId = userIds.getOrNull(index)
                            val user = if (userId != null) usersById[userId] else null
                            val isPaid = if (userId != null) {
                                // remove takes one occurrence of the item id from that user's paid
                                // list, so a payment listing the id once marks only one unit as
                                // paid. A user with no paid list gives false.
                                paidItemIdsByUser[userId]?.remove(item.id) ?: false
                            } else {
                                false
                            }
                            val productName = item.productName
                            // The description prefers the child items, then the modifier labels,
                            // and is null when the item has neither.
                            val description = if (children.isNotEmpty()) {
                                children.joinToString(transform = ChildItemFormatter(item, 1))
                            } else if (modifierOptions.isNotEmpty()) {
                                modifierOptions.joinToString(transform = ModifierOptionFunctions.LABEL)
                            } else {
                                null
                            }
                            val itemIds = if (children.isEmpty()) {
                                listOf(item.id)
                            } else {
                                val childIds = ArrayList<String>()
                                for (child in children) {
                                    val childId = child.id
                                    // copies uses integer division. A child of quantity 2 under a
                                    // parent of quantity 2 adds its id once per unit, while a
                                    // child of quantity 1 under a parent of quantity 2 adds
                                    // nothing. The parent's own id always comes last.
                                    val copies = child.quantity / item.quantity
                                    childIds.addAll(
                                        when (copies) {
                                            0 -> emptyList()
                                            1 -> listOf(childId)
                                            else -> ArrayList<String>(copies).apply { repeat(copies) { add(childId) } }
                                        }
                                    )
                                }
                                childIds + item.id
                            }
                            // A unit is selectable when it is unpaid and either unclaimed or
                            // claimed by the user id from the SessionStore. A claiming id not
                            // found among the order's users leaves user null, so that unit counts
                            // as unclaimed here.
                            val selectable = !isPaid && (user == null || userId == currentUserId)
                            splittableItems.add(
                                SplittableOrderItem(productName, description, user, isPaid, itemIds, unitPrice, index, selectable)
                            )
                        }
                    }
                }
                splittableItems
            }
        }

        17 -> {
            val screen = value as SignUpContract
            val throwable = receiver as Throwable
            val message = throwable.message
                ?: (capture as SignUpViewModel).resourceManager.getString(R.string.error_abstract)
            val dialog = screen as DobEnrollmentDialog
            // The dialog is shown through the child fragment manager only while the
            // DobEnrollmentDialog is added; otherwise the error is not shown.
            if (dialog.isAdded) {
                val message2 = dialog.childFragmentManager
                ErrorDialogs.showDialogWithListener(message, message2, null)
            }
            Unit
        }

        18 -> {
            val screen = value as ProfileView
            val throwable = receiver as Throwable
            val message = throwable.message
                ?: (capture as ProfilePresenter).resourceManager.getString(R.string.error_abstract)
            val fragment = screen as GdprFragment
            (fragment.getBinding() as GdprBinding).submit.setEnabled(true)
            fragment.showMessageDialog(message)
            Unit
        }

        19 -> {
            val screen = value as ActionDetailsView
            val action = receiver as Action
            val actionName = action.locationTitle
            // The subject is the location title, or nothing when it is null, followed by "
            // receipt". The body depends on the event type and is empty for types other than
            // purchase and top-up.
            val subject = (actionName ?: "") + " receipt"
            val presenter = capture as RewardsViewModel
            val actionMetrics = action.eventType
            val resources = presenter.resources
            val emailBody = when (actionMetrics) {
                ActionType.TYPE_PURCHASE -> {
                    val balance = action.amount
                    val amount = action.actionDisplayMetadata
                    val tips = if (amount != null) amount.totalTax else null
                    val totalIds = tips ?: 0.0
                    val billMenu = presenter.configDataManager
                    billMenu.isTippingEnabled(null)
                    // The subtotal is amount minus total tax, with 0 tax when there is no display
                    // metadata. For an amount of 12.0 and tax of 2.0, the lines read Subtotal
                    // 10.0, tax 2.0 and Total 12.0, each formatted by CurrencyFormatter with the
                    // config data manager.
                    val paymentLines = balance - totalIds - 0.0
                    val temporaryBuilder = StringBuilder()
                    val receiptText = action.locationTitle ?: ""
                    temporaryBuilder.append("Thanks for visiting " + receiptText + ", " + action.userName)
                    temporaryBuilder.append("\n------------\n")
                    if (!action.actionDisplayMetadata?.description.isNullOrBlank()) {
                        temporaryBuilder.append(action.actionDisplayMetadata?.description)
                        temporaryBuilder.append("\n")
                    }
                    temporaryBuilder.append("Receipt #" + action.shortCode).append("\n")
                        .append(DateFormatter.format(action.whenDate, resources)).append("\n------------\n")
                        .append("Subtotal: " + CurrencyFormatter.formatCurrency(billMenu, paymentLines)).append("\n")
                    // The tax label comes from the current settings' region settings.
                    val orderV4 = billMenu.getCurrentSettings()
                    var regionSettings: RegionSettings? = null
                    if (orderV4 != null) {
                        regionSettings = orderV4.regionSettings
                    }
                    temporaryBuilder
                        .append(
                            (if (regionSettings != null) regionSettings.taxLabel else null) + ": " +
                                CurrencyFormatter.formatCurrency(billMenu, totalIds)
                        ).append("\n")
                        .append("Total: " + CurrencyFormatter.formatCurrency(billMenu, balance)).append("\n------------\n")
                    val freeDevices = action.actionDisplayMetadata
                    temporaryBuilder.append("VAT #" + ((if (freeDevices != null) freeDevices.vatNumber else null) ?: "")).toString()
                }

                // Top-up receipts show the amount through the view model's formatAction instead of
                // a tax breakdown.
                ActionType.TYPE_TOPUP -> {
                    val blockExtensions = StringBuilder()
                    val baseErrorMessage = action.locationTitle ?: ""
                    blockExtensions.append("Thanks for topping up your balance at " + baseErrorMessage)
                    blockExtensions.append("\n------------\n")
                    if (!action.actionDisplayMetadata?.description.isNullOrBlank()) {
                        blockExtensions.append(action.actionDisplayMetadata?.description)
                        blockExtensions.append("\n")
                    }
                    blockExtensions.append("Receipt #" + action.shortCode).append("\n")
                        .append(DateFormatter.format(action.whenDate, resources)).append("\n------------\n")
                        .append("Amount: " + presenter.formatAction(action)).append("\n------------\n").toString()
                }

                else -> ""
            }
            val fragment = screen as ActionDetailsFragment
            // The body is sent as text/html in a SEND intent, wrapped in a chooser titled "Email:"
            // and started from the fragment.
            val emailIntent = Intent("android.intent.action.SEND")
            emailIntent.setType("text/html")
            emailIntent.putExtra("android.intent.extra.SUBJECT", subject)
            emailIntent.putExtra("android.intent.extra.TEXT", emailBody)
            fragment.startActivity(Intent.createChooser(emailIntent, "Email:"))
            Unit
        }

        20 -> {
            val screen = value as HistoryView
            val orderId = receiver as String
            val actionOption = (capture as ActionSummary).source
            val fragment = screen as HistoryFragment
            val manager = fragment.navigator()
            val detailFragment = OrderDetailFragment()
            val arguments = Bundle()
            // The order id from receiver and the action's source from capture go under
            // ARG_ORDER_ID and ARG_ORDER_ACTION. The fragment is then added through the history
            // fragment's navigator with true as the second argument.
            arguments.putString("ARG_ORDER_ID", orderId)
            arguments.putSerializable("ARG_ORDER_ACTION", actionOption)
            detailFragment.arguments = arguments
            manager.navigationManager.addFragment(detailFragment, true)
            Unit
        }

        21 -> {
            // Selector 21 reaches the circle branch of configureMap, with the map given as value.
            configureMap(value as a4.c_2)
            Unit
        }

        22 -> {
            // Selector 22 reaches the padding branch of configureMap.
            configureMap(value as a4.c_2)
            Unit
        }

        23 -> {
            val selectedTag = value as SelectableTag
            val adapter = receiver as FilterGroupAdapter
            val callback = adapter.onTagsChanged
            // Nothing happens when the adapter has no onTagsChanged callback. Otherwise the tag's
            // group is looked up from the holder's binding adapter position at the time of the
            // call and reported with the tag id.
            if (callback != null) {
                val holder = capture as FilterGroupViewHolder
                val parent = adapter.getItem(holder.getBindingAdapterPosition()) as SelectableTagGroup
                val filter = SelectedLocationFilter(parent.id, selectedTag.id)
                callback.invoke(filter)
            }
            Unit
        }

        24 -> {
            // Moves the renderer's origin to random points inside the dialog's particle area
            val elapsedTime = value as Long
            val renderer = receiver as app.particles.Cleanable
            val dialog = capture as PhysicalStampAwardDialog
            val particleCount = 100
            for (step in 0 until particleCount) {
                val converter = kotlin.random.Random.Default
                val screenWidth = (dialog.getBinding() as BurnLayout).particleArea
                val randomX = converter.nextInt(screenWidth.width)
                val screenHeight = dialog.getBinding() as BurnLayout
                val randomY = converter.nextInt(screenHeight.particleArea.height)
                val initialBounds = renderer.location
                // minX equals maxX and minY equals maxY, so each pass sets a single point relative
                // to the renderer's location. nextInt needs a positive width and height for
                // particleArea, or it throws IllegalArgumentException.
                renderer.minX = randomX - initialBounds[0]
                renderer.maxX = renderer.minX
                renderer.minY = randomY - initialBounds[1]
                renderer.maxY = renderer.minY
            }
            Unit
        }

        25 -> {
            val response = value as CreateGiftResponse
            (receiver as AwardsViewModel).dispatch(DispatchLambda(6, capture as Cause))
            Unit
        }

        26 -> {
            val screen = value as AwardsScreenContract
            val throwable = receiver as Throwable
            val message = throwable.message
                ?: (capture as AwardsViewModel).resourceManager.getString(R.string.error_abstract)
            val fragment = screen as RewardDetailsDialogFragment
            val rootView = fragment.view
            if (rootView != null) {
                // Posting to the root view defers the error dialog to the view's message queue.
                // When the fragment has no view, the error is not shown.
                rootView.post(ShowErrorRunnable(fragment, 23, message))
            }
            Unit
        }

        27 -> {
            val location = value as Location
            val presenter = receiver as OrderViewModel
            val currentOrder = capture as OrderV4
            val deliveryOption = currentOrder.scenario
            // PREORDER and TAB open the pre-order screen for the chosen location's id, and
            // ORDER_TO_TABLE and TABLE show the start-order dialog in OTT mode. Any other scenario
            // does nothing.
            val isPreOrderFlow = deliveryOption == DeliveryOption.PREORDER || deliveryOption == DeliveryOption.TAB
            val navigator = presenter.navigationCallback
            if (isPreOrderFlow) {
                val selectedSlot = location.id
                navigator.openPreOrder(selectedSlot, null)
            } else {
                val deliveryOption2 = currentOrder.scenario
                if (deliveryOption2 == DeliveryOption.ORDER_TO_TABLE || deliveryOption2 == DeliveryOption.TABLE) {
                    val dialog = StartOrderInputDialog.newInstance(OrderMode.OTT, location)
                    navigator.navigationManager.showDialog(dialog)
                    val callback = BasketLambda(presenter, 1)
                    val onError = OrderPipelineFunctions.printCartError
                    // Results and errors from the dialog go to BasketLambda and printCartError.
                    // The subscription is added to the view model's disposables.
                    val subscription = dialog.resultSubject.subscribe(
                        ActionConsumer(7, callback),
                        ActionConsumer(8, onError)
                    )
                    presenter.disposables.add(subscription)
                }
            }
            Unit
        }

        28 -> {
            val force = value as Boolean
            // Only a true value adds the recommended product to the order, at its recommendation
            // position.
            if (force) {
                val presenter = receiver as PreorderPresenter
                val useCase = capture as RecommendationEntry
                val recommendationLineViewData = OrderItemUtils.toOrderItem(useCase.shownProduct, useCase.position)
                presenter.useCase.addItem(recommendationLineViewData)
            }
            Unit
        }

        else -> {
            // value may be any Number and is truncated by toInt, so 2.9 becomes 2.
            val index = (value as Number).toInt()
            val presenter = receiver as PreOrderCheckoutPresenter
            val fragment = presenter.getView() as PreOrderCheckoutFragment
            val selectedItem = capture as OrderV4Item
            // The incoming value is any Number, taken as an int quantity for this item.
            // The fragment's quantity listener sets the item's new quantity on the order (as its
            // remove confirmation does with 0).
            presenter.preOrderUseCase.updateItem(selectedItem, index)
            Unit
        }
    }
}

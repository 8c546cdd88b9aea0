/*
 * Packs many small callbacks into one Function1 whose integer mode picks the branch that invoke
 * runs, and each branch casts the three captured values to the types it expects. Modes 3, 7 and 13
 * build SDK requests through requestWithInstanceId, using the invoke argument as the instance id.
 * Modes 5 and 11 turn a placed order into a gift-card order result through toOrderResult. Mode 0,
 * and any mode not listed in invoke, goes to onCompletion. The other modes update state, navigate
 * or map data inline. Callers must capture values of the types their mode casts to, otherwise
 * invoke fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.checkout3

import app.callbacks.ConsumerAdapter
import api.AwardApi
import app.api.UserApi
import awards.AwardExtensions
import awards.rewardCount
import app.ui.PreOrderController as CheckInFlow
import app.ui.TabActionClickListener as LocationDialogAction
import app.order2.CheckoutInput as CheckoutData
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import app.preorder.PreOrderViewModel
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.settings.TenantSettings
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectRequest
import com.dorvono.peppersdk.model.users.UserPasswordResetRequest
import com.dorvono.peppersdk.model.view.ModuleDeclaration
import common.MessageActor
import common.SettingsCacheEntry as TenantSession
import kotlinx.coroutines.handleCoroutineException
import app.tenant.TenantConfig as TenantSessionStore
import app.callbacks.ConsumerAdapter as ResponseConsumer
import app.checkout.handlers.CheckoutResultHandler as ResponseHandler
import app.dialog.DialogType as DialogKind
import com.dorvono.peppersdk.model.events.EventType
import events.ScopedEvent
import app.checkin2.FunctionAdapter
import listing.ListPage
import androidx.paging.CombinedLoadStates as ListRequest
import androidx.paging.LoadStates as ListSource
import app.location2.LocationItem as LocationListItem
import app.locations3.StoreSearchUseCase as LocationListModel
import app.logging.Logger
import okhttp3.Credentials
import product.menu.CustomisableProduct as MenuItem
import app.screens.ModuleRepository
import app.bill2.BillMainView as ScreenView
import rx.adapters.ClearSessionEvent as NullableBox
import app.order.ScenarioPayload as OrderFlowState
import ordering.OrderScenario as OrderOrigin
import orders.PlacedOrderSnapshot
import app.order.PostponedProductRecommendation as RecommendationSelection
import delivery.DeliveryOption as PreOrderFlow
import password.ResetPasswordPresenter
import app.login.FragmentDependencies as LoginPresenter
import app.gpay.GooglePayPaymentResult as PaymentData
import app.recommendation.RecommendationEntry
import app.checkout2.GiftCardContext as OrderResult
import app.checkout2.GiftCardPaymentContext as OrderResultWithPayment
import app.checkout2.GiftCardBasicContext as SimpleOrderResult
import transformers.SingleTransformers
import app.handlers.PhysicalStampAnalyticsCallback as AwardResultHandler
import app.handlers.StampMode as StampAction
import app.handlers.PointsViewModel as StampCardPresenter
import stamps.StampResultMappers
import schedulers.SchedulerTransformers
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import fk.UiHelpers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.internal.UndeliveredElementException

// Shared Function1 implementation: the mode selects which behaviour runs and how
// the three captured values are interpreted.
@Suppress("UNCHECKED_CAST")
class ModeDispatchFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the request for the mode's flow: mode 3 logs in, mode 7 applies a stamp card effect,
     * and every other mode resets a password. In invoke, that last case is mode 13. Each path
     * creates the API service from the repository's SDK and applies the default scheduler
     * transformer. It then attaches a response consumer, followed by the error-handling and
     * progress transformers.
     */
    fun requestWithInstanceId(instanceId: String): io.reactivex.b0_2<*> {
        val ioTransformer = SchedulerTransformers.DEFAULT
        when (mode) {
            3 -> {
                val presenter = first as LoginPresenter
                val repository = presenter.sdkHelper
                val credential = second as String
                val password = third as String
                // The login progress dialog is created before the request exists and is handed to
                // the progress transformer at the end of the chain.
                val progress = presenter.loadingManager.createLoadingDialog(R.string.progress_login)
                // Credentials go out as HTTP Basic authorization built from the captured
                // credential and password.
                val request = repository.pepperSdk.create(UserApi::class.java)
                    .login(Credentials.basic(credential, password), instanceId).b(ioTransformer)
                val onResponse = ResponseConsumer(3, ResponseHandler(repository, 23))
                return io.reactivex.internal.operators.single.h_2(request, onResponse, 3)
                    .b(SingleTransformers.handleErrors(repository.rxUtils))
                    .b(SingleTransformers.withProgress(progress))
            }
            7 -> {
                // Stamp action ordinal 0 rewards and ordinal 1 redeems. Any other ordinal yields a
                // value built from an IllegalArgumentException without calling the API.
                val ordinal = (first as StampAction).ordinal
                return if (ordinal != 0) {
                    if (ordinal != 1) {
                        io.reactivex.x_2.d(IllegalArgumentException("Unsupported mode"))
                    } else {
                        val repository = (second as StampCardPresenter).sdkHelper
                        val award = third as Award
                        val awardId = award.id
                        // The redeem request carries the award's redeem value, while the reward
                        // branch below sends its reward count.
                        val redeemValue = AwardExtensions.redeemValue(award)
                        val request = repository.pepperSdk.create(AwardApi::class.java)
                            .applyStampCardEffect(ApplyStampCardEffectRequest(instanceId, "REDEEM", awardId, redeemValue))
                            .b(ioTransformer)
                        val onResponse = ResponseConsumer(20, ResponseHandler(repository, 18))
                        val applied = io.reactivex.internal.operators.single.h_2(request, onResponse, 3)
                            .b(SingleTransformers.handleErrors(repository.rxUtils))
                            .b(SingleTransformers.withProgress(null))
                        // Award result handler variants 0 and 1 are chained onto the redeem
                        // request before the redeem mapper is applied. The reward branch below
                        // uses variants 2 and 3 and the reward mapper.
                        val withSuccess = io.reactivex.internal.operators.single.h_2(
                            applied,
                            ConsumerAdapter(25, AwardResultHandler(award, 0)),
                            3
                        )
                        val withError = io.reactivex.internal.operators.single.h_2(
                            withSuccess,
                            ConsumerAdapter(26, AwardResultHandler(award, 1)),
                            1
                        )
                        io.reactivex.internal.operators.single.m_2(
                            withError,
                            FunctionAdapter(16, StampResultMappers.redeem),
                            1
                        )
                    }
                } else {
                    val repository = (second as StampCardPresenter).sdkHelper
                    val award = third as Award
                    val awardId = award.id
                    val rewardCount = award.rewardCount
                    val request = repository.pepperSdk.create(AwardApi::class.java)
                        .applyStampCardEffect(ApplyStampCardEffectRequest(instanceId, "REWARD", awardId, rewardCount))
                        .b(ioTransformer)
                    val onResponse = ResponseConsumer(18, ResponseHandler(repository, 9))
                    val applied = io.reactivex.internal.operators.single.h_2(request, onResponse, 3)
                        .b(SingleTransformers.handleErrors(repository.rxUtils))
                        .b(SingleTransformers.withProgress(null))
                    val withSuccess = io.reactivex.internal.operators.single.h_2(
                        applied,
                        ConsumerAdapter(27, AwardResultHandler(award, 2)),
                        3
                    )
                    val withError = io.reactivex.internal.operators.single.h_2(
                        withSuccess,
                        ConsumerAdapter(28, AwardResultHandler(award, 3)),
                        1
                    )
                    io.reactivex.internal.operators.single.m_2(
                        withError,
                        FunctionAdapter(17, StampResultMappers.reward),
                        1
                    )
                }
            }
            else -> {
                val presenter = first as ResetPasswordPresenter
                val repository = presenter.repository
                val resetCode = second as String
                // The credential comes from the presenter, not from the captured values. Here
                // second is the reset code and third is the new password.
                val credential = presenter.credential
                val newPassword = third as String
                val progress = presenter.progressHandler.createLoadingDialog(R.string.progress_update_password)
                val request = repository.pepperSdk.create(UserApi::class.java)
                    .resetPassword(instanceId, UserPasswordResetRequest(resetCode, credential, newPassword))
                    .b(ioTransformer)
                val onResponse = ResponseConsumer(14, ResponseHandler(repository, 19))
                return io.reactivex.internal.operators.single.h_2(request, onResponse, 3)
                    .b(SingleTransformers.handleErrors(repository.rxUtils))
                    .b(SingleTransformers.withProgress(progress))
            }
        }
    }

    /**
     * Wraps the placed order with its gift card data and payment blocks, and adds the payment
     * result only when one was captured. Mode 5 reads the gift card from a CheckoutData in third
     * and the blocks from second. Every other mode, which in invoke means mode 11, reads the gift
     * card from the order flow state in second and the blocks from third. For example, when the
     * payment is null the result carries only the order, gift card and blocks.
     */
    fun toOrderResult(order: OrderV4): OrderResult {
        when (mode) {
            5 -> {
                val payment = first as PaymentData?
                return if (payment != null) {
                    OrderResultWithPayment(order, (third as CheckoutData).giftCard, second as List<com.dorvono.peppersdk.model.order.OrderPaymentBlock>, payment)
                } else {
                    SimpleOrderResult(order, (third as CheckoutData).giftCard, second as List<com.dorvono.peppersdk.model.order.OrderPaymentBlock>)
                }
            }
            else -> {
                val payment = first as PaymentData?
                return if (payment != null) {
                    val giftCardData: GiftCardDataResponse? = (second as OrderFlowState).giftCard
                    OrderResultWithPayment(order, giftCardData, third as List<com.dorvono.peppersdk.model.order.OrderPaymentBlock>, payment)
                } else {
                    SimpleOrderResult(order, (second as OrderFlowState).giftCard, third as List<com.dorvono.peppersdk.model.order.OrderPaymentBlock>)
                }
            }
        }
    }

    /**
     * Mode 0 closes the actor's queue and hands any still-queued messages to the
     * undelivered-element callback. Every other mode delivers the single captured element in
     * second to the function in first, and reports any failure to the coroutine context in third.
     */
    fun onCompletion(cause: Throwable?) {
        when (mode) {
            0 -> {
                (first as Function1<Throwable?, Unit>).invoke(cause)
                val actor = second as MessageActor
                (actor.messageQueue as Channel<Any?>).close(cause)
                // Hand every message still queued to the undelivered-element callback.
                while (true) {
                    // tryReceive never suspends, and once the queue is empty getOrNull yields
                    // null, which ends the loop.
                    val message = (actor.messageQueue as Channel<Any?>).tryReceive().getOrNull() ?: break
                    (third as Function2<Any?, Throwable?, Unit>).invoke(message, cause)
                }
            }
            else -> {
                val function = first as Function1<Any?, Unit>
                val context = third as CoroutineContext
                // The library helper calls the function with the element. If the function throws,
                // the helper returns the failure wrapped in an UndeliveredElementException instead
                // of rethrowing it.
                val exception: UndeliveredElementException? =
                    function.callUndeliveredElementCatchingException(second, null)
                if (exception != null) {
                    // Routing the failure through the context's coroutine exception handling keeps
                    // it from propagating out of this completion callback.
                    handleCoroutineException(context, exception)
                }
            }
        }
    }

    /**
     * Runs the branch for mode with p1 as its input. Branches that only cause side effects return
     * Unit; the others return a mapped value, a request or a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            // Mode 1 passes p1 and the load states captured in second and third to combineStates;
            // first is not read here.
            1 -> combineStates(
                p1 as ListRequest?,
                second as ListSource,
                third as ListSource?
            )
            2 -> {
                val settings = p1 as TenantSettings
                val store = first as TenantSessionStore
                val tenantKey = second as String
                val disposables = third as io.reactivex.disposables.CompositeDisposable
                // Replaces the store's settings cache entry with one that holds the tenant key,
                // the new settings and the disposables.
                store.settingsCacheEntry = TenantSession(tenantKey, settings, disposables)
                Unit
            }
            3 -> {
                requestWithInstanceId(p1 as String)
            }
            4 -> {
                val view = p1 as ScreenView
                val locationId = first as String
                val orderId = second as String
                val tableId = third as String
                val navigator = (view as BillMainActivity).navigator
                val context = navigator.activity
                // The call takes the location, table and order ids in that order, which differs
                // from the first, second, third order in which they were captured.
                context.startActivity(
                    UiHelpers.preOrderIntent(context, PreOrderFlow.ORDER_TO_TABLE, locationId, tableId, null, orderId)
                )
                Unit
            }
            5 -> toOrderResult(p1 as OrderV4)
            6 -> {
                val response = p1 as PagedItemsListResponse<*>
                val selectedIds = first as List<*>
                val model = second as LocationListModel
                val searchQuery = third as String?
                val items = response.items.mapIndexed { index, item ->
                    val location = item as Location
                    // A location counts as selected when its id appears in the captured id list.
                    val isSelected = selectedIds.contains(location.id)
                    // The user location is used only when the model reports having one.
                    val userLocation = model.userLocation.takeIf { model.hasUserLocation }
                    // Only the first item of an unfiltered page is flagged as the nearest one.
                    // With a user location and no search query, index 0 is flagged and index 1 is
                    // not. Any search query clears the flag for every item.
                    val isFirstNearby = userLocation != null && searchQuery == null && index == 0
                    val distance = if (userLocation != null) {
                        // This is the distance from the user to the location, converted to Double;
                        // it stays null when no user location is known.
                        userLocation.distanceTo(utils.LocationUtils.toLocation(location)).toDouble()
                    } else {
                        null
                    }
                    LocationListItem(location, isSelected, isFirstNearby, distance, false)
                }
                // The page keeps the response's next key so that paging can continue from it.
                ListPage(items, response.pageSummary.nextKey)
            }
            7 -> {
                requestWithInstanceId(p1 as String)
            }
            8 -> {
                val quantity = p1 as Int
                // Mode 8 builds an entry from the captured item, recommendation and second item,
                // with p1 as the quantity.
                RecommendationEntry(first as MenuItem, second as ProductRecommendation, third as MenuItem, quantity)
            }
            9 -> {
                val order = p1 as OrderV4
                val viewModel = first as PreOrderViewModel
                // toList copies the products, so later changes to the source list do not alter the
                // stored snapshot.
                val products = (second as List<*>).toList()
                val origin = third as OrderOrigin
                // The snapshot is stamped with the time this callback runs, in milliseconds since
                // the epoch.
                val placedAt = System.currentTimeMillis()
                viewModel.placedOrder = PlacedOrderSnapshot(products, origin, placedAt, order)
                Unit
            }
            10 -> {
                val box = p1 as NullableBox
                val value = box.value
                // The selection is skipped only when the box is empty and the recommendation's
                // type code is 1. An empty box with type code 2, or a filled box with type code 1,
                // is still published.
                if (value != null || (first as ProductRecommendation).typeCode != 1) {
                    val selections = (second as com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney).recommendationSubject
                    val item = third as MenuItem
                    val recommendation = first as ProductRecommendation
                    // The last flag of the selection is always false on this path.
                    selections.onNext(RecommendationSelection(item, recommendation, value as MenuItem?, false))
                }
                Unit
            }
            11 -> toOrderResult(p1 as OrderV4)
            12 -> {
                val event = p1 as ScopedEvent
                val type = first as EventType
                // The event type is compared by identity, and the key and scope by equality; all
                // three must match for the result to be true.
                event.type === type && event.key == second as String && event.scope == third as String
            }
            13 -> {
                requestWithInstanceId(p1 as String)
            }
            14 -> {
                val error = p1 as Throwable
                val moduleId = first as String
                Logger.error("Failed to load module: $moduleId", error)
                (second as AtomicBoolean).set(true)
                val repository = third as ModuleRepository
                // Falls back to the module already stored under this id. If there is none, the
                // result is built from a RuntimeException carrying the localized update-error
                // message.
                if (repository.moduleStore.hasModule(moduleId)) {
                    io.reactivex.x_2.f(repository.moduleStore.getModule(moduleId))
                } else {
                    val message = repository.context.getString(R.string.error_updating_content)
                    io.reactivex.x_2.d(RuntimeException(message))
                }
            }
            // Mode 15 has the repository register the loaded list, passed as p1, against the
            // captured declaration and class.
            15 -> {
                (first as ModuleRepository).registerModules(
                    second as ModuleDeclaration,
                    p1 as List<Nothing>,
                    third as Class<*>
                )
                Unit
            }
            16 -> {
                val location = p1 as Location
                // A location with tabs enabled opens the start tab for the check-in's location.
                // Otherwise, an alert explains that the location has no tabs.
                if (location.isTabEnabled) {
                    val navigator = (first as CheckInFlow).navigator
                    val locationId = (second as CheckIn).locationId
                    navigator.openStartTab(locationId)
                } else {
                    val kind = DialogKind.ALERT
                    val flow = first as CheckInFlow
                    val strings = flow.resManager
                    // The alert body is filled with the location's title through a named argument.
                    val dialog = UiHelpers.createDialog(
                        kind,
                        null,
                        strings.getString(
                            R.string.dialog_error_location_no_tabs_body,
                            args.NamedArgument("title", location.title)
                        )
                    )
                    // The primary button is bound to the flow and to the location captured in
                    // third, with action code 3.
                    dialog.primaryClickListener = LocationDialogAction(flow, third as Location, 3)
                    val activity = flow.navigator.activity
                    flow.navigator.showDialog(dialog)
                }
                Unit
            }
            else -> {
                // Any mode not listed above runs the non-channel branch of onCompletion, which
                // delivers the captured element.
                onCompletion(p1 as Throwable?)
                Unit
            }
        }
    }
}

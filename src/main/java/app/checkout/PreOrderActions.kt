/*
 * Bundles many small callbacks for ordering, checkout, sign-in, check-in and onboarding screens
 * into one Function1, and the kind number picks the branch that invoke runs. Each instance carries
 * two untyped slots, target and extra. The chosen branch casts them to the types it needs, so a
 * kind built with the wrong objects fails with ClassCastException only when it is invoked. Some
 * kinds run inline in invoke; others go to onListUpdated, onLocationChanged, applyToView,
 * onTextChanged or handleError, which switch on kind again to pick their variant. Side-effect
 * branches return Unit, while kinds 8, 9, 14, 19, 20, 25 and 27 hand back a result such as a
 * Single, a tuple or an encoded string.
 */
package app.checkout

import android.app.PendingIntent
import android.content.IntentSender
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Base64
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.sdk.PepperSdk as ServiceProvider
import app.api.ApiClientCallback as ServiceProviderAction
import app.awards2.AwardsCarouselAdapter
import app.ui.preorder.SimpleBasketFragment as PreOrderBasketFragment
import app.ui.preorder.PreOrderPresenter
import app.ui.preorder.ScreenView as PreOrderView
import app.startorder.StartOrderView
import app.startorder.StartOrderInputDialog
import app.preorder.categories.PreOrderMenuCategoriesFragment
import com.google.gson.Gson
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import com.elnono.tenants.tenantname.features.tabs.start_tab.JoinTabPinErrorAction as ChooseTypeScreen
import com.elnono.tenants.tenantname.features.tabs.start_tab.JoinTabFailureAction as JoinToTabInputText
import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout
import com.dorvono.peppersdk.model.common.OperationResult
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.AddItemsToOrderRequestBody
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.settings.TenantSettings
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse
import coroutines.CoroutineUtils
import app.checkout.handlers.CheckoutResultHandler as OrderApiCallback
import app.checkout.handlers.FunctionAdapter as RxFunction
import app.checkout.handlers.SaveGcmTokenContinuation as TopicUpdateTask
import app.checkout4.FragmentPreorderMenuCategoriesBinding as BasketBinding
import app.databinding.FragmentJoinTabBinding as DialogTabCodeBinding
import app.checkout4.DialogConfirmDebugBinding as FiltersBarBinding
import app.checkout4.FragmentOrderMenuSearchBinding
import app.ui.preorder.SimpleMpoBasketBinding
import app.dialog.DialogType
import app.api.OrderApi as OrderService
import app.menu.filter.FilterGroup
import app.menu.filter.FilterGroupAdapter
import app.menu.filter.FilterItem
import app.gpay.GooglePayPaymentResult as PaymentCardInfo
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import app.screens.LoadCallable as LayoutsCallable
import app.screens.ModuleRepository as LayoutsRepository
import listeners.FragmentCloseAction
import logging.ErrorLogger
import app.model2.FilterType
import app.rx2.CurrencyFormatter
import app.rx2.ErrorHandler as ResponseHandler
import app.rx2.ErrorTransformer as ResponseHandlerTransformer
import app.onboarding.OnboardingFragment
import app.onboarding.OnboardingView
import app.onboarding.OnboardingViewModel
import resetpassword.ui.ResetPasswordFragment
import password.ResetPasswordPresenter
import resetpassword.ui.ResetPasswordView
import app.checkout2.ActionClickListener
import app.checkout2.GiftCardBasicContext
import app.checkout2.GiftCardContext
import app.checkout2.GiftCardPaymentContext
import app.checkout2.OrderNoteAdapter as OrderNotesAdapter
import app.order.BasketInfo
import app.order.OrderingUIFocusAction as FilterItemHolder
import app.order.LocationOrderFilter
import app.order.ScenarioPayload
import app.order.TimeSlot
import app.tenant.TenantConfig as ProductsPresenter
import app.network.OperationResultMapper as RetryHandler
import rx.adapters.ClearSessionEvent as BasketItemWrapper
import app.checkout.handlers.FunctionAdapter
import ui.preorder.PreOrderMenuSearchFragment
import ui.preorder.PreOrderPresenter as PreOrderMenuSearchPresenter
import app.checkin2.AnchorCheckInPromptController
import app.checkin2.AppLogger
import app.checkin2.AppState as AvatarSource
import app.checkin2.CheckInManager
import app.checkin2.CheckInLambda as CheckInPromptAction
import app.checkin2.GoogleSignInHandler
import app.checkin2.LocationFound
import app.checkin2.LocationListSource
import app.checkin2.NotificationTopicManager
import app.checkin2.PermissionsManager
import app.checkin2.SharedEmptyConfig
import app.tabs.TabViewModel
import app.join.JoinTabFragment as TabCodeDialog
import transformers.SingleTransformers
import app.format.PriceFormatUtils
import app.util.ViewUtils
import app.checkout.PreorderCheckoutHandler as CheckoutConfirmAction

// Shared callback class; [kind] selects which behaviour runs.
class PreOrderActions(
    val target: Any?,
    val kind: Int,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the time-slot picker callback: kind 1 sends invoke to the else branch of applyToView,
     * which reads the presenter from target and the slot list from extra.
     */
    constructor(list: List<*>, presenter: PreOrderCheckoutPresenter) : this(presenter, 1, list)

    /**
     * Casts p1 according to kind before dispatch, so an argument of the wrong type throws
     * ClassCastException rather than being skipped.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 both go through applyToView, which switches on kind again: 0 shows the
            // order-success dialog and 1 shows the time-slot picker.
            0 -> applyToView(p1 as CheckoutView)
            1 -> applyToView(p1 as CheckoutView)
            2 -> {
                val activity = target as PreOrderOC2Activity
                // True selects the close icon and false the back arrow; the theme helper tints
                // either one before it is set.
                val drawable = if (p1 as Boolean) {
                    activity.resourceProvider().getDrawable(R.drawable.ic_close)
                } else {
                    activity.resourceProvider().getDrawable(R.drawable.ic_arrow_back_white)
                }
                // A null toolbar skips the icon update entirely, though the drawables above are
                // still fetched.
                val toolbar = extra as Toolbar?
                if (toolbar != null) {
                    toolbar.navigationIcon = activity.themeHelper().tint(drawable)
                    // On a toolbar in the primary colour (the menu's, the product page's) the arrow
                    // takes the content colour; a light header keeps the primary-coloured arrow.
                    if ((toolbar.background as? ColorDrawable)?.color == activity.themeHelper().palette.primaryColor) {
                        toolbar.navigationIcon?.mutate()?.setTint(activity.themeHelper().palette.primaryContentColor)
                    }
                }
                Unit
            }
            // Kinds 3 and 10 share onListUpdated, which picks filter groups or order notes by
            // kind.
            3 -> onListUpdated(p1 as List<*>)
            4 -> {
                // Reports the click as a Triple of the group's filter type, the group id and the
                // clicked filter id, so the handler knows which group the filter belongs to.
                val filter = p1 as FilterItem
                val group = extra as FilterGroup
                (target as FilterGroupAdapter).onFilterClick.invoke(Triple(group.filterType, group.id, filter.id))
                Unit
            }
            5 -> {
                val basketInfo = p1 as BasketInfo
                val binding = target as BasketBinding
                val count = basketInfo.totalItemCount
                val total = basketInfo.subtotalPrice
                // The bar shows when the item count plus the subtotal is above zero: a count of 0
                // with 0.0 hides it, and a count of 2 with 5.5 shows it. Both labels are updated
                // even when the bar is hidden.
                ViewUtils.setVisible(binding.viewBasketButtonParent, count + total > 0.0)
                val basketBar = binding.incViewBasketButton
                basketBar.itemCount.text = count.toString()
                // extra supplies the tenant settings that the formatter needs for the currency.
                val price = CurrencyFormatter.format(extra as ProductsPresenter, total)
                basketBar.totalValue.text = price
                Unit
            }
            // Kinds 6 and 15 share onTextChanged, and kinds 7 and 16 share handleError.
            6 -> onTextChanged(p1 as String)
            7 -> handleError(p1 as Throwable)
            8 -> {
                // Unpacks the note, items and nonce from the payload; extra holds the id of the
                // order that receives the items.
                val requestData = p1 as ScenarioPayload
                val orderApi = (target as PreOrderJourney).sdkHelper
                val orderId = extra as String
                val details = requestData.note
                val items = requestData.orderItems as List<OrderV4Item>
                val nonce = requestData.nonce
                val serviceProvider: ServiceProvider = orderApi.pepperSdk
                // Builds the add-items call from the SDK's OrderService. The nonce is sent with
                // the request and is also used to tag the stream below.
                val request: Single<OperationResult> = (serviceProvider.create(OrderService::class.java) as OrderService)
                    .addItemsToOrder(orderId, nonce, AddItemsToOrderRequestBody(details, items))
                val retryAction = ServiceProviderAction(serviceProvider, 2)
                val fallbackAction = ServiceProviderAction(serviceProvider, 3)
                // Wraps the call with auth handling built from two ServiceProviderAction instances
                // over the same SDK, then applies the shared API transformer and a nonce tag.
                val wrapped = ViewUtils.wrapWithAuth(retryAction, RetryHandler(fallbackAction), request)
                    .compose(app.rx.ApiTransformers.API_CALL)
                    .compose(transformers.TaggedTransformer(0, nonce))
                val callback = OrderApiCallback(orderApi, 4)
                val onError = RxFunction(4, callback)
                // The error mapper built around OrderApiCallback is passed to h_2 with the wrapped
                // Single, before the error-handling transformers are composed on top.
                val handled = io.reactivex.internal.operators.single.h_2(wrapped, onError, 3)
                val errorHandler = orderApi.rxUtils
                // Returns the composed Single without subscribing, so the caller owns the
                // subscription; the last transformer tags the stream "ADD_ITEMS_TO_ORDER".
                handled
                    .compose(ResponseHandlerTransformer(errorHandler, true))
                    .compose(ResponseHandler.handleErrors(null))
                    .compose(transformers.TaggedTransformer(4, "ADD_ITEMS_TO_ORDER"))
            }
            // Combines the payload and payment result held by this instance with the value
            // unwrapped from the incoming wrapper.
            9 -> Triple(target as ScenarioPayload, extra as PaymentCardInfo, (p1 as BasketItemWrapper).value)
            10 -> onListUpdated(p1 as List<*>)
            11 -> {
                // Any Number is accepted and truncated to Int, so 2.7 becomes 2; extra names the
                // basket item being updated.
                val quantity = (p1 as Number).toInt()
                val presenter = (target as PreOrderBasketFragment).getPresenter() as PreOrderPresenter
                presenter.preOrderUseCase.updateItem(extra as OrderV4Item, quantity)
                Unit
            }
            12 -> {
                val view = p1 as PreOrderView
                // Only a null message falls back to the generic error string. An empty message is
                // shown as it is, unlike in kind 18.
                val message = (target as Throwable).message
                    ?: (extra as PreOrderPresenter).resourceManager.getString(R.string.error_abstract)
                (view as PreOrderBasketFragment).showMessage(message)
                Unit
            }
            13 -> {
                val view = p1 as StartOrderView
                val message = target as String
                val settings = extra as TenantSettings
                // The settings must carry a no-table-check URL; if payAtTableSettings or the URL
                // is null, the !! throws before any dialog is built.
                val menuUrl = settings.payAtTableSettings?.noTableCheckFoundUrl!!
                val fragment = view as StartOrderInputDialog

                // The dialog shows target as its message and gets a primary button that acts on
                // the menu URL through ActionClickListener.
                val dialog = PriceFormatUtils.createDialog(DialogType.INFO, null, message).apply {
                    primaryButtonText = fragment.getString(R.string.start_order_view_menu_btn)
                    primaryClickListener = ActionClickListener(fragment, 26, menuUrl)
                }

                // A show that throws IllegalStateException is dropped, so the user sees no dialog
                // and the error goes no further.
                try {
                    dialog.show(fragment.childFragmentManager, "dialog")
                } catch (ignored: IllegalStateException) {
                }
                Unit
            }
            14 -> {
                val location = p1 as Location
                val view = target as StartOrderView
                val locationName = extra as String
                val fragment = view as StartOrderInputDialog

                // Only a resumed, attached fragment runs the Single built from the location name,
                // observed on the main thread; otherwise false is emitted at once.
                val single = if (fragment.isResumed && fragment.isAdded) {
                    Single.create(androidx.fragment.app.f_2(fragment, 4, locationName))
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    Single.just(false)
                }
                val filter = LocationOrderFilter(location, 1)
                val mapper = FunctionAdapter(2, filter)
                // Either source is passed to m_2 with a mapper wrapping a LocationOrderFilter for
                // the chosen location, and the result of that chain is returned.
                io.reactivex.internal.operators.single.m_2(single, mapper, 0)
            }
            15 -> onTextChanged(p1 as String)
            16 -> handleError(p1 as Throwable)
            17 -> {
                val view = p1 as OnboardingView
                // Uses the same null-only fallback as kind 12, taking the generic string from the
                // onboarding view model's resources.
                val message = (target as Throwable).message
                    ?: (extra as OnboardingViewModel).resourceManager.getString(R.string.error_abstract)
                (view as OnboardingFragment).showMessage(message)
                Unit
            }
            18 -> {
                val view = p1 as ResetPasswordView
                val presenter = extra as ResetPasswordPresenter

                // Null and blank messages both fall back to the generic error string, so a message
                // of "  " becomes the error_abstract text.
                val message = ((target as Throwable).message ?: "").ifBlank {
                    presenter.context.getString(R.string.error_abstract)
                }

                val fragment = view as ResetPasswordFragment
                // The message is shown together with a FragmentCloseAction bound to this fragment.
                fragment.showMessage(message, FragmentCloseAction(true, fragment, 1), false)
                Unit
            }
            19 -> {
                val error = p1 as Throwable
                // The flag is set before a fallback is chosen, so it ends up true whether or not
                // the fallback succeeds.
                AppLogger.logError("Failed to load layouts info", error)
                (target as AtomicBoolean).set(true)
                val repository = extra as LayoutsRepository
                // With a stored "screens" entry, a Single built from LayoutsCallable replaces the
                // failure. Without one, a RuntimeException with the fetch-error string replaces
                // the original error, which was only logged.
                if (repository.moduleStore.prefs.contains("screens")) {
                    io.reactivex.internal.operators.single.k_2(LayoutsCallable(repository, 1), 1)
                } else {
                    Single.error<Any>(RuntimeException(repository.context.getString(R.string.error_fetching_screens_info)))
                }
            }
            20 -> {
                val hasPermissions = p1 as Boolean
                // Without permissions, the prompt chain is skipped and true is emitted at once;
                // with them, the source Single feeds the CheckInPromptAction mapper.
                if (hasPermissions) {
                    val source = target as Single<*>
                    val action = CheckInPromptAction(extra as AnchorCheckInPromptController, 2)
                    val mapper = FunctionAdapter(26, action)
                    io.reactivex.internal.operators.single.m_2(source, mapper, 0)
                } else {
                    Single.just(true)
                }
            }
            21 -> onLocationChanged(p1 as Location)
            22 -> onLocationChanged(p1 as Location)
            23 -> {
                val store = (target as NotificationTopicManager).storageHelper
                val topic = extra as String
                // The topic update runs as a coroutine on the storage helper's scope, and invoke
                // returns at once without waiting for it.
                CoroutineUtils.launchSafely(store.scope, TopicUpdateTask(store, topic, null))
                Unit
            }
            24 -> {
                val intent = p1 as PendingIntent
                try {
                    val activity = (target as GoogleSignInHandler).activity
                    val intentSender = intent.intentSender
                    // The sender's result comes back to the activity's onActivityResult with
                    // request code 701, so the activity's result handling has to match that code.
                    ActivityCompat.startIntentSenderForResult(activity, intentSender, 701, null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    (extra as MaybeEmitter<*>).onError(e)
                }
                Unit
            }
            // Pairs the two orders held by this instance and ignores the argument.
            25 -> Pair(target as OrderV4, extra as OrderV4)
            26 -> {
                // A null event, or an event of any other type, falls to the empty branch and
                // clears nothing.
                when (val event = p1 as AvatarSource?) {
                    is SharedEmptyConfig -> {
                        // A SharedEmptyConfig clears the permission list held in extra, while a
                        // LocationListSource clears the locations it carries.
                        PermissionsManager.clearPermissions(target as PermissionsManager, extra as List<String>)
                    }

                    is LocationListSource -> {
                        PermissionsManager.clearPermissions(target as PermissionsManager, event.locations as List<String>)
                    }

                    else -> {}
                }
                Unit
            }
            27 -> {
                // Takes the key and nonce from the server response; extra holds the points to
                // encrypt.
                val response = p1 as CreateStampNonceResponse
                val points = extra as List<PointF>
                val key = response.key
                val nonce = response.nonce

                // Strips the PEM header, the footer and the surrounding whitespace, leaving the
                // Base64 body of the key.
                val publicKeyPem = key
                    .replace("-----BEGIN RSA PUBLIC KEY-----", "")
                    .replace("-----END RSA PUBLIC KEY-----", "")
                    .trim()
                    .toString()

                // The decoded bytes are parsed as an X.509 key spec, and bytes that do not parse
                // make generatePublic throw.
                val keySpec = X509EncodedKeySpec(Base64.decode(publicKeyPem, Base64.DEFAULT))
                val publicKey: PublicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)

                // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, for
                // example 245 bytes with a 2048-bit key. Longer JSON makes doFinal throw.
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)

                // Each point becomes a two-element [x, y] list, so the JSON reads {"nonce": ...,
                // "coordinates": [[x1, y1], [x2, y2]]}; an empty list gives "coordinates": [].
                val coordinates = points.map { listOf(it.x, it.y) }
                val jsonString = Gson().toJson(
                    mapOf(
                        Pair("nonce", nonce),
                        Pair("coordinates", coordinates)
                    )
                )

                val encryptedBytes = cipher.doFinal(jsonString.toByteArray(Charsets.UTF_8))
                // Base64.DEFAULT breaks its output into lines, so the regex removes every CR and
                // LF and returns one unbroken string.
                val encoded = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
                Regex("(\\r|\\n)").replace(encoded, "")
            }
            28 -> onLocationChanged(p1 as Location)
            else -> {
                (target as AwardsCarouselAdapter).isLoading.set(true)
                (extra as CarouselLayout).refresh()
                Unit
            }
        }
    }

    /**
     * Called for kinds 3 and 10; every kind other than 3 takes the order-notes branch.
     */
    fun onListUpdated(list: List<*>) {
        when (kind) {
            3 -> {
                val page = target as PreOrderOC2Activity
                (page.filterGroupAdapter.value as FilterGroupAdapter).submitList(list)

                val clearAllFiltersBtn = (extra as FiltersBarBinding).clearAllFiltersBtn as DefaultFontTextView
                // Each element must be a FilterGroup or the cast throws. The clear-all button
                // shows only if at least one group has TAG type, so an empty list or a list of
                // only non-tag groups hides it.
                val hasTagGroup = list.any { (it as FilterGroup).filterType == FilterType.TAG }
                ViewUtils.setVisible(clearAllFiltersBtn, hasTagGroup)
            }

            else -> {
                val fragment = target as PreOrderBasketFragment
                (fragment.notesAdapter as OrderNotesAdapter).submitList(list)
                val orderNotesContainer = (extra as SimpleMpoBasketBinding).orderNotesContainer
                // The notes container is hidden for an empty list and shown once any note is
                // present.
                ViewUtils.setVisible(orderNotesContainer, list.isNotEmpty())
            }
        }
    }

    /**
     * Serves kinds 21, 22 and 28; every kind other than 21 and 22 opens the pre-order screen.
     */
    fun onLocationChanged(location: Location) {
        when (kind) {
            21 -> {
                val emitter = target as SingleEmitter<Location>
                // A disposed emitter receives nothing, and the back press is skipped as well.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(location)

                    val navigator = (extra as CheckInManager).navigationCallback
                    try {
                        // The back press runs after the location is delivered. A failure here is
                        // logged and does not undo the success already emitted.
                        navigator.context.onBackPressedDispatcher.onBackPressed()
                    } catch (exception: Exception) {
                        ErrorLogger.instance().log(exception)
                    }
                }
            }

            22 -> {
                val emitter = target as SingleEmitter<LocationFound>
                if (!emitter.isDisposed) {
                    val locations = extra as List<Location>

                    var match: Location? = null
                    // The first location in extra with the same id wins, so later duplicates are
                    // ignored; the entry found in the list is emitted, not the argument.
                    for (item in locations) {
                        if (item.id == location.id) {
                            match = item
                            break
                        }
                    }
                    // If no id matches, match stays null and the !! throws.
                    emitter.onSuccess(LocationFound(match!!))
                }
            }

            else -> {
                val fragment = target as app.ui.PreOrderController
                // Opens the first tab before navigating to the pre-order for the location's id,
                // passing extra as a holder that may be null.
                fragment.navigator.openFirstTab()
                val id = location.id
                fragment.navigator.openPreOrder(id, extra as FilterItemHolder?)
            }
        }
    }

    /**
     * Kind 0 builds the success dialog for the checked-out order, and any other kind shows the
     * time-slot picker.
     */
    fun applyToView(view: CheckoutView) {
        when (kind) {
            0 -> {
                val presenter = target as PreOrderCheckoutPresenter
                // The dialog depends on the ordinal of the order type: 3 and 5 pick the two dialog
                // sets below, and any other value shows nothing.
                val reason = presenter.preOrderUseCase.orderType().ordinal

                val dialog = if (reason == 3) {
                    // Pre-order
                    val giftCardContext = extra as GiftCardContext
                    val v = view as PreOrderCheckoutFragment
                    // A null order id becomes an empty string before the order number is
                    // formatted.
                    val orderId = giftCardContext.order.id ?: ""
                    // A basic context shows a card-success dialog and a payment context shows a
                    // Google Pay one with the card bolded; any other subtype throws.
                    val dialog = when (giftCardContext) {
                        is GiftCardBasicContext -> PriceFormatUtils.createDialog(
                            DialogType.PREORDER_CARD_SUCCESS,
                            v.strings().getString(
                                R.string.dialog_preorder_success_title,
                                PriceFormatUtils.formatOrderNumber(orderId)
                            ),
                            v.strings().getString(
                                R.string.dialog_preorder_w_card_success_body,
                                PriceFormatUtils.formatOrderNumber(orderId)
                            )
                        )

                        is GiftCardPaymentContext -> {
                            val title = v.strings().getString(
                                R.string.dialog_preorder_success_title,
                                PriceFormatUtils.formatOrderNumber(orderId)
                            )
                            // The card network and details fill the placeholder, and the formatted
                            // form of this name goes into the body.
                            val fullName = v.strings().getString(
                                R.string.google_pay_result_placeholder,
                                giftCardContext.payment.cardNetwork,
                                giftCardContext.payment.cardDetails
                            )
                            val body = v.strings().getString(
                                R.string.dialog_preorder_w_gpay_success_body,
                                PriceFormatUtils.formatPaymentName(fullName),
                                PriceFormatUtils.formatOrderNumber(orderId)
                            )
                            val sb = SpannableStringBuilder(body)
                            // Bolds fullName where it appears in the body: found at index 20 with
                            // 11 characters, the span covers 20 to 31, end exclusive. If the
                            // formatted payment name no longer contains it, no span is added.
                            body.indexOf(fullName)
                                .takeIf { it != -1 }
                                ?.let { start ->
                                    val end = start + fullName.length
                                    sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }

                            PriceFormatUtils.createDialog(DialogType.PREORDER_GPAY_SUCCESS, title, sb)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    v.showDialog(dialog)
                } else if (reason == 5) {
                    // Order to table
                    val giftCardContext = extra as GiftCardContext
                    val v = view as PreOrderCheckoutFragment
                    val orderId = giftCardContext.order.id ?: ""
                    // Mirrors the pre-order branch, using the order-to-table strings and dialog
                    // types.
                    val dialog = when (giftCardContext) {
                        is GiftCardBasicContext -> PriceFormatUtils.createDialog(
                            DialogType.OTT_CARD_SUCCESS,
                            v.strings().getString(
                                R.string.dialog_ott_success_title,
                                PriceFormatUtils.formatOrderNumber(orderId)
                            ),
                            v.strings().getString(
                                R.string.dialog_ott_w_card_success_body,
                                PriceFormatUtils.formatOrderNumber(orderId)
                            )
                        )

                        is GiftCardPaymentContext -> {
                            val title = v.strings().getString(
                                R.string.dialog_ott_success_title,
                                PriceFormatUtils.formatOrderNumber(orderId)
                            )
                            val fullName = v.strings().getString(
                                R.string.google_pay_result_placeholder,
                                giftCardContext.payment.cardNetwork,
                                giftCardContext.payment.cardDetails
                            )
                            val body = v.strings().getString(
                                R.string.dialog_ott_w_gpay_success_body,
                                PriceFormatUtils.formatPaymentName(fullName),
                                PriceFormatUtils.formatOrderNumber(orderId)
                            )
                            val sb = SpannableStringBuilder(body)
                            body.indexOf(fullName)
                                .takeIf { it != -1 }
                                ?.let { start ->
                                    val end = start + fullName.length
                                    sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }

                            PriceFormatUtils.createDialog(DialogType.OTT_GPAY_SUCCESS, title, sb)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    v.showDialog(dialog)
                } else null
            }

            else -> {
                val times = extra as List<*>
                // The picker opens with the use case's chosen slot preselected.
                val selectedIndex = (target as PreOrderCheckoutPresenter).preOrderUseCase.selectedTimeSlotIndex()
                val v = view as PreOrderCheckoutFragment

                // The not-available strings fill the body and buttons. Confirm is handled by
                // CheckoutConfirmAction and cancel by CheckoutCancelAction, both bound to this
                // fragment.
                val dialog = PriceFormatUtils.createTimeSlotPicker(
                    null,
                    times,
                    selectedIndex,
                    v.getString(R.string.dialog_preorder_time_slot_not_available_body),
                    v.getString(R.string.dialog_preorder_time_slot_not_available_confirm_btn),
                    v.getString(R.string.dialog_preorder_time_slot_not_available_cancel_btn),
                    false,
                    CheckoutConfirmAction(v, 1),
                    CheckoutCancelAction(0, v)
                )

                // Shown on the fragment's child manager with the tag "TimeSlotPickerFragment";
                // unlike kind 13, an IllegalStateException from show is not caught here.
                dialog.show(v.childFragmentManager, "TimeSlotPickerFragment")
            }
        }
    }

    /**
     * Kind 6 drives the menu search, and any other kind checks the tab code entry.
     */
    fun onTextChanged(text: String) {
        when (kind) {
            // Every change, including an emptied field, is pushed to the search subject before the
            // clear button is updated.
            6 -> {
                ((target as PreOrderMenuSearchFragment).getPresenter() as PreOrderMenuSearchPresenter)
                    .searchQuery
                    .onNext(text)

                val binding = extra as FragmentOrderMenuSearchBinding
                val clearBtn = binding.clearBtn

                // Animate the clear button only when its visibility has to change
                if (ViewUtils.isVisible(clearBtn) != text.isNotEmpty()) {
                    val viewGroup: ViewGroup = clearBtn.parent as ViewGroup

                    // Typing "a" into an empty field fades the button in, typing "ab" next starts
                    // no transition, and clearing the text fades it out.
                    val transition: Transition = androidx.transition.Fade()
                    transition.addTarget(clearBtn)
                    // The delayed transition must begin before the visibility change so that the
                    // fade animates it within the parent.
                    TransitionManager.beginDelayedTransition(viewGroup, transition)
                    ViewUtils.setVisible(clearBtn, text.isNotEmpty())
                }
            }

            else -> {
                val confirmButton = (target as DialogTabCodeBinding).doneBtn
                var enabled = false
                val tabFragment = (extra as TabCodeDialog).configData
                if (tabFragment != null) {
                    tabFragment.fragment.presenter() as TabViewModel
                    // The done button is enabled only when config data is present and the text has
                    // exactly four characters: "123" and "12345" leave it disabled, while "1234"
                    // enables it.
                    enabled = text.length == 4
                }
                confirmButton.isEnabled = enabled
            }
        }
    }

    /**
     * Kind 7 restores a time slot, and any other kind reports a tab join failure.
     */
    fun handleError(throwable: Throwable) {
        when (kind) {
            7 -> {
                // The throwable is not inspected; on any error, the TimeSlot in extra is wrapped
                // and pushed to the journey's subject.
                val eventSubject = (target as PreOrderJourney).timeSlotSubject
                eventSubject.onNext(BasketItemWrapper(extra as TimeSlot))
            }

            else -> {
                val viewModel = target as TabViewModel
                val tabCode = extra as String
                // A PepperError runs JoinToTabInputText with the tab code and the error, while any
                // other failure runs ChooseTypeScreen with only the tab code.
                if (throwable is PepperError) {
                    viewModel.runOnView(JoinToTabInputText(viewModel, tabCode, throwable))
                } else {
                    viewModel.runOnView(ChooseTypeScreen(viewModel, tabCode))
                }
            }
        }
    }
}

/*
 * Packs many small no-argument callbacks into one class: each instance holds a kind number and a
 * payload, and invoke() switches on kind, casts the payload to the type that kind expects and runs
 * the matching body. Kinds that only cause side effects go through performAction() and return
 * Unit. Kinds that build adapters, titles or item lists go through createAdapter(),
 * getScreenTitle() and buildItems(), which switch on kind a second time to pick the payload type.
 * A kind paired with a payload of the wrong type fails with a ClassCastException only when
 * invoked, and any kind above 28 treats the payload as a map and hashes it.
 */
package app.checkout

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.autofill.AutofillManager
import android.widget.Toast
import app.cart.ui.CartItemAdapter
import app.cart.ui.RecentOrderItemsFragment
import app.cart.ui.RecentOrderItemsObserver
import app.checkin2.EventTracker
import app.checkin2.LazyDependencies
import app.checkout4.BarcodeDialogBinding
import app.checkout4.FragmentOrderMenuSearchBinding
import app.i18n.resources.AppContext
import app.i18n.resources.LocalizedResources as ResourceProvider
import app.dialog.CustomDialogFragment
import args.NamedArgument
import app.join.JoinTabFragment
import app.menu.filter.MenuSearchAdapter as MenuItemAdapter
import app.menu.filter.FilterGroupAdapter as PreOrderAdapter
import menucategories.MenuAdapter as CategoryAdapter
import app.navigation2.Section
import app.order.FocusProperties
import app.order.FocusType as FocusTarget
import app.order.OrderingUIFocusAction
import app.payment2.BarcodeDialogFragment
import app.payment2.SetDefaultTipAmountDialog
import app.preorder.PreOrderNavigationHandler
import app.preorder.categories.PreOrderMenuCategoriesFragment
import app.preorder.categories.PreorderMenuObservers
import app.preorder.main.PreOrderMainFragment
import app.ui.base.ScreenViewModel as RefreshController
import app.selection.SelectionHandler
import app.selection.SelectionHost
import app.support.CredentialType
import app.support.LoginIdentifierValidator
import a3.hideKeyboard
import extensions.setVisible as show
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.view.ModuleItem
import com.dorvono.peppersdk.model.view.ModuleItemFocusProperties
import io.reactivex.ObservableEmitter
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import reflect.runtime.c0_2
import reflect.runtime.f0_2
import reflect.runtime.g0_2
import reflect.runtime.h0_2
import reflect.runtime.i0_2
import reflect.runtime.j0_2
import reflect.runtime.k0_2
import reflect.runtime.k1_2
import reflect.runtime.l1_2
import reflect.runtime.n1_2
import ui.preorder.PreOrderMenuSearchFragment

// Shared no-argument lambda; kind selects which body runs on the payload.
internal class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds a menu item adapter with stable ids from the fragment's controllers. Kind 2 reads
     * them from a PreOrderMainFragment, and every other kind reads them from a
     * PreOrderMenuSearchFragment; invoke reaches that second branch with kind 5.
     */
    fun createAdapter(): MenuItemAdapter {
        return when (kind) {
            2 -> {
                val fragment = payload as PreOrderMainFragment
                MenuItemAdapter(
                    fragment.orderUIConfigController,
                    fragment.orderAppContext,
                    fragment.menuConfig,
                    fragment.itemListener
                ).apply { setHasStableIds(true) }
            }
            else -> {
                val fragment = payload as PreOrderMenuSearchFragment
                MenuItemAdapter(
                    fragment.orderUIConfigController,
                    fragment.orderAppContext,
                    fragment.menuConfig,
                    fragment.itemListener
                ).apply { setHasStableIds(true) }
            }
        }
    }

    /**
     * Kind 8 returns the join tab's localized title. Every other kind, reached from invoke with
     * 20, returns "CustomDialog:" followed by the payload dialog's dialogType.
     */
    fun getScreenTitle(): String {
        return when (kind) {
            8 -> (payload as JoinTabFragment).getString(R.string.join_tab_screen_title)
            else -> "CustomDialog:" + (payload as CustomDialogFragment).dialogType
        }
    }

    /**
     * Kind 18 turns each tip option into a Tip that carries the tip manager's scheme and the
     * option as a Double, so an option of 10 becomes Tip(scheme, 10.0). Every other kind, reached
     * from invoke with 28, maps each entry of the payload's upperBounds to a k1_2 with null as its
     * second argument.
     */
    fun buildItems(): List<Any> {
        return when (kind) {
            18 -> {
                val dialog = payload as SetDefaultTipAmountDialog
                val amounts = dialog.tipManager.tipOptions
                val unit = dialog.tipManager.tipScheme
                amounts.map { amount -> Tip(unit, (amount as Number).toDouble()) }
            }
            else -> {
                val upperBounds = (payload as l1_2).a.upperBounds
                upperBounds.map { bound -> k1_2(bound, null) }
            }
        }
    }

    /**
     * Returns whatever the chosen body produces: Unit for side-effect kinds, otherwise an adapter,
     * title, dimension, service, action, iterator or hash. The pairs 2/5, 8/20 and 18/28 go
     * through one shared helper that separates them by kind.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                performAction()
                Unit
            }
            1 -> {
                val activity = payload as PreOrderOC2Activity
                PreOrderAdapter(activity.navigator, PreOrderNavigationHandler(activity, 0))
            }
            2 -> {
                createAdapter()
            }
            3 -> {
                val fragment = payload as PreOrderMenuCategoriesFragment
                // Stable ids let the RecyclerView keep item views matched to their items across
                // data updates.
                CategoryAdapter(fragment.uiDecorator, PreorderMenuObservers(fragment, 0))
                    .apply { setHasStableIds(true) }
            }
            4 -> {
                performAction()
                Unit
            }
            5 -> {
                createAdapter()
            }
            6 -> {
                performAction()
                Unit
            }
            7 -> {
                val fragment = payload as RecentOrderItemsFragment
                fragment.adapter
            }
            8 -> {
                getScreenTitle()
            }
            9 -> {
                // Converts 16dp to pixels for the payload context's display density, so a density
                // of 2.0 gives 32f.
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16F,
                    (payload as Context).resources.displayMetrics
                )
            }
            10 -> {
                ResourceProvider(AppContext.getSuperResources(payload as AppContext))
            }
            11 -> {
                // AutofillManager exists only from API 26, so on older devices this kind returns
                // null and callers must handle that.
                if (Build.VERSION.SDK_INT >= 26) {
                    (payload as LazyDependencies).component.getSystemService(AutofillManager::class.java)
                } else {
                    null
                }
            }
            12 -> {
                SelectionHandler(payload as SelectionHost)
            }
            13 -> {
                performAction()
                Unit
            }
            14 -> {
                performAction()
                Unit
            }
            15 -> {
                // Returns null when the properties are null, when the type code is 2, or when
                // neither a productId nor a productGroupId key is present. Otherwise it returns a
                // focus action.
                val properties = payload as ModuleItemFocusProperties?
                var action: OrderingUIFocusAction? = null
                if (properties != null) {
                    // For type code 1 the productId check comes first, so a map holding both keys
                    // targets PRODUCT. Any code other than 1 or 2 throws
                    // NoWhenBranchMatchedException.
                    val target = when (properties.typeCode - 1) {
                        0 -> when {
                            properties.properties?.containsKey("productId") == true -> FocusTarget.PRODUCT
                            properties.properties?.containsKey("productGroupId") == true -> FocusTarget.PRODUCT_GROUP
                            else -> null
                        }
                        1 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (target != null) {
                        // All three ids are read whatever the target, and each is null when its
                        // key is absent. A value under one of these keys that is not a String
                        // fails the cast.
                        val categoryId = properties.properties?.get("categoryId") as String?
                        val productId = properties.properties?.get("productId") as String?
                        val productGroupId = properties.properties?.get("productGroupId") as String?
                        action = OrderingUIFocusAction(
                            target,
                            FocusProperties(categoryId, productId, productGroupId)
                        )
                    }
                }
                action
            }
            16 -> {
                performAction()
                Unit
            }
            17 -> {
                performAction()
                Unit
            }
            18 -> {
                buildItems()
            }
            19 -> {
                performAction()
                Unit
            }
            20 -> {
                getScreenTitle()
            }
            21 -> {
                val validator = payload as LoginIdentifierValidator
                val phoneEnabled = validator.phoneEnabled
                // Phone and email together give BOTH and phone alone gives PHONE. Every other
                // case, including neither being enabled, falls back to EMAIL.
                if (phoneEnabled && validator.emailEnabled) {
                    CredentialType.BOTH
                } else if (phoneEnabled) {
                    CredentialType.PHONE
                } else {
                    CredentialType.EMAIL
                }
            }
            // Kinds 22 and 23 each return a fresh iterator over an array or an iterable payload.
            22 -> {
                (payload as Array<*>).iterator()
            }
            23 -> {
                (payload as Iterable<*>).iterator()
            }
            24 -> {
                // Kinds 24 to 27 each pass the payload, cast to the type that kind names, into the
                // matching reflect.runtime call or constructor.
                n1_2.a((payload as c0_2).e())
            }
            25 -> {
                f0_2(payload as g0_2)
            }
            26 -> {
                h0_2(payload as i0_2)
            }
            27 -> {
                j0_2(payload as k0_2)
            }
            28 -> {
                buildItems()
            }
            else -> {
                // Sum of (value hash xor 127 * key hash) over all entries, arrays hashed by content
                var r = 0
                // Addition does not depend on order, so maps with the same entries give the same
                // result whatever their iteration order. Because arrays are hashed by content, two
                // maps holding equal array contents also match.
                @Suppress("UNCHECKED_CAST")
                payload as Map<String, Any>
                for ((key, value) in payload) {
                    // Worked example: one entry whose key hash is 1 and whose value hash is 0
                    // gives 127 xor 0, which is 127.
                    val keyHash = 127 * key.hashCode()

                    val valueHash = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    }
                    // Int addition wraps silently on overflow, and an empty map returns 0.
                    r += keyHash.xor(valueHash)
                }
                r
            }
        }
    }

    /**
     * Holds the side-effect bodies for kinds 0, 4, 6, 13, 14, 16 and 17. Any other kind, reached
     * from invoke with 19, runs the add-to-wallet success path.
     */
    fun performAction() {
        when (kind) {
            // Calls updateCartInfo(null) on the checkout fragment's presenter, the same call the
            // fragment makes from initializeTipsUi.
            0 -> {
                (payload as PreOrderCheckoutFragment).getPresenter().updateCartInfo(null)
            }
            4 -> {
                val binding = payload as FragmentOrderMenuSearchBinding
                // The search field's focus is cleared and the keyboard hidden together, so the
                // field is left without input focus.
                binding.searchEt.clearFocus()
                binding.searchEt.hideKeyboard()
            }
            // Emits true on the screen view model's refreshSubject, so its subscribers receive a
            // refresh signal.
            6 -> {
                (payload as RefreshController).refreshSubject.onNext(true)
            }
            13 -> {
                EventTracker.logEvent(
                    "Marketing_Widget_Click",
                    "item_category" to (payload as ModuleItem).itemType.name
                )
            }
            14 -> {
                // The section is logged through toString(), so a null section is logged as the
                // text "null".
                EventTracker.logEvent(
                    "Module_Secondary_Action_Click",
                    "item_category" to (payload as Section?).toString()
                )
            }
            // Completes the emitter, which ends the stream for its subscribers.
            16 -> {
                (payload as ObservableEmitter<*>).onComplete()
            }
            17 -> {
                EventTracker.logEvent(
                    "Location_Widget_Item_Click",
                    "item_id" to (payload as Location).id
                )
            }
            else -> {
                // Logs the success event, hides the add-to-wallet button, then shows a short toast
                // whose walletName placeholder is filled with the wallet button's content
                // description.
                EventTracker.logEvent("Add_To_Wallet_Success")
                val fragment = payload as BarcodeDialogFragment
                // The fragment's binding must be a BarcodeDialogBinding; any other binding fails
                // this cast before the button is hidden or the toast is shown.
                val addToWalletButton = (fragment.binding as BarcodeDialogBinding).incAddToWalletButton
                addToWalletButton.show(false)
                val context = fragment.requireContext()
                val walletName = fragment.getString(R.string.googlewallet_button_content_description)
                Toast.makeText(
                    context,
                    fragment.getString(
                        R.string.user_barcode_add_to_wallet_success,
                        NamedArgument("walletName", walletName)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

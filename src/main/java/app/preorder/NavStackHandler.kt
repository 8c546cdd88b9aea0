/*
 * Bundles several preorder journey callbacks into one function object and picks the behaviour from
 * the mode given at construction. Mode 0 replaces the root of the view model's screen stack while
 * holding a lock on that stack. Mode 1 logs a failed root change, and mode 2 forwards a journey
 * error. Mode 3 shows an order-type notice dialog, mode 4 republishes a focused product, and any
 * other mode turns category groups into a starting screen. Each mode casts the argument without
 * checking it, so a wrong pairing throws ClassCastException. Every mode except the last returns
 * Unit.
 */
package app.preorder

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import app.order.MenuCategoryGroup
import app.order.ProductToFocus
import app.checkin2.AppLogger
import app.format.PriceFormatUtils
import app.dialog.DialogType

class NavStackHandler(private val viewModel: PreOrderJourneyViewModel, private val mode: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val screen = arg as Screen
                AppLogger.logMessage(viewModel.getLogTag(), "replaceNavStackRoot() called with: screen = $screen")
                // Locking on the subject keeps the read, the in-place edit and the onNext of the
                // stack from interleaving with other code that locks the same object.
                synchronized(viewModel.screenStack) {
                    val stack = viewModel.screenStack.value
                    // getOrNull(0) gives null both for an empty stack and for a subject with no
                    // value yet, and in either case the screen is pushed as the first entry.
                    val currentRoot = stack?.getOrNull(0)
                    when {
                        currentRoot == null -> viewModel.pushScreen(screen)
                        currentRoot is MenuScreen -> {
                            var shouldNotify = false
                            when (screen) {
                                is SummaryScreen -> {
                                    // Under a menu root, a summary screen is inserted at index 0
                                    // and the old menu moves to index 1, so it stays on the stack
                                    // above the new root.
                                    stack!!.add(0, screen)
                                    shouldNotify = true
                                }
                                is MenuScreen -> {
                                    // An equal menu screen is left alone with no emission, while a
                                    // different one replaces the entry at index 0.
                                    if (screen != currentRoot) {
                                        stack!!.removeAt(0)
                                        stack.add(0, screen)
                                        shouldNotify = true
                                    }
                                }
                            }
                            if (shouldNotify) {
                                // The list was changed in place, so re-emitting the same instance
                                // is how subscribers learn of the change.
                                viewModel.screenStack.onNext(stack!!)
                            }
                        }
                        // A summary root is kept as it is: neither a summary screen nor a menu
                        // screen replaces it.
                        currentRoot is SummaryScreen -> { }
                        else -> AppLogger.logError(
                            null,
                            IllegalStateException(
                                "Tried to replace nav stack root with `$screen`, but got `$currentRoot` as a current root"
                            )
                        )
                    }
                }
            }
            1 -> AppLogger.logErrorWithMessage(
                viewModel.getLogTag(),
                "Failed to change nav stack root",
                arg as Throwable
            )
            2 -> viewModel.handleJourneyError(arg as PreOrderUseCase.JourneyError)
            3 -> {
                val activity = arg as PreOrderOC2Activity
                // Only two order types come with an informational dialog
                val modal = when (viewModel.preOrderUseCase.getOrderType().ordinal) {
                    3 -> PriceFormatUtils.createDialog(DialogType.orderTypeNotice, null, null)
                    5 -> PriceFormatUtils.createDialog(DialogType.secondaryOrderTypeNotice, null, null)
                    else -> null
                }
                if (modal != null) {
                    modal.primaryButtonText = activity.resourceManager.getString(R.string.button_ok)
                    modal.secondaryEnabled = true
                    activity.showDialog(modal)
                }
                return Unit
            }
            4 -> {
                val target = arg as ProductToFocus
                // Republishes the product with its third constructor argument forced to true, and
                // keeps the product and variant flag from the incoming value.
                viewModel.checkoutSubject.onNext(
                    ProductToFocus(
                        target.product,
                        target.showVariantsIfAvailable,
                        true
                    )
                )
            }
            else -> {
                val groups = arg as Map<String, MenuCategoryGroup>
                val appSettings = viewModel.configDataManager.getTenantSettings()?.appSettings
                // A missing tenant settings or app settings object counts as category groups being
                // turned off.
                val showGroups = appSettings?.showCategoryGroups ?: false
                return if (showGroups) {
                    // Example: with groups shown and a map holding one group, the menu opens on
                    // that group, marked as the only one. With no groups, or with two or more, the
                    // summary screen is returned.
                    if (groups.size == 1) MenuScreen(groups.values.first(), true) else SummaryScreen.INSTANCE
                } else {
                    MenuScreen(null, false)
                }
            }
        }
        return Unit
    }
}

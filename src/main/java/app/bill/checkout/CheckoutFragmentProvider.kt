/*
 * Builds the checkout screen's list adapters on demand, choosing which one by the index fixed at
 * construction. Adapters that report clicks get a CheckoutFragmentCallback whose index picks the
 * presenter call: 0 for awards, 4 for order notes and 23 for cards. Indices 1 and 5 build nothing
 * and perform a side effect instead.
 */
package app.bill.checkout

import app.checkout2.AwardAdapter
import app.checkout2.CardListAdapter
import app.checkout2.CheckoutItemAdapter
import app.checkout2.OrderItemAdapter
import app.checkout2.OrderNoteAdapter
import kotlin.jvm.internal.Lambda
import views.gone

class CheckoutFragmentProvider(
    val fragment: CheckoutFragment,
    val index: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> AwardAdapter(
                fragment.uiDecorator,
                fragment.configDataManager,
                CheckoutFragmentCallback(fragment, 0)
            )

            2 -> OrderItemAdapter(
                fragment.uiDecorator,
                fragment.configDataManager, fragment.getBindingInflater()
            )

            // Stable ids let the adapter keep each row's identity across list updates.
            3 -> OrderNoteAdapter(
                fragment.uiDecorator,
                CheckoutFragmentCallback(fragment, 4)
            ).apply { setHasStableIds(true) }

            4 -> {
                CheckoutItemAdapter(fragment.uiDecorator, fragment.configDataManager).apply {
                    setHasStableIds(true)
                }
            }

            // Index 1 hides the tips section and 5 clears the gift card. In both cases Unit is
            // returned as the result.
            1, 5 -> showTips()
            else -> {
                CardListAdapter(fragment.uiDecorator, CheckoutFragmentCallback(fragment, 23))
            }
        }
    }


    fun showTips() {
        when (index) {
            1 -> fragment.typedBinding.tipsContainer.gone()
            else -> fragment.clearGiftCard()
        }
    }
}

/*
 * Works as a no-argument callback whose kind picks the action. Kind 0 shows a success dialog for a
 * resent order in the fragment's child fragment manager and returns Unit. Any other kind builds a
 * fresh OrderItemsAdapter. The fragment uses kinds 1 and 2 as lazy initializers, so each adapter
 * is built on first access.
 */
package app.ui.base

import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.order.ui.OrderItemsAdapter
import com.gourmetburgerkitchen.app.R

internal class ItemsAdapterProvider(private val fragment: OrderDetailFragment, private val kind: Int) : () -> Any {
    /**
     * Reads the fragment's uiDecorator and configDataManager, so these must be ready before the
     * lazy adapter is first touched.
     */
    private fun createAdapter(): OrderItemsAdapter {
        val dims = fragment.uiDecorator
        val host = fragment
        return OrderItemsAdapter(dims, host.configDataManager)
    }

    override fun invoke(): Any {
        if (this.kind == 0) {
            val dialog = CustomDialogFragment.Companion.createDialog(
                DialogType.SUCCESS,
                null,
                this.fragment.getString(R.string.order_status_order_resend_success)
            )
            val childFragmentManager = this.fragment.childFragmentManager
            try {
                dialog.show(
                    childFragmentManager,
                    "dialog"
                )
            } catch (e: IllegalStateException) {
                // The dialog is skipped when it can no longer be shown.
            }
            return Unit
        } else {
            return this.createAdapter()
        }
    }
}

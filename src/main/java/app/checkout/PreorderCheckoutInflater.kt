/*
 * Inflates the pre-order checkout layout and builds its binding. It looks up the content card, the
 * included checkout content and the included pre-order header, in that order. The two included
 * layouts are bound to their own bindings. If any view is missing, it throws a
 * NullPointerException that names the first missing view's resource.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings as ViewBindingHelper
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import app.checkout4.CheckoutBinding
import databinding.FragmentPreorderCheckoutBinding
import app.checkout4.ToolbarBinding as PreOrderBinding

object PreorderCheckoutInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreorderCheckoutBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPreorderCheckoutBinding {
        // The view is always inflated detached. It is attached by hand below, so the lookups run
        // on the same root either way.
        val root = inflater.inflate(R.layout.fragment_preorder_checkout, parent, false)
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws.
            parent!!.addView(root)
        }
        // Tracks the id being looked up so a missing view can be reported by name.
        var missingId = R.id.checkoutContentContainer
        val checkoutContentContainer =
            ViewBindingHelper.findChildViewById(root, R.id.checkoutContentContainer) as MaterialCardView?
        if (checkoutContentContainer != null) {
            // missingId is updated before each lookup, so the error names the view that was
            // actually missing.
            missingId = R.id.incOrderCheckoutContent
            val incOrderCheckoutContent = ViewBindingHelper.findChildViewById<android.view.View>(root, R.id.incOrderCheckoutContent)
            if (incOrderCheckoutContent != null) {
                val checkoutBinding = CheckoutBinding.bind(incOrderCheckoutContent)
                val incPreOrderHeaderContainer = ViewBindingHelper.findChildViewById<android.view.View>(root, R.id.incPreOrderHeaderContainer)
                if (incPreOrderHeaderContainer != null) {
                    val preOrderBinding = PreOrderBinding.bind(incPreOrderHeaderContainer)
                    // Throws ClassCastException if the layout root is not a CoordinatorLayout.
                    val layout = root as CoordinatorLayout
                    return FragmentPreorderCheckoutBinding(layout, checkoutContentContainer, checkoutBinding, preOrderBinding)
                }
                // Reached only when the header is missing.
                missingId = R.id.incPreOrderHeaderContainer
            }
        }
        // Every failed lookup ends here with missingId still pointing at the view that failed.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

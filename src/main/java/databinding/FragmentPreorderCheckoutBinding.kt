package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.CheckoutBinding
import app.checkout4.ToolbarBinding
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_preorder_checkout: the order-ahead checkout: the header, the
 * checkout content card and its loading indicator.
 */
class FragmentPreorderCheckoutBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val checkoutContentContainer: MaterialCardView,
    @JvmField val incOrderCheckoutContent: CheckoutBinding,
    @JvmField val incPreOrderHeaderContainer: ToolbarBinding,
) : t1.a_2 {

    @JvmField val preOrderLoading: View = rootView.findViewById(R.id.preOrderLoading)

    override fun a(): View = rootView

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentPreorderCheckoutBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPreorderCheckoutBinding {
            val root = inflater.inflate(R.layout.fragment_preorder_checkout, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentPreorderCheckoutBinding {
            var id = R.id.checkoutContentContainer
            run {
                val checkoutContentContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.incOrderCheckoutContent
                val incOrderCheckoutContentView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incOrderCheckoutContent = CheckoutBinding.bind(incOrderCheckoutContentView)
                id = R.id.incPreOrderHeaderContainer
                val incPreOrderHeaderContainerView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incPreOrderHeaderContainer = ToolbarBinding.bind(incPreOrderHeaderContainerView)
                return FragmentPreorderCheckoutBinding(rootView as CoordinatorLayout, checkoutContentContainer, incOrderCheckoutContent, incPreOrderHeaderContainer)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

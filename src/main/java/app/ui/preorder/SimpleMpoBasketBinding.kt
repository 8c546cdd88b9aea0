package app.ui.preorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.checkout4.ToolbarBinding
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_simple_mpo_basket (written like the generated binding).
 */
class SimpleMpoBasketBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val contentContainer: MaterialCardView,
    @JvmField val incPreOrderHeaderContainer: ToolbarBinding,
    @JvmField val itemsRv: RecyclerView,
    @JvmField val itemsRvContainer: MaterialCardView,
    @JvmField val orderNotesContainer: MaterialCardView,
    @JvmField val orderNotesContainerTitleTv: DefaultFontTextView,
    @JvmField val orderNotesRv: RecyclerView,
    @JvmField val submitBtn: PepperButton,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SimpleMpoBasketBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SimpleMpoBasketBinding {
            val root = inflater.inflate(R.layout.fragment_simple_mpo_basket, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): SimpleMpoBasketBinding {
            var id = R.id.contentContainer
            run {
                val contentContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.incPreOrderHeaderContainer
                val incPreOrderHeaderContainerView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incPreOrderHeaderContainer = ToolbarBinding.bind(incPreOrderHeaderContainerView)
                id = R.id.itemsRv
                val itemsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.itemsRvContainer
                val itemsRvContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.orderNotesContainer
                val orderNotesContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.orderNotesContainerTitleTv
                val orderNotesContainerTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.orderNotesRv
                val orderNotesRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.submitBtn
                val submitBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                return SimpleMpoBasketBinding(rootView as CoordinatorLayout, contentContainer, incPreOrderHeaderContainer, itemsRv, itemsRvContainer, orderNotesContainer, orderNotesContainerTitleTv, orderNotesRv, submitBtn)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

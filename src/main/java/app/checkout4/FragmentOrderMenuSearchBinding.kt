package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_order_menu_search (written like the generated binding).
 */
class FragmentOrderMenuSearchBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val actionToolbarBtn: BadgeIconButton,
    @JvmField val backBtn: ImageButton,
    @JvmField val clearBtn: ImageButton,
    @JvmField val contentContainer: MaterialCardView,
    @JvmField val contentOverlay: View,
    @JvmField val incPreOrderFilters: DialogConfirmDebugBinding,
    @JvmField val incViewBasketButton: BasketBarBinding,
    @JvmField val menuItemsRv: RecyclerView,
    @JvmField val placeholderContainer: LinearLayout,
    @JvmField val placeholderTv: DefaultFontTextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val searchCardContainer: MaterialCardView,
    @JvmField val searchEt: PepperEditText,
    @JvmField val searchIv: ImageView,
    @JvmField val searchIvPlaceholder: View,
    @JvmField val touchInterceptor: View,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentOrderMenuSearchBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOrderMenuSearchBinding {
            val root = inflater.inflate(R.layout.fragment_order_menu_search, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentOrderMenuSearchBinding {
            var id = R.id.actionToolbarBtn
            run {
                val actionToolbarBtn = ViewBindings.findChildViewById<BadgeIconButton>(rootView, id) ?: return@run
                id = R.id.backBtn
                val backBtn = ViewBindings.findChildViewById<ImageButton>(rootView, id) ?: return@run
                id = R.id.clearBtn
                val clearBtn = ViewBindings.findChildViewById<ImageButton>(rootView, id) ?: return@run
                id = R.id.contentContainer
                val contentContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.contentOverlay
                val contentOverlay = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.incPreOrderFilters
                val incPreOrderFiltersView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incPreOrderFilters = DialogConfirmDebugBinding.bind(incPreOrderFiltersView)
                id = R.id.incViewBasketButton
                val incViewBasketButtonView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incViewBasketButton = BasketBarBinding.bind(incViewBasketButtonView)
                id = R.id.menuItemsRv
                val menuItemsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.placeholderContainer
                val placeholderContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.placeholderTv
                val placeholderTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run
                id = R.id.searchCardContainer
                val searchCardContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.searchEt
                val searchEt = ViewBindings.findChildViewById<PepperEditText>(rootView, id) ?: return@run
                id = R.id.searchIv
                val searchIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.searchIvPlaceholder
                val searchIvPlaceholder = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.touchInterceptor
                val touchInterceptor = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                return FragmentOrderMenuSearchBinding(rootView as CoordinatorLayout, actionToolbarBtn, backBtn, clearBtn, contentContainer, contentOverlay, incPreOrderFilters, incViewBasketButton, menuItemsRv, placeholderContainer, placeholderTv, progressBar, searchCardContainer, searchEt, searchIv, searchIvPlaceholder, touchInterceptor)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

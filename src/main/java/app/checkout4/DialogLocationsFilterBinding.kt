package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_locations_filter: the locations filter dialog: title, the my-locations toggle, the filter groups and the clear, cancel and apply buttons.
 */
class DialogLocationsFilterBinding(
    @JvmField val root: LinearLayout,
    @JvmField val bottomDivider: View,
    @JvmField val btnApply: PepperButton,
    @JvmField val btnCancel: PepperButton,
    @JvmField val btnClear: PepperButton,
    @JvmField val contentScrollView: NestedScrollView,
    @JvmField val rvFilters: RecyclerView,
    @JvmField val showMyLocalsContainer: IncLocationFilterToggleBinding,
    @JvmField val topDivider: View,
    @JvmField val tvTitle: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogLocationsFilterBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogLocationsFilterBinding {
            val root = inflater.inflate(R.layout.dialog_locations_filter, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogLocationsFilterBinding {
            var id = R.id.bottomDivider
            run {
                val bottomDivider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.btnApply
                val btnApply = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.btnCancel
                val btnCancel = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.btnClear
                val btnClear = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.contentScrollView
                val contentScrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, id) ?: return@run
                id = R.id.rvFilters
                val rvFilters = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.showMyLocalsContainer
                val showMyLocalsContainerView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val showMyLocalsContainer = IncLocationFilterToggleBinding.bind(showMyLocalsContainerView)
                id = R.id.topDivider
                val topDivider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return DialogLocationsFilterBinding(rootView as LinearLayout, bottomDivider, btnApply, btnCancel, btnClear, contentScrollView, rvFilters, showMyLocalsContainer, topDivider, tvTitle)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.IconTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout action_item: one action row: icon, title, description and arrow.
 */
class ActionItemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val actionDescription: DefaultFontTextView,
    @JvmField val actionImage: IconTextView,
    @JvmField val actionTitle: DefaultFontTextView,
    @JvmField val rightArrow: AppCompatImageView,
    @JvmField val topDivider: View,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActionItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActionItemBinding {
            val root = inflater.inflate(R.layout.action_item, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActionItemBinding {
            var id = R.id.actionDescription
            run {
                val actionDescription = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.actionImage
                val actionImage = ViewBindings.findChildViewById<IconTextView>(rootView, id) ?: return@run
                id = R.id.actionTitle
                val actionTitle = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.rightArrow
                val rightArrow = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
                id = R.id.topDivider
                val topDivider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                return ActionItemBinding(rootView as LinearLayout, actionDescription, actionImage, actionTitle, rightArrow, topDivider)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

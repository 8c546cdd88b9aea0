package menucategories

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.FrameButtonBinding
import com.elnono.base.ui.custom_views.PepperButton
import com.gourmetburgerkitchen.app.R

/** Inflates the menu's recent-orders button row (view type 2 of MenuAdapter). */
enum class GroupBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrameButtonBinding {
    INSTANCE;

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameButtonBinding {
        val root = layoutInflater.inflate(R.layout.rv_item_menu_category_group_button, parent, false)
        if (attachToParent) parent!!.addView(root)
        val button = ViewBindings.findChildViewById<PepperButton>(root, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button))
        return FrameButtonBinding(root as FrameLayout, button)
    }
}

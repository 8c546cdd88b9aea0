package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_open_or_join_tab: the open-a-tab and join-a-tab cards.
 */
class OpenOrJoinTabBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val joinTabButton: PepperButton,
    @JvmField val joinTabIcon: ImageView,
    @JvmField val joinTabLabel: DefaultFontTextView,
    @JvmField val joinTabRoot: MaterialCardView,
    @JvmField val joinTabSubtitle: DefaultFontTextView,
    @JvmField val openTabButton: PepperButton,
    @JvmField val openTabIcon: ImageView,
    @JvmField val openTabLabel: DefaultFontTextView,
    @JvmField val openTabRoot: MaterialCardView,
    @JvmField val openTabSubtitle: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): OpenOrJoinTabBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OpenOrJoinTabBinding {
            val root = inflater.inflate(R.layout.fragment_open_or_join_tab, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): OpenOrJoinTabBinding {
            var id = R.id.joinTabButton
            run {
                val joinTabButton = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.joinTabIcon
                val joinTabIcon = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.joinTabLabel
                val joinTabLabel = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.joinTabRoot
                val joinTabRoot = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.joinTabSubtitle
                val joinTabSubtitle = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.openTabButton
                val openTabButton = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.openTabIcon
                val openTabIcon = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.openTabLabel
                val openTabLabel = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.openTabRoot
                val openTabRoot = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.openTabSubtitle
                val openTabSubtitle = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return OpenOrJoinTabBinding(rootView as FrameLayout, joinTabButton, joinTabIcon, joinTabLabel, joinTabRoot, joinTabSubtitle, openTabButton, openTabIcon, openTabLabel, openTabRoot, openTabSubtitle)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

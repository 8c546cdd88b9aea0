/*
 * Inflates the open-or-join tab layout and builds its view binding by hand, optionally adding the
 * root to the given container first. Required children are looked up one after another in a fixed
 * order. The first missing one stops the chain, and the factory throws naming that view's
 * resource. `INSTANCE` shares one factory, which keeps no state.
 */
package app.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.databinding.FragmentOpenOrJoinTabBinding

/**
 * Its parameters follow the usual binding inflate shape: inflater, optional parent, and whether to
 * attach.
 */
class OpenOrJoinTabBindingFactory : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOpenOrJoinTabBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOpenOrJoinTabBinding {
        // Inflates with attach set to false so the returned view is the layout's own root rather
        // than the container; attaching is done by hand below.
        val view = inflater.inflate(R.layout.fragment_open_or_join_tab, container, false)
        if (attachToParent) {
            // Passing true for `attachToParent` with a null container throws here.
            container!!.addView(view)
        }
        // Holds the id being looked up so a missing view can be reported.
        var id = R.id.fragmentContainer
        // `fragmentContainer` is checked only for presence and is not stored in the binding.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragmentContainer) != null) {
            // `id` is set before each lookup, so on failure it names the missing view; for
            // example, an absent `joinTabIv` leaves `id` as `R.id.joinTabIv`.
            id = R.id.joinTabBodyTv
            val joinTabBodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.joinTabBodyTv)
            if (joinTabBodyTv != null) {
                id = R.id.joinTabCardView
                val joinTabCardView = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.joinTabCardView)
                if (joinTabCardView != null) {
                    id = R.id.joinTabContainer
                    val joinTabContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.joinTabContainer)
                    if (joinTabContainer != null) {
                        id = R.id.joinTabIv
                        val joinTabIv = ViewBindings.findChildViewById<ImageView>(view, R.id.joinTabIv)
                        if (joinTabIv != null) {
                            id = R.id.joinTabTitleTv
                            val joinTabTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.joinTabTitleTv)
                            if (joinTabTitleTv != null) {
                                id = R.id.openTabBodyTv
                                val openTabBodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.openTabBodyTv)
                                if (openTabBodyTv != null) {
                                    id = R.id.openTabCardView
                                    val openTabCardView = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.openTabCardView)
                                    if (openTabCardView != null) {
                                        id = R.id.openTabContainer
                                        val openTabContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.openTabContainer)
                                        if (openTabContainer != null) {
                                            id = R.id.openTabIv
                                            val openTabIv = ViewBindings.findChildViewById<ImageView>(view, R.id.openTabIv)
                                            if (openTabIv != null) {
                                                id = R.id.openTabTitleTv
                                                val openTabTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.openTabTitleTv)
                                                if (openTabTitleTv != null) {
                                                    // Ten children plus the root go to the binding; a
                                                    // root that is not a `FrameLayout` throws
                                                    // `ClassCastException`.
                                                    return FragmentOpenOrJoinTabBinding(
                                                        view as FrameLayout,
                                                        joinTabBodyTv,
                                                        joinTabCardView,
                                                        joinTabContainer,
                                                        joinTabIv,
                                                        joinTabTitleTv,
                                                        openTabBodyTv,
                                                        openTabCardView,
                                                        openTabContainer,
                                                        openTabIv,
                                                        openTabTitleTv
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; `getResourceName` gives the full
        // "package:type/name" form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @kotlin.jvm.JvmField
        val INSTANCE = OpenOrJoinTabBindingFactory()
        
    }
}

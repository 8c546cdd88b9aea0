package com.elnono.tenants.tenantname.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_open_or_join_tab: choosing to open a tab or join one.
 */
class FragmentOpenOrJoinTabBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val joinTabBodyTv: DefaultFontTextView,
    @JvmField val joinTabCardView: MaterialCardView,
    @JvmField val joinTabContainer: LinearLayout,
    @JvmField val joinTabIv: ImageView,
    @JvmField val joinTabTitleTv: DefaultFontTextView,
    @JvmField val openTabBodyTv: DefaultFontTextView,
    @JvmField val openTabCardView: MaterialCardView,
    @JvmField val openTabContainer: LinearLayout,
    @JvmField val openTabIv: ImageView,
    @JvmField val openTabTitleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentOpenOrJoinTabBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOpenOrJoinTabBinding {
            val root = inflater.inflate(R.layout.fragment_open_or_join_tab, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentOpenOrJoinTabBinding {
            var id = R.id.fragmentContainer
            run {
                ViewBindings.findChildViewById<FragmentContainerView>(rootView, id) ?: return@run
                id = R.id.joinTabBodyTv
                val joinTabBodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.joinTabCardView
                val joinTabCardView = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.joinTabContainer
                val joinTabContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.joinTabIv
                val joinTabIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.joinTabTitleTv
                val joinTabTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.openTabBodyTv
                val openTabBodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.openTabCardView
                val openTabCardView = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.openTabContainer
                val openTabContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.openTabIv
                val openTabIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.openTabTitleTv
                val openTabTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return FragmentOpenOrJoinTabBinding(rootView as FrameLayout, joinTabBodyTv, joinTabCardView, joinTabContainer, joinTabIv, joinTabTitleTv, openTabBodyTv, openTabCardView, openTabContainer, openTabIv, openTabTitleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

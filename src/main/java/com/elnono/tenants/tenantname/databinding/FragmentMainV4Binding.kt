package com.elnono.tenants.tenantname.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.PepperButton
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_main_v4: the home screen shell: loading indicator and retry button.
 */
class FragmentMainV4Binding(
    @JvmField val root: LinearLayout,
    @JvmField val loadingIndicator: ProgressBar,
    @JvmField val retryBtn: PepperButton,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentMainV4Binding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMainV4Binding {
            val root = inflater.inflate(R.layout.fragment_main_v4, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentMainV4Binding {
            var id = R.id.accBalanceContainer
            run {
                ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.accBalanceTv
                ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.loading_indicator
                val loadingIndicator = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run
                id = R.id.retryBtn
                val retryBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.topBackgroundImage
                ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.topUpBtn
                ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                return FragmentMainV4Binding(rootView as LinearLayout, loadingIndicator, retryBtn)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

package com.elnono.tenants.tenantname.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout activity_preorder_oc2 (written like the generated binding).
 */
class ActivityPreorderOc2Binding(
    @JvmField val rootView: LinearLayout,
    @JvmField val fragmentContainer: FrameLayout,
) : t1.a_2 {
    @JvmField val container: FrameLayout = fragmentContainer

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPreorderOc2Binding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityPreorderOc2Binding {
            val root = inflater.inflate(R.layout.activity_preorder_oc2, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityPreorderOc2Binding {
            var id = R.id.fragmentContainer
            run {
                val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
                return ActivityPreorderOc2Binding(rootView as LinearLayout, fragmentContainer)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

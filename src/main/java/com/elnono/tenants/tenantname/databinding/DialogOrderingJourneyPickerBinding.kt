package com.elnono.tenants.tenantname.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_ordering_journey_picker: choosing between ordering ahead and ordering to the table.
 */
class DialogOrderingJourneyPickerBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val ottBtn: PepperButton,
    @JvmField val preOrderBtn: PepperButton,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogOrderingJourneyPickerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogOrderingJourneyPickerBinding {
            val root = inflater.inflate(R.layout.dialog_ordering_journey_picker, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogOrderingJourneyPickerBinding {
            var id = R.id.ottBtn
            run {
                val ottBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.preOrderBtn
                val preOrderBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return DialogOrderingJourneyPickerBinding(rootView as LinearLayout, ottBtn, preOrderBtn, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

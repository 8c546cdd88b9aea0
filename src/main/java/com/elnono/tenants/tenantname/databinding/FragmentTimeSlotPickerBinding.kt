package com.elnono.tenants.tenantname.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.checkout4.PreorderBinding
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_time_slot_picker (written like the generated binding). The picker names it by
 * its base PreorderBinding; the subtitle and description views are found under the root.
 */
class FragmentTimeSlotPickerBinding(
    rootView: FrameLayout,
    applyBtn: PepperButton,
    @JvmField val btnDivider: View,
    daysRV: RecyclerView,
    dismissBtn: PepperButton,
    timeRV: RecyclerView,
    @JvmField val titleDivider: View,
    @JvmField val titleTv: DefaultFontTextView,
) : PreorderBinding(
    rootView,
    applyBtn,
    daysRV,
    dismissBtn,
    timeRV,
    titleTv,
    rootView.findViewById(R.id.subtitle),
    rootView.findViewById(R.id.descriptionText),
) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentTimeSlotPickerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTimeSlotPickerBinding {
            val root = inflater.inflate(R.layout.fragment_time_slot_picker, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentTimeSlotPickerBinding {
            var id = R.id.applyBtn
            run {
                val applyBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.btnDivider
                val btnDivider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.daysRV
                val daysRV = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.dismissBtn
                val dismissBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.timeRV
                val timeRV = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.titleDivider
                val titleDivider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return FragmentTimeSlotPickerBinding(rootView as FrameLayout, applyBtn, btnDivider, daysRV, dismissBtn, timeRV, titleDivider, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

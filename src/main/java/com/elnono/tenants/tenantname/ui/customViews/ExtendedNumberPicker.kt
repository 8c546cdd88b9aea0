/*
 * A number picker with a transparent divider and preset normal and selected text sizes, plus one
 * call that colours both text states alike.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import app.widgets.BaseNumberPicker
import com.gourmetburgerkitchen.app.R

class ExtendedNumberPicker(
    context: Context,
    attrs: AttributeSet?
) : BaseNumberPicker(context, attrs) {
    init {

        // 0 as a colour int is fully transparent, which hides the divider.
        setDividerColor(0)
        setTextSize(R.dimen.text)
        setSelectedTextSize(R.dimen.text_normal)
    }


    fun setNumberPickerTextColor(color: Int) {
        setTextColor(color)
        setSelectedTextColor(color)
    }
}

/*
 * A MaterialCheckBox whose label can be set from the custom p_text and text attributes. Each
 * attribute is used as a string resource when it holds one, and as its literal value otherwise.
 * text is read after p_text, so when both are set, text wins.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import com.gourmetburgerkitchen.app.R
import com.google.android.material.checkbox.MaterialCheckBox as c_2

class PepperCheckBox(context: Context, attributeSet: AttributeSet) : c_2(context, attributeSet) {

    private var init = false

    init {
        // Attributes are applied only once
        if (!init) {
            init = true

            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.PepperCheckBox
            )?.apply {
                // -1 means the attribute is not a resource reference. In that case the literal
                // value is used if the attribute is present, and nothing changes if it is absent.
                val resId = getResourceId(R.styleable.PepperCheckBox_p_text, -1)
                if (resId != -1) {
                    text = context.getString(resId)
                } else if (hasValue(R.styleable.PepperCheckBox_p_text)) {
                    text = getText(R.styleable.PepperCheckBox_p_text)
                }

                val alternativeResId = getResourceId(R.styleable.PepperCheckBox_text, -1)
                if (alternativeResId != -1) {
                    text = context.getString(alternativeResId)
                } else if (hasValue(R.styleable.PepperCheckBox_text)) {
                    text = getText(R.styleable.PepperCheckBox_text)
                }
            }?.recycle()
        }
    }
}

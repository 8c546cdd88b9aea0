/*
 * A TextInputEditText that takes its initial text and hint from custom attributes. p_text and text
 * set the text, and p_hint and hint set the hint. Each is used as a resource id when it holds one,
 * and as its literal value otherwise. The later attribute of each pair is applied second, so text
 * overrides p_text and hint overrides p_hint when both are given.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.gourmetburgerkitchen.app.R

class PepperEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {
    private var init = false

    init {
        // Attributes are applied only once
        if (!init) {
            init = true

            if (attrs != null) {
                context.obtainStyledAttributes(attrs, R.styleable.PepperEditText, 0, 0)
                    ?.apply {
                        // -1 means the attribute is not a resource reference. The literal value is
                        // then used only if the attribute is present, so an absent attribute
                        // leaves the field as it is.
                        val textId = getResourceId(R.styleable.PepperEditText_p_text, -1)
                        if (textId != -1) setText(textId) else if (hasValue(R.styleable.PepperEditText_p_text)) setText(
                            getText(R.styleable.PepperEditText_p_text)
                        )

                        val textIdTheme = getResourceId(R.styleable.PepperEditText_text, -1)
                        if (textIdTheme != -1) setText(textIdTheme) else if (hasValue(R.styleable.PepperEditText_text)) setText(
                            getText(R.styleable.PepperEditText_text)
                        )

                        val hintId = getResourceId(R.styleable.PepperEditText_p_hint, -1)
                        if (hintId != -1) setHint(hintId) else if (hasValue(R.styleable.PepperEditText_p_hint)) hint =
                            getText(R.styleable.PepperEditText_p_hint)

                        val hint2Id = getResourceId(R.styleable.PepperEditText_hint, -1)
                        if (hint2Id != -1) setHint(hint2Id) else if (hasValue(R.styleable.PepperEditText_hint)) hint =
                            getText(R.styleable.PepperEditText_hint)

                        // The TypedArray is recycled only on this path, so it runs only when attrs
                        // is not null and the array was obtained.
                        recycle()
                    }
            }
        }
    }
}

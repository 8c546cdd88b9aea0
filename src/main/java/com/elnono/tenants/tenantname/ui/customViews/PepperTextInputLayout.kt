/*
 * Reads up to two hint attributes from the layout XML when the layout is created and sets the
 * field's hint from them. Each attribute may be a string resource reference or inline text. When
 * both are present, the second overrides the first.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import styleables.PepperTextInputLayoutStyleable

class PepperTextInputLayout(
    context: Context,
    attrs: AttributeSet?
) : TextInputLayout(context, attrs) {

    private var hintApplied = false

    init {
        if (!hintApplied) {
            hintApplied = true
            attrs?.let { attributeSet ->

                val typedArray = context.obtainStyledAttributes(
                    attributeSet,
                    PepperTextInputLayoutStyleable.attributes, 0,
                    0
                )

                if (typedArray != null) {
                    // getResourceId returns -1 when index 0 is not a resource reference, so inline
                    // text falls through to getText.
                    val textHintResId = typedArray.getResourceId(0, -1)

                    if (textHintResId != -1)
                        hint = context.getString(textHintResId)
                    else if (typedArray.hasValue(0))
                        hint = typedArray.getText(0)


                    // Index 1 is applied after index 0, so it wins whenever it holds a value.
                    val secondHintResId = typedArray.getResourceId(1, -1)

                    if (secondHintResId != -1)
                        hint = context.getString(secondHintResId)
                    else if (typedArray.hasValue(1))
                        hint = typedArray.getText(1)


                    // The array is recycled only after both indices have been read.
                    typedArray.recycle()
                }
            }
        }
    }

}

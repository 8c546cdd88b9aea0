package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton

class StaredButton(
    context: Context,
    attrs: AttributeSet?
) : PepperButton(context, attrs) {

    /**
     * Applied only when the checked state changes, so set these before toggling.
     */
    var starredText: String? = null
    var unstarredText: String? = null

    init {
        isCheckable = true

    }

    /** Whether the location is starred (a favourite): the checked state. */
    // The setter has its own JVM name, as setStar(Boolean) below already takes that one.
    @set:JvmName("applyStar")
    var isStar: Boolean
        get() = isChecked
        set(value) = setStar(value)

    fun setStar(state:Boolean){
        setChecked(state)
    }


    override fun setChecked(state: Boolean) {
        // Skips redundant updates; the text and icon are therefore not refreshed when the state is
        // already the same.
        if (isChecked != state) {
            super.setChecked(state)

            if (state) {

                setText(starredText)
                setIconResource(R.drawable.ic_star)

            } else {

                setText(unstarredText)
                setIcon(null)
            }

        }
    }



}

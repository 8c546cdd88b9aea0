/*
 * Card view whose title and image children are looked up by id once inflation finishes; before
 * that, or if an id is missing, the field stays null and the setters do nothing.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

class ItemView : MaterialCardView {
    var title: TextView? = null
    var image: ImageView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
    }

    fun setImage(resId: Int) {
        // A resource id of 0 leaves the current image unchanged rather than clearing it.
        if (resId != 0) {
            image?.setImageResource(resId)
        }
    }

    fun setImage(drawable: Drawable?) {
        image?.setImageDrawable(drawable)
    }
}

/*
 * An image button that carries a red Material badge with white text, anchored at its top-end
 * corner. The badge is attached when a count is set. Its offsets are recomputed from the button's
 * size whenever the button's bounds change. Layout previews show a count of 2.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.gourmetburgerkitchen.app.R

@SuppressLint("UnsafeOptInUsageError")
class BadgeIconButton(context: Context, attrs: AttributeSet?) :
    AppCompatImageButton(context, attrs, R.attr.imageButtonStyle) {

    private val badge: BadgeDrawable = BadgeDrawable.create(context)
    /**
     * 18 dp converted to pixels for the current display density; it is used only to compute the
     * badge offsets.
     */
    private val badgeSize: Float
    // Badge size definition
    init {
        badgeSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            18f,
            context.resources.displayMetrics
        )
        badge.backgroundColor = Color.parseColor("#FF4444")
        badge.badgeTextColor = Color.WHITE
        badge.badgeGravity = BadgeDrawable.TOP_END
        if (isInEditMode) {
            setBadgeCount(2)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            val viewHeight = bottom - top
            val viewWidth = right - left
            // The offset is half the view minus half the badge. For example, a 48 × 48 px button
            // with an 18 px badge gets offsets of 15 px on both axes.
            val positionX = (viewWidth / 2 - badgeSize / 2).toInt()
            val positionY = (viewHeight / 2 - badgeSize / 2).toInt()

            badge.setHorizontalOffset(positionX)

            badge.setVerticalOffset(positionY)
        }
    }

    // Set the amount of notifications to display
    @SuppressLint("UnsafeOptInUsageError")
    fun setBadgeCount(badgeCount: Int) {
        // Posting runs the attach later on the UI thread, which also lets it be called from the
        // constructor in edit mode before the view is attached.
        post {
            BadgeUtils.attachBadgeDrawable(badge, this)
            badge.number = badgeCount
        }
    }
}

package app.orderlist

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Vertical list whose rows shrink and fade away from the center, making a picker-wheel look.
 */
internal class CenterScaleLayoutManager(
  context: Context
) : LinearLayoutManager(context, VERTICAL, false) {

  // Pads the parent so that the first and last children can reach the vertical center.
  override fun onLayoutCompleted(state: RecyclerView.State) {
    val firstChild = getChildCount().let { if (it > 0) getChildAt(0) else null } ?: return
    val childHeight = firstChild.height
    // Half the parent height minus half a row: for a height of 1000 and rows of 100, padding is
    // 450, which lets the first row sit centered.
    val paddingTop = (height / 2) - (childHeight / 2)

    // Padding is reset only when it changes, so repeated layouts do not keep scrolling.
    if (paddingTop != (firstChild.parent as? View)?.paddingTop ?: 0) {
      val p = firstChild.parent
      val vptr = p as? View
      val vp = vptr
      vp?.setPadding(0, paddingTop, 0, paddingTop)
      (firstChild.parent as? View)?.scrollBy(0, -paddingTop)
    }
    scaleChildren()
    super.onLayoutCompleted(state)
  }

  // Shrinks and fades each child by its distance from the vertical center.
  private fun scaleChildren() {
    val viewCenterY = height / 2.0f
    // At 90% of half the height or more from center a row reaches the minimum: scale 0.85 and
    // alpha 0.4.
    val radius = viewCenterY * 0.9f

    for (i in 0 until getChildCount()) {
      val child = getChildAt(i) as View
      val top = child.top - getTopDecorationHeight(child)
      val bottom = child.bottom + getBottomDecorationHeight(child)
      val childCenterY = (top + bottom) / 2.0f
      // The distance is capped at radius, so scale and alpha never drop below those minimums.
      val distanceFromCenter = min(radius, abs(viewCenterY - childCenterY))
      val scale = 1.0f - 0.15f * distanceFromCenter / radius
      val alpha = 1.0f - 0.6f * distanceFromCenter / radius
      child.alpha = alpha
      child.scaleX = scale
      child.scaleY = scale
    }
  }

  override fun scrollVerticallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
    // Rescales after the scroll is applied, so values follow the new positions.
    val scrolled = super.scrollVerticallyBy(dx, recycler, state)
    scaleChildren()
    return scrolled
  }
}

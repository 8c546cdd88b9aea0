package app.transition2

import android.graphics.Path

/**
 * Straight-line path motion: views move along the line from their start to their end position.
 */
class PathMotion : androidx.transition.PathMotion() {
    override fun getPath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
        val path = Path()
        path.moveTo(startX, startY)
        path.lineTo(endX, endY)
        return path
    }
}

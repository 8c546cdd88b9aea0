package sizing

import android.view.View
import app.navigation2.ShapeType
import app.navigation2.TileSize
import kotlin.math.roundToInt

/**
 * The height measure spec (EXACTLY) of a tile of this shape in the given width: the width is
 * shared by the items on screen (the tile size's column count when not given); a square is as
 * high as it is wide, a rectangle takes the tile size's aspect ratio.
 */
fun ShapeType.computeSize(tileSize: TileSize, itemsOnScreen: Int?, width: Int): Int {
    val columns = itemsOnScreen?.takeIf { it > 0 } ?: tileSize.columns
    val tileWidth = width / columns
    val height = when (this) {
        ShapeType.SQUARE -> tileWidth
        else -> (tileWidth * tileSize.aspectRatio).roundToInt()
    }
    return View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
}

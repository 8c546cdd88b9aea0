package measure

import app.navigation2.ShapeType
import app.navigation2.TileSize
import sizing.computeSize

/**
 * The height measure spec of a module row of [shapeType] tiles of [tileSize] in [width] (the flow
 * modules' name for [computeSize]).
 */
fun getDesiredHeight(shapeType: ShapeType, tileSize: TileSize, itemsOnScreen: Int?, width: Int): Int =
    shapeType.computeSize(tileSize, itemsOnScreen, width)

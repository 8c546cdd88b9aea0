package app.images

/**
 * How ImageScaleView fits its image: pinned to the top or to the bottom edge. modeId is the value
 * of the view's isv_scaleMode attribute.
 */
enum class ImageScaleMode(val modeId: Int) {
    TOP_FIT(0),
    BOTTOM_FIT(1)
}

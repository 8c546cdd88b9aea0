/*
 * Supplies a pixel size from the adapter's resources: index 0 gives the tiny default margin, and
 * any other index gives the menu tag icon size.
 */
package app.menu.filter

import com.gourmetburgerkitchen.app.R

internal class TagDimensionProvider(private val adapter: MenuSearchAdapter, private val
        index: Int) : Function0<Int> {
    override fun invoke(): Int {
        var result = 0

        when (index) {
            0 -> result = adapter.resources.getDimensionPixelSize(R.dimen.default_margin_tiny)
            else -> result = adapter.resources.getDimensionPixelSize(R.dimen.tag_icon_menu_size)
        }
        return result
    }
}

package app.sorting

import com.dorvono.peppersdk.model.menu.TagCategory
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.ModuleItem

/**
 * Orders menu entries by their sort value, picked by [kind]: 13 tag categories, 14 the tags of a
 * category (a tag without a sort value goes last), 18 the modules of a screen and 19 the items of a
 * module by their index.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        13 -> (a as TagCategory).sort.compareTo((b as TagCategory).sort)
        18 -> (a as Module).index.compareTo((b as Module).index)
        19 -> (a as ModuleItem).index.compareTo((b as ModuleItem).index)
        else -> ((a as TagCategory.Tag).sort ?: Int.MAX_VALUE).compareTo((b as TagCategory.Tag).sort ?: Int.MAX_VALUE)
    }
}

/*
 * Maps a menu tag to its image URL, which may be null.
 */
package app.menu.filter

import com.dorvono.peppersdk.model.menu.TagCategory

internal object TagLabelSelector : Function1<TagCategory.Tag, String?> {
    override fun invoke(adapter: TagCategory.Tag): String? {
        return adapter.imageUrl
    }
}

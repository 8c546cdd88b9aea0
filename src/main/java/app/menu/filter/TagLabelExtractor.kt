/*
 * Maps a tag to its image URL, which may be null.
 */
package app.menu.filter

import com.dorvono.peppersdk.model.menu.TagCategory.Tag

object TagLabelExtractor : Function1<Tag, String?> {
  override fun invoke(mapper: Tag): String? {
    return mapper.imageUrl
  }
}

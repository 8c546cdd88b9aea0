/*
 * Maps a tag category to its tags, cast to a List of Tag; the cast throws on any other value.
 */
package app.menu.filter

import com.dorvono.peppersdk.model.menu.TagCategory
import com.dorvono.peppersdk.model.menu.TagCategory.Tag

object TagCategoryTagListMapper : Function1<TagCategory, List<Tag>> {
  override fun invoke(mapper: TagCategory): List<Tag> {
    return mapper.tags as List<Tag>
  }
}

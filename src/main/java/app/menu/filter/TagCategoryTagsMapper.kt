/*
 * Returns the tags of a tag category as a List of Tag, throwing if the cast fails.
 */
package app.menu.filter

import com.dorvono.peppersdk.model.menu.TagCategory
import com.dorvono.peppersdk.model.menu.TagCategory.Tag

object TagCategoryTagsMapper : Function1<TagCategory, List<Tag>> {
  override fun invoke(mapper: TagCategory): List<Tag> {
    return mapper.tags as List<Tag>
  }
}

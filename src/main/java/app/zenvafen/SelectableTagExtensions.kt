package app.zenvafen

/*
 * The Kotlin view of the filters dialog's Java value classes (SelectableTagGroup: id, title, tags;
 * SelectableTag: id, title, selected): the names and copies LocationsFiltersDialog uses.
 */

val SelectableTagGroup.groupId: String get() = id

val SelectableTagGroup.groupName: String get() = title

@Suppress("UNCHECKED_CAST")
val SelectableTagGroup.filters: List<SelectableTag> get() = tags as List<SelectableTag>

fun SelectableTagGroup(groupId: String, groupName: String, filters: List<SelectableTag>): SelectableTagGroup =
    SelectableTagGroup(groupId, groupName, filters as List<*>)

fun SelectableTagGroup.copy(
    groupId: String = this.groupId,
    groupName: String = this.groupName,
    filters: List<SelectableTag> = this.filters
): SelectableTagGroup = SelectableTagGroup(groupId, groupName, filters as List<*>)

fun SelectableTag.copy(id: String = this.id, title: String = this.title, selected: Boolean = this.selected): SelectableTag =
    SelectableTag(id, title, selected)

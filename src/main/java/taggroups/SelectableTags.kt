package taggroups

import app.zenvafen.SelectableTag as Tag

/**
 * Builds a filters-dialog tag with named arguments (the Java constructor takes none); imported by
 * name where the dialog builds its rows.
 */
fun SelectableTag(id: String, title: String, selected: Boolean): Tag = Tag(id, title, selected)

/*
 * An immutable group of tags with an id and a title, compared by value over all three fields;
 * withTags makes a copy with the same id and title but new tags.
 */
package app.zenvafen;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableTagGroup {
    public final String id;
    public final String title;
    /**
     * Holds SelectableTag items; the filter actions cast each element to that type.
     */
    public final List tags;

    public SelectableTagGroup(String id, String title, List tags) {

        this.id = id;
        this.title = title;
        this.tags = tags;
    }


    /**
     * The new group holds the list passed in, not a copy, so later changes to that list show
     * through the group.
     */
    public static SelectableTagGroup withTags(SelectableTagGroup group, ArrayList tags) {
        String id = group.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String title = group.title;
        Intrinsics.checkNotNullParameter(title, "title");

        return new SelectableTagGroup(id, title, tags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectableTagGroup)) {
            return false;
        }

        SelectableTagGroup group = (SelectableTagGroup) other;
        if (!Intrinsics.areEqual(this.id, group.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, group.title)) {
            return false;
        }
        // List equality compares element by element, so groups with equal tags in the same order
        // are equal even when the lists are different objects.
        return Intrinsics.areEqual(this.tags, group.tags);
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode();
        // Uses the same three fields as equals; the list's hash depends on each tag's hash and on
        // their order.
        return ((idHash * 31 + this.title.hashCode()) * 31) + this.tags.hashCode();
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        List tags = this.tags;
        return "SelectableLocationFilterGroup(id=" + id + ", title=" + title + ", tags=" + tags + ")";
    }
}

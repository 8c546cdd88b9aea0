/*
 * An immutable tag with an id, a title and a selection flag, compared by value over all three
 * fields; withSelected makes a copy that differs only in the flag.
 */
package app.zenvafen;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableTag {
    public final String id;
    public final String title;
    public final boolean selected;

    public SelectableTag(String id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    /**
     * Copies id and title and sets the new flag; the null checks throw if the source tag's id or
     * title is null.
     */
    public static SelectableTag withSelected(SelectableTag tag, boolean selected) {
        String id = tag.id;
        String title = tag.title;
        tag.getClass();
        Intrinsics.checkNotNullParameter(id, "id");

        Intrinsics.checkNotNullParameter(title, "title");

        return new SelectableTag(id, title, selected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectableTag)) {
            return false;
        }

        SelectableTag tag = (SelectableTag) other;
        if (!Intrinsics.areEqual(this.id, tag.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tag.title)) {
            return false;
        }
        // The flag takes part in equality, so a toggled copy never equals the original.
        return this.selected == tag.selected;
    }

    @Override
    public final int hashCode() {
        // Combines id, title and flag with 31 as the multiplier, matching the fields equals
        // compares, so equal tags hash alike.
        int idHash = this.id.hashCode();
        return ((idHash * 31 + this.title.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        boolean selected = this.selected;
        return "SelectableTag(id=" + id + ", title=" + title + ", selected=" + selected + ")";
    }


}

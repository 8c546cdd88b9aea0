/*
 * Value for one order note: a required title and description and an optional content. Equality and
 * hashing use all three fields. OrderNoteAdapter displays only the title and content.
 */
package app.checkout2;

import app.codes.EnumLabels;
import app.messaging.FormatKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutOrderNote {

    public final String title;
    public final String description;
    public final String content;

    public CheckoutOrderNote(String title, String description, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.content = content;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckoutOrderNote)) return false;
        CheckoutOrderNote other = (CheckoutOrderNote) o;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        // Two notes with null content are equal if their title and description match.
        return Intrinsics.areEqual(this.content, other.content);
    }

    public final int hashCode() {
        // The title hash times 31 is combined with the description through a helper, and then the
        // content's hash is added, or 0 when content is null.
        int hashCode = EnumLabels.combineStringHash(this.description, this.title.hashCode() * 31, 31) + (this.content == null ? 0 : this.content.hashCode());
        return hashCode;
    }

    public final String toString() {
        // The helper appends content and then the closing ")", so a null content prints as null.
        return FormatKt.appendWithSuffix(new StringBuilder("CheckoutOrderNote(title=").append(this.title).append(", description=").append(this.description).append(", content="), this.content, ")");
    }
}

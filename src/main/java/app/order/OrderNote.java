/*
 * Immutable note made of a required title and description and an optional content text, with value
 * equality, hashing and a readable string form.
 */
package app.order;

import app.codes.EnumLabels;
import kotlin.jvm.internal.Intrinsics;

public final class OrderNote {
    public final String title;
    public final String description;
    public final String content;

    /**
     * title and description are null-checked; content may be null.
     */
    public OrderNote(String title, String description, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderNote)) {
            return false;
        }
        OrderNote orderNote = (OrderNote) other;
        if (!Intrinsics.areEqual(this.title, orderNote.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, orderNote.description)) {
            return false;
        }
        // Content is compared null-safely, so two notes without content match when their title and
        // description do.
        if (!Intrinsics.areEqual(this.content, orderNote.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title hash times 31, then description folded in through EnumLabels.combineStringHash
        // with 31, then content's hash added, or 0 when content is null.
        int titleHash = this.title.hashCode() * 31;
        String contentValue = this.content;
        return EnumLabels.combineStringHash(this.description, titleHash, 31) + (contentValue == null ? 0 : contentValue.hashCode());
    }

    @Override
    public final String toString() {
        return m7.m_2.o(new StringBuilder("OrderNote(title=").append(this.title).append(", description=").append(this.description).append(", content="), this.content, ")");
    }
}

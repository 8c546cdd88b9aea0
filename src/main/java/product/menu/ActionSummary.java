/*
 * Holds one immutable summary of an event Action: an id, an image resource, a title, a
 * description, a clickable flag and the source Action itself. Equality, hashing and the readable
 * string all cover the same six fields, so two summaries built from equal values compare equal and
 * hash alike.
 */
package product.menu;

import com.dorvono.peppersdk.model.events.Action;

import java.io.Serializable;

import app.codes.EnumLabels;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSummary implements Serializable {
    public final String actionId;
    public final int imageResource;
    public final boolean clickable;
    public final String title;
    public final String description;
    public final Action source;

    /**
     * Only description is rejected when null, by Kotlin's not-null check, which throws; actionId,
     * title and source may be null.
     */
    public ActionSummary(String str, int i, String str2, String str3, boolean z, Action action) {
        Intrinsics.checkNotNullParameter(str3, "description");
        this.actionId = str;
        this.imageResource = i;
        this.title = str2;
        this.description = str3;
        this.clickable = z;
        this.source = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSummary)) {
            return false;
        }
        ActionSummary actionSummary = (ActionSummary) obj;
        // References are compared with null-safe equality and the int and boolean with ==, so two
        // null ids still match.
        return Intrinsics.areEqual(this.actionId, actionSummary.actionId) && this.imageResource == actionSummary.imageResource && Intrinsics.areEqual(this.title, actionSummary.title) && Intrinsics.areEqual(this.description, actionSummary.description) && this.clickable == actionSummary.clickable && Intrinsics.areEqual(this.source, actionSummary.source);
    }

    public final int hashCode() {
        // Hashes all six fields that equals compares, so equal summaries hash alike. A null
        // actionId or source hashes as zero.
        return (this.source == null ? 0 : this.source.hashCode()) + ((Boolean.hashCode(this.clickable) + EnumLabels.combineStringHash(this.description, EnumLabels.combineStringHash(this.title, EnumLabels.combineHash(this.imageResource, (this.actionId == null ? 0 : this.actionId.hashCode()) * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        // Labels the clickable field as isClickable.
        return "ActionSummary(actionId=" + this.actionId + ", imageResource=" + this.imageResource + ", title=" + this.title + ", description=" + this.description + ", isClickable=" + this.clickable + ", source=" + this.source + ")";
    }
}

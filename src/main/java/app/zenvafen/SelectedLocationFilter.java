/*
 * One chosen filter, written as the pair of the group's id and the tag's id. The apply action
 * builds one for each selected tag. Both ids must be non-null and are written to a parcel as two
 * strings, the group id first.
 */
package app.zenvafen;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedLocationFilter implements Parcelable {

    /**
     * The creator must read the two strings in the order writeToParcel writes them: the group id,
     * then the tag id.
     */
    public static final Parcelable.Creator<SelectedLocationFilter> CREATOR = new ParcelCreator(1);

    public final String tagGroupId;
    public final String tagId;

    public SelectedLocationFilter(String tagGroupId, String tagId) {
        Intrinsics.checkNotNullParameter(tagGroupId, "tagGroupId");
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        this.tagGroupId = tagGroupId;
        this.tagId = tagId;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedLocationFilter)) {
            return false;
        }
        SelectedLocationFilter selectedLocationFilter = (SelectedLocationFilter) obj;
        if (!Intrinsics.areEqual(this.tagGroupId, selectedLocationFilter.tagGroupId)) {
            return false;
        }
        return Intrinsics.areEqual(this.tagId, selectedLocationFilter.tagId);
    }

    @Override
    public final int hashCode() {
        // Combines both ids with 31, matching equals, so equal filters hash alike.
        return (this.tagGroupId.hashCode() * 31) + this.tagId.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectedLocationFilter(tagGroupId=" + this.tagGroupId + ", tagId=" + this.tagId + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order, group id then tag id, is the order in which the creator must read them
        // back.
        out.writeString(this.tagGroupId);
        out.writeString(this.tagId);
    }
}

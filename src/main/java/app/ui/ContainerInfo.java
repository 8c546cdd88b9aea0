/*
 * Value object that pairs an image slot with the list it suits and, once filled, what occupies it.
 * Equality, hashing and the text form cover all three fields.
 */
package app.ui;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContainerInfo {
    public final ImageView imageView;
    /**
     * The only mutable field, and it starts null. Because equals and hashCode read it, changing it
     * while the object sits in a hash-based collection changes its hash.
     */
    public String occupiedWith;
    public final List suitableFor;

    public ContainerInfo(ImageView imageView, List list) {
        this.imageView = imageView;
        this.suitableFor = list;
        this.occupiedWith = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainerInfo)) {
            return false;
        }
        ContainerInfo containerInfo = (ContainerInfo) obj;
        if (!Intrinsics.areEqual(this.imageView, containerInfo.imageView) || !Intrinsics.areEqual(this.suitableFor, containerInfo.suitableFor) || !Intrinsics.areEqual(this.occupiedWith, containerInfo.occupiedWith)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with 31 as (image*31 + list)*31 + occupant, counting a null occupant as
        // 0. imageView and suitableFor must be non-null here, unlike in equals, which is
        // null-safe.
        int hashCode = (this.suitableFor.hashCode() + (this.imageView.hashCode() * 31)) * 31;
        String str = this.occupiedWith;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ContainerInfo(imageView=" + this.imageView + ", suitableFor=" + this.suitableFor + ", occupiedWith=" + this.occupiedWith + ')';
    }
}

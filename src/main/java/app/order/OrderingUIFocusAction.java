/*
 * Parcelable instruction for the ordering screens: a focus type plus optional FocusProperties,
 * compared by value. writeToParcel writes the type through its own writeToParcel, then a presence
 * marker, then the properties when present. The reader behind CREATOR must consume them in that
 * order.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import app.signup.ParcelCreators;
import kotlin.jvm.internal.Intrinsics;

public final class OrderingUIFocusAction implements Parcelable {
    public static final Parcelable.Creator<OrderingUIFocusAction> CREATOR = new ParcelCreators(3);

    public final FocusType type;
    public final FocusProperties properties;

    /**
     * type is required; properties may be null.
     */
    public OrderingUIFocusAction(FocusType type, FocusProperties properties) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.properties = properties;
    }

    /** The focus properties (the screens read them as data). */
    public final FocusProperties getData() {
        return this.properties;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderingUIFocusAction)) {
            return false;
        }
        OrderingUIFocusAction orderingUIAction = (OrderingUIFocusAction) other;
        if (this.type != orderingUIAction.type) {
            return false;
        }
        // Types compare by reference; properties compare null-safely through their own equals.
        return Intrinsics.areEqual(this.properties, orderingUIAction.properties);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        FocusProperties p = this.properties;
        // A missing properties object adds 0, so the hash then depends on the type alone.
        return hashCode + (p == null ? 0 : p.hashCode());
    }

    @Override
    public final String toString() {
        return "OrderingUIFocusAction(type=" + this.type + ", properties=" + this.properties + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.type.writeToParcel(out, flags);
        
        FocusProperties p = this.properties;
        if (p == null) {
            // 0 marks absent properties and nothing follows it; 1 is followed by the three
            // FocusProperties strings.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            p.writeToParcel(out, flags);
        }
    }
}

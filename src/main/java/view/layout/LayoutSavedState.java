/*
 * Saved view state that carries three ints through a Parcel after the base state.
 */
package view.layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.signup.ParcelableCreator;

public final class LayoutSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<LayoutSavedState> CREATOR = new ParcelableCreator(11);

    public int first;
    public int second;
    public int third;

    public LayoutSavedState(Parcel p) {
        super(p);
        // Reads must follow writeToParcel's write order, after the superclass consumes its own
        // data, or the values land in the wrong fields.
        first = p.readInt();
        second = p.readInt();
        third = p.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeInt(first);
        out.writeInt(second);
        out.writeInt(third);
    }
}

/*
 * Wraps an array of ActionCard as a safe-parcelable value that is compared and hashed by the
 * array's contents rather than its identity, and written as field 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ActionList extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionList> CREATOR = new TypedParcelCreator(28);
    public final ActionCard[] actions;

    public ActionList(ActionCard[] actions) {
        this.actions = actions;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ActionList) {
            return Arrays.equals(actions, ((ActionList) o).actions);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Wrapping the content hash in a one-element array adds 31, so a null array gives 0 + 31 =
        // 31 and an empty one gives 1 + 31 = 32.
        return Arrays.hashCode(new Object[]{Arrays.hashCode(actions)});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.Q(parcel, 1, actions, i);
        kj.g0_2.U(parcel, header);
    }
}

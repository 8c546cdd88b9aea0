/*
 * Stateless success Result shared through INSTANCE; its parcel form is a single int 1 and its
 * CREATOR is TypedParcelCreator(21).
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.TypedParcelCreator;

import m7.Intrinsics;

public final class SuccessResult implements Result {
    public static final SuccessResult INSTANCE = new SuccessResult();
    public static final Parcelable.Creator<SuccessResult> CREATOR = new TypedParcelCreator(21);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.o(parcel, "out");
        // There are no fields, so this int is the whole payload.
        parcel.writeInt(1);
    }
}

/*
 * Result that carries one text message and parcels it as a single string; its CREATOR is a
 * TypedParcelCreator built with 20.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.TypedParcelCreator;

import m7.Intrinsics;

public final class MessageResult implements Result {
    public static final Parcelable.Creator<MessageResult> CREATOR = new TypedParcelCreator(20);
    public final String message;

    public MessageResult(String message) {
        Intrinsics.o(message, "message");
        this.message = message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.o(parcel, "out");
        // The message is the whole parcel payload, so a reader takes exactly one string.
        parcel.writeString(this.message);
    }
}

/*
 * Parcelable payment method with no fields, used as a single shared INSTANCE. Every instance of
 * the class is equal and has the same fixed hash. Its parcel form is the single int 1.
 */
package app.checkout2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.wallet.TypedParcelCreator;

public final class GPayPaymentMethod implements PaymentMethod {

    public static final GPayPaymentMethod INSTANCE = new GPayPaymentMethod();
    public static final Parcelable.Creator<GPayPaymentMethod> CREATOR = new TypedParcelCreator(25);

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any GPayPaymentMethod counts as equal, so a separate instance still matches INSTANCE.
        return o instanceof GPayPaymentMethod;
    }

    public final int hashCode() {
        return 924669867;
    }

    public final String toString() {
        return "GPay";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // With no state to save, only the marker value 1 is written.
        out.writeInt(1);
    }
}

/*
 * Wraps a String array as one parcelable value. It is compared and hashed by element content and
 * written into a Parcel as field 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

public final class PaymentStringArray extends BaseParcelable {
    public static final Parcelable.Creator<PaymentStringArray> CREATOR = new TypedParcelCreator(11);
    public final String[] values;

    public PaymentStringArray(String[] values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentStringArray) {
                PaymentStringArray paymentStringArray = (PaymentStringArray) obj;
                // Each pair is compared with String equality. Two null arrays match, while a null
                // array and an empty array do not.
                if (Arrays.equals(this.values, paymentStringArray.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode walks the elements, so arrays with equal strings in the same order hash
        // alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.values))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The whole array goes into one field, id 1, inside the header.
        ParcelWriter.writeStringArray(parcel, 1, this.values);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

/*
 * Wraps a single int as a parcelable value that can be compared, hashed and written into a Parcel
 * as field 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class PaymentIntHolder extends BaseParcelable {
    public static final Parcelable.Creator<PaymentIntHolder> CREATOR = new TypedParcelCreator(24);
    public final int value;

    public PaymentIntHolder(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no separate identity check. The result is the same, because an object always
        // matches its own value, and null or another type returns false.
        if (obj instanceof PaymentIntHolder) {
            PaymentIntHolder paymentIntHolder = (PaymentIntHolder) obj;
            if (ObjectUtils.equal(Integer.valueOf(this.value), Integer.valueOf(paymentIntHolder.value))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed int inside a one-element array, so instances holding the same int
        // always hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.value);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

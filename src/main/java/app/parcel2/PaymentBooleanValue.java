/*
 * Wraps a single boolean as a parcelable value that can be compared, hashed and written into a
 * Parcel as one tagged field.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class PaymentBooleanValue extends BaseParcelable {
    public static final Parcelable.Creator<PaymentBooleanValue> CREATOR = new TypedParcelCreator(14);
    public final boolean value;

    public PaymentBooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentBooleanValue) {
                PaymentBooleanValue paymentBooleanValue = (PaymentBooleanValue) obj;
                // The boolean is boxed so it can go through ObjectUtils.equal. Two instances match
                // exactly when their values are both true or both false.
                if (ObjectUtils.equal(Boolean.valueOf(this.value), Boolean.valueOf(paymentBooleanValue.value))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boxes the boolean into a one-element array, so all true instances share one hash and all
        // false instances share another.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The value is the only field and goes out as id 1 inside the header.
        ParcelWriter.writeBoolean(parcel, 1, this.value);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

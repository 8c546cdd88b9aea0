/*
 * Wraps a single int as a parcelable value. It is equal to another instance when the ints match,
 * and it is written into a Parcel as field 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class PaymentIntValue extends BaseParcelable {
    public static final Parcelable.Creator<PaymentIntValue> CREATOR = new TypedParcelCreator(10);
    public final int value;

    public PaymentIntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same object returns true without comparing. Otherwise the boxed ints are compared,
        // so for example two instances holding 7 match and 7 against 8 does not.
        if (this != obj) {
            if (obj instanceof PaymentIntValue) {
                PaymentIntValue paymentIntValue = (PaymentIntValue) obj;
                if (ObjectUtils.equal(Integer.valueOf(this.value), Integer.valueOf(paymentIntValue.value))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on value, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.value);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

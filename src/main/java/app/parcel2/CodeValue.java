/*
 * Wraps one int code as a safe-parcelable value with value-based equals and hashCode, written
 * under tag 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CodeValue extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<CodeValue> CREATOR = new TypedParcelCreator(1);
    public final int code;

    public CodeValue(int code) {
        this.code = code;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof CodeValue) {
            return j3.a_2.l(Integer.valueOf(code), Integer.valueOf(((CodeValue)o).code));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The boxed code is the only element, so the hash is 31 + code: code 5 gives 36, and
        // Integer.MAX_VALUE overflows to a negative number.
        return Arrays.hashCode(new Object[]{code});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.I(parcel, 1, code);
        kj.g0_2.U(parcel, header);
    }
}

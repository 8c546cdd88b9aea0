/*
 * Bundles an IntValue header, a PaymentStringArray body and a CompositeState footer into one
 * safe-parcelable value. equals and hashCode delegate to the three parts, and writeToParcel writes
 * them as tags 1 to 3, each with the flags i.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TripleRef extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<TripleRef> CREATOR = new TypedParcelCreator(22);
    public final IntValue header;
    public final PaymentStringArray body;
    public final CompositeState footer;

    public TripleRef(IntValue header, PaymentStringArray body, CompositeState footer) {
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof TripleRef) {
            TripleRef tripleRef = (TripleRef) o;
            return j3.a_2.l(header, tripleRef.header)
                    && j3.a_2.l(body, tripleRef.body)
                    && j3.a_2.l(footer, tripleRef.footer);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{header, body, footer});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int start = kj.g0_2.S(parcel, 20293);
        kj.g0_2.M(parcel, 1, header, i);
        kj.g0_2.M(parcel, 2, body, i);
        kj.g0_2.M(parcel, 3, footer, i);
        kj.g0_2.U(parcel, start);
    }
}

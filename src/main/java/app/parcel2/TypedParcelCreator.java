package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator the records of this package name: kind selects the record, and the reading is done
 * by the package's shared creator (CheckoutFragment). Raw, so that each record can keep it as its
 * own typed CREATOR.
 */
@SuppressWarnings("rawtypes")
public final class TypedParcelCreator implements Parcelable.Creator {
    private final CheckoutFragment records;

    public TypedParcelCreator(int kind) {
        this.records = new CheckoutFragment(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return records.createFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return records.newArray(size);
    }
}

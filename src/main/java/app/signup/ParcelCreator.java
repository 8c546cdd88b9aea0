package app.signup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.order.RecentOrder;
import app.order.RecentOrderItem;
import app.order.TimeSlot;
import product.menu.CustomisableProduct;

/**
 * Parcel creator of the order records, picked by kind: 6 RecentOrder, 7 RecentOrderItem, 8
 * TimeSlot. Each reads the fields in the order the record's writeToParcel writes them.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6: {
                Date date = (Date) parcel.readSerializable();
                int count = parcel.readInt();
                List<RecentOrderItem> products = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    products.add(readRecentOrderItem(parcel));
                }
                return new RecentOrder(date, products);
            }
            case 7:
                return readRecentOrderItem(parcel);
            default: {
                Calendar start = (Calendar) parcel.readSerializable();
                Calendar end = (Calendar) parcel.readSerializable();
                return new TimeSlot(start, end, parcel.readInt());
            }
        }
    }

    private static RecentOrderItem readRecentOrderItem(Parcel parcel) {
        CustomisableProduct product = CustomisableProduct.CREATOR.createFromParcel(parcel);
        return new RecentOrderItem(product, parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new RecentOrder[size];
            case 7:
                return new RecentOrderItem[size];
            default:
                return new TimeSlot[size];
        }
    }
}

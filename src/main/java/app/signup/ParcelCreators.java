package app.signup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.order.FocusProperties;
import app.order.FocusType;
import app.order.MenuCategoryGroup;
import app.order.OrderingUIFocusAction;

/**
 * Parcel creator of the menu focus records, picked by kind: 2 MenuCategoryGroup, 3
 * OrderingUIFocusAction, 4 FocusProperties. Each reads the fields in the order the record's
 * writeToParcel writes them.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreators implements Parcelable.Creator {
    private final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2: {
                String categoryId = parcel.readString();
                String title = parcel.readString();
                ArrayList<String> categoryIds = parcel.createStringArrayList();
                int sortOrder = parcel.readInt();
                String imageUrl = parcel.readString();
                boolean showLarge = parcel.readInt() != 0;
                return new MenuCategoryGroup(categoryId, title, categoryIds, sortOrder, imageUrl, showLarge);
            }
            case 3: {
                FocusType type = FocusType.valueOf(parcel.readString());
                // 1 marks that the properties follow, 0 that there are none.
                FocusProperties properties = parcel.readInt() != 0 ? readFocusProperties(parcel) : null;
                return new OrderingUIFocusAction(type, properties);
            }
            default:
                return readFocusProperties(parcel);
        }
    }

    private static FocusProperties readFocusProperties(Parcel parcel) {
        String categoryId = parcel.readString();
        String productId = parcel.readString();
        return new FocusProperties(categoryId, productId, parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new MenuCategoryGroup[size];
            case 3:
                return new OrderingUIFocusAction[size];
            default:
                return new FocusProperties[size];
        }
    }
}

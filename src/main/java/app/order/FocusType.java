package app.order;

import android.os.Parcel;

/**
 * What an ordering focus action points at: a product, or a product group (from the module item's
 * focus params "productId" / "productGroupId").
 */
public enum FocusType {
    PRODUCT,
    PRODUCT_GROUP;

    /** Writes this type by name (read back with valueOf, as the focus action's parcel creator does). */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}

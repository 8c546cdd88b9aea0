/*
 * Parcelable value holding three optional ids (category, product, product group) for the ordering
 * screens to focus on, with equality, hashing and a string form over all three. writeToParcel
 * writes the ids in a fixed order and CREATOR rebuilds instances from a parcel, so the two must
 * agree on that order.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import app.signup.ParcelCreators;
import kotlin.jvm.internal.Intrinsics;

public final class FocusProperties implements Parcelable {
    /**
     * Shared ParcelCreators instance; changing the field order in writeToParcel needs the same
     * change on its read side.
     */
    public static final Parcelable.Creator<FocusProperties> CREATOR = new ParcelCreators(4);

    public final String categoryId;
    public final String productId;
    public final String productGroupId;

    /**
     * Any of the ids may be null; nothing here checks them.
     */
    public FocusProperties(String categoryId, String productId, String productGroupId) {
        this.categoryId = categoryId;
        this.productId = productId;
        this.productGroupId = productGroupId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusProperties)) {
            return false;
        }
        FocusProperties o = (FocusProperties) other;
        // Intrinsics.areEqual is null-safe, so two null ids count as equal.
        if (!Intrinsics.areEqual(this.categoryId, o.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, o.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productGroupId, o.productGroupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String categoryIdValue = this.categoryId;
        // Null fields hash as 0, so an instance with all three ids null hashes to (0*31+0)*31+0 =
        // 0.
        int categoryIdHash = (categoryIdValue == null ? 0 : categoryIdValue.hashCode()) * 31;
        String productIdValue = this.productId;
        int productIdHash = (categoryIdHash + (productIdValue == null ? 0 : productIdValue.hashCode())) * 31;
        String productGroupIdValue = this.productGroupId;
        return productIdHash + (productGroupIdValue != null ? productGroupIdValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FocusProperties(categoryId=");
        builder.append(this.categoryId);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", productGroupId=");
        return m7.m_2.o(builder, this.productGroupId, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order is categoryId, productId, productGroupId; writeString accepts null.
        out.writeString(this.categoryId);
        out.writeString(this.productId);
        out.writeString(this.productGroupId);
    }
}

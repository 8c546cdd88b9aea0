/*
 * Parcelable menu grouping: an id, a title, the ids of the categories it collects, a sort key, an
 * optional image and a large-display flag, with equality and hashing over all six fields. A single
 * synthetic group for recent orders is built in the static initialiser and exposed under three
 * names. writeToParcel writes the fields in declaration order for CREATOR to read back.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import app.codes.EnumLabels;
import app.signup.ParcelCreators;
import java.util.List;
import java.util.UUID;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MenuCategoryGroup implements Parcelable {
    public static final Parcelable.Creator<MenuCategoryGroup> CREATOR = new ParcelCreators(2);

    public final String categoryId;
    public final String title;
    public final List categoryIds;
    public final int sortOrder;
    public final String imageUrl;
    public final boolean showLarge;
    /**
     * Created once per class load, with a fresh random UUID as its id, an empty category list and
     * no image.
     */
    public static final MenuCategoryGroup recentOrders;

    static {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // With Integer.MIN_VALUE as sortOrder, no other group can have a lower sort key.
        recentOrders = new MenuCategoryGroup(
            uuid, "Recent Orders", EmptyList.INSTANCE, 
            Integer.MIN_VALUE, (String) null, false);
    }

    /** The recent-orders group under the names the menu lists use (compared by reference). */
    public static final MenuCategoryGroup DEFAULT = recentOrders;
    /**
     * DEFAULT, PREVIOUS_ORDERS and recentOrders are one object. Because its id is random per load,
     * a copy written to a parcel in an earlier process and restored later is not equal to the
     * current recentOrders.
     */
    public static final MenuCategoryGroup PREVIOUS_ORDERS = recentOrders;

    /**
     * id and categoryIds must be non-null; title and imageUrl may be null. The id is stored as
     * categoryId.
     */
    public MenuCategoryGroup(String id, String title, List categoryIds, int sortOrder, String imageUrl, boolean showLarge) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(categoryIds, "categoryIds");
        this.categoryId = id;
        this.title = title;
        this.categoryIds = categoryIds;
        this.sortOrder = sortOrder;
        this.imageUrl = imageUrl;
        this.showLarge = showLarge;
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
        if (!(other instanceof MenuCategoryGroup)) {
            return false;
        }
        MenuCategoryGroup o = (MenuCategoryGroup) other;
        if (!Intrinsics.areEqual(this.categoryId, o.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        // List equality, so the same ids in the same order match even across different list
        // instances.
        if (!Intrinsics.areEqual(this.categoryIds, o.categoryIds)) {
            return false;
        }
        if (this.sortOrder != o.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, o.imageUrl)) {
            return false;
        }
        if (this.showLarge != o.showLarge) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, each step multiplying by 31. The sort order is
        // combined through EnumLabels.combineHash, and null strings add 0.
        int idHash = this.categoryId.hashCode() * 31;
        String titleValue = this.title;
        int titleHash = (idHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        int categoryIdsHash = (this.categoryIds.hashCode() + titleHash) * 31;
        int sortHash = EnumLabels.combineHash(this.sortOrder, categoryIdsHash, 31);
        String imageUrlValue = this.imageUrl;
        int imageUrlHash = (sortHash + (imageUrlValue != null ? imageUrlValue.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.showLarge) + imageUrlHash;
    }

    @Override
    public final String toString() {
        return "MenuCategoryGroup(id=" + this.categoryId + ", title=" + this.title + ", categoryIds=" + this.categoryIds + ", sort=" + this.sortOrder + ", imageUrl=" + this.imageUrl + ", showLarge=" + this.showLarge + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.categoryId);
        out.writeString(this.title);
        out.writeStringList(this.categoryIds);
        out.writeInt(this.sortOrder);
        out.writeString(this.imageUrl);
        // The boolean goes out as an int, 1 or 0.
        out.writeInt(this.showLarge ? 1 : 0);
    }
}

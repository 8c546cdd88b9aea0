/*
 * Immutable, parcelable line item of a payment: id, title, unit price, count, item type, optional
 * nested modifier items, optional award id and optional order user. The copy helpers and the
 * masked constructor take an int bit mask that decides, field by field, whether a value comes from
 * an existing item, from an argument or from a fixed default. Parceling writes the fields in a
 * fixed order and recurses into the modifiers, each of which must itself be a PaymentItem.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.codes.EnumLabels;
import app.wallet.TypedParcelCreator;

import com.dorvono.peppersdk.model.order.OrderUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m7.Intrinsics;

public final class PaymentItem implements Parcelable {
    public static final Parcelable.Creator<PaymentItem> CREATOR = new TypedParcelCreator(17);
    public final String awardId;
    public final int count;
    public final String id;
    public final ResponseStatus itemType;
    public final List modifiers;
    public final double price;
    public final String title;
    public final OrderUser user;

    public PaymentItem(String id, String title, double price, int count, ResponseStatus itemType, List modifiers, String awardId, OrderUser user) {
        Intrinsics.o(id, "id");
        Intrinsics.o(title, "title");
        Intrinsics.o(itemType, "itemType");
        this.id = id;
        this.title = title;
        this.price = price;
        this.count = count;
        this.itemType = itemType;
        this.modifiers = modifiers;
        this.awardId = awardId;
        this.user = user;
    }

    /** The same as copy$default (the name the order calculator calls it by). */
    public static PaymentItem copy(PaymentItem paymentItem, int count, List modifiers, int mask) {
        return copy$default(paymentItem, count, modifiers, mask);
    }

    /**
     * Builds a new item by mask: a set bit keeps that field of the original (1 id, 2 title, 4
     * price, 8 count, 16 itemType, 32 modifiers, 64 awardId, 128 user); a clear bit takes the
     * count or modifiers argument for bits 8 and 32, and null or 0.0 for every other field. For
     * example mask 247 (255 without 8) with count 3 yields a copy whose count is 3 and whose other
     * fields match the original.
     */
    public static PaymentItem copy$default(PaymentItem paymentItem, int count, List modifiers, int mask) {
        String newId;
        String newTitle;
        double newPrice;
        int newCount;
        ResponseStatus newItemType;
        List newModifiers;
        String newAwardId;
        OrderUser newUser;
        if ((mask & 1) != 0) {
            newId = paymentItem.id;
        } else {
            newId = null;
        }
        if ((mask & 2) != 0) {
            newTitle = paymentItem.title;
        } else {
            newTitle = null;
        }
        if ((mask & 4) != 0) {
            newPrice = paymentItem.price;
        } else {
            newPrice = 0.0;
        }
        if ((mask & 8) != 0) {
            newCount = paymentItem.count;
        } else {
            newCount = count;
        }
        if ((mask & 16) != 0) {
            newItemType = paymentItem.itemType;
        } else {
            newItemType = null;
        }
        if ((mask & 32) != 0) {
            newModifiers = paymentItem.modifiers;
        } else {
            newModifiers = modifiers;
        }
        if ((mask & 64) != 0) {
            newAwardId = paymentItem.awardId;
        } else {
            newAwardId = null;
        }
        if ((mask & 128) != 0) {
            newUser = paymentItem.user;
        } else {
            newUser = null;
        }
        Intrinsics.o(newId, "id");
        Intrinsics.o(newTitle, "title");
        Intrinsics.o(newItemType, "itemType");
        return new PaymentItem(newId, newTitle, newPrice, newCount, newItemType, newModifiers, newAwardId, newUser);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentItem)) {
            return false;
        }
        PaymentItem paymentItem = (PaymentItem) obj;
        // price is compared with Double.compare, so two NaN prices count as equal and 0.0 differs
        // from -0.0; itemType is compared by reference.
        if (!Intrinsics.f(this.id, paymentItem.id) || !Intrinsics.f(this.title, paymentItem.title) || Double.compare(this.price, paymentItem.price) != 0 || this.count != paymentItem.count || this.itemType != paymentItem.itemType || !Intrinsics.f(this.modifiers, paymentItem.modifiers) || !Intrinsics.f(this.awardId, paymentItem.awardId) || !Intrinsics.f(this.user, paymentItem.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int modifiersHash;
        int awardIdHash;
        // Folds id, title, price, count and itemType in that order with multiplier 31 through the
        // EnumLabels helpers; id, title and itemType must be non-null here.
        int hash = (this.itemType.hashCode() + EnumLabels.combineHash(this.count, (Double.hashCode(this.price) + EnumLabels.combineStringHash(this.title, this.id.hashCode() * 31, 31)) * 31, 31)) * 31;
        List list = this.modifiers;
        // The three nullable fields modifiers, awardId and user each add 0 when null, so the hash
        // stays defined for items without them.
        if (list == null) {
            modifiersHash = 0;
        } else {
            modifiersHash = list.hashCode();
        }
        int withModifiers = (hash + modifiersHash) * 31;
        String str = this.awardId;
        int userHash = 0;
        if (str == null) {
            awardIdHash = 0;
        } else {
            awardIdHash = str.hashCode();
        }
        int withAwardId = (withModifiers + awardIdHash) * 31;
        OrderUser orderUser = this.user;
        if (orderUser != null) {
            userHash = orderUser.hashCode();
        }
        return withAwardId + userHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", awardId=");
        sb.append(this.awardId);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.o(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeDouble(this.price);
        parcel.writeInt(this.count);
        this.itemType.writeToParcel(parcel, flags);
        List list = this.modifiers;
        // Writes a 0 flag for null modifiers, or a 1 flag, the count and each modifier in list
        // order; a reader must check the flag before reading a size.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator it = list.iterator();
            // Every element is cast to PaymentItem and written recursively, so a modifier of
            // another type throws ClassCastException.
            while (it.hasNext()) {
                ((PaymentItem) it.next()).writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.awardId);
        // user goes through Java serialization, which needs OrderUser to be Serializable.
        parcel.writeSerializable(this.user);
    }

    /**
     * Masked constructor: bit 8 sets count to 1, and bits 32, 64 and 128 null out modifiers,
     * awardId and user; other bits are ignored. For example mask 72 (8 + 64) gives count 1 and no
     * award id, keeping the passed modifiers and user.
     */
    public PaymentItem(String id, String title, double price, int count, ResponseStatus itemType, List modifiers, String awardId, OrderUser user, int mask) {
        this(id, title, price, (mask & 8) != 0 ? 1 : count, itemType, (mask & 32) != 0 ? null : modifiers, (mask & 64) != 0 ? null : awardId, (mask & 128) != 0 ? null : user);
    }
}

/*
 * Models a menu product that a customer can customise. It carries identity, category, price,
 * descriptive text and images, nutrition groups, tags, modifiers, grouping, preparation padding,
 * recommendations, nested sub-products, allergens and listing colours. The copy helper builds
 * variants from a bit mask, isIncomplete reports whether any descriptive content exists, and
 * isComplex combines that test with modifiers, sub-products and padding. Equality and hashing use
 * only productId, categoryId and modifiers, so products that differ in price or text still compare
 * equal. writeToParcel flattens the whole tree, recursing into NutritionGroup, NutrientValue and
 * each sub-product, and puts presence flags before nullable values.
 */
package product.menu;

import app.util.ViewUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvono.peppersdk.model.menu.ProductDynamicImageConfig;
import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.wallet.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import text.StringExtensions;

/**
 * Both Serializable and Parcelable, so an instance can go through Java serialization or an Android
 * Parcel; the Parcel layout is set field by field in writeToParcel.
 */
public final class CustomisableProduct implements Serializable, Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, so its reading
     * order has to match writeToParcel exactly.
     */
    public static final Parcelable.Creator<CustomisableProduct> CREATOR;
    /**
     * Raw list written element by element with writeSerializable; a non-empty list makes
     * isIncomplete return true.
     */
    public final List allergens;
    /**
     * Nullable; it is parcelled behind a presence flag, so a missing price stays distinct from
     * 0.0.
     */
    public final Double basePrice;
    public final String categoryId;
    public final String categoryTitle;
    /**
     * Nullable three-state flag, parcelled as a presence flag followed by 1 or 0.
     */
    public final Boolean groupDefault;
    public final String groupId;
    public final String groupName;
    public final boolean available;
    /**
     * Part of equality and hashing; a non-empty list makes isComplex return true.
     */
    public final List<ProductModifier> modifiers;
    /**
     * isIncomplete reads this either by emptiness or through each nutrient's present flag.
     */
    public final List<NutritionGroup> nutritionalInformation;
    /**
     * Nullable; a value above zero makes isComplex return true, and null counts as zero.
     */
    public final Integer prepTimePadding;
    public final String productId;
    public final int sort;
    public final String title;
    /**
     * Raw list; each element is cast to Serializable when parcelled, so an element that does not
     * implement it throws ClassCastException there.
     */
    public final List tags;

    static {
        CREATOR = new TypedParcelCreator(27);
    }

    /**
     * Only productId, title, categoryId and categoryTitle are rejected when null; every other
     * reference may be null, and the methods below test for that before use.
     */
    public CustomisableProduct(String str, String str2, String str3, String str4, Double d, String str5, String str6, String str7, boolean z, int i, List list, List list2, List list3, String str8, String str9, Boolean bool, Integer num, List list4, List list5, List list6, String str10, String str11, int i2, int i3, ProductDynamicImageConfig productDynamicImageConfig) {
        Intrinsics.checkNotNullParameter(str, "productId");
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(str3, "categoryId");
        Intrinsics.checkNotNullParameter(str4, "categoryTitle");
        this.productId = str;
        this.title = str2;
        this.categoryId = str3;
        this.categoryTitle = str4;
        this.basePrice = d;
        this.shortDescription = str5;
        this.longDescription = str6;
        this.imageUrl = str7;
        this.available = z;
        this.sort = i;
        this.nutritionalInformation = list;
        this.tags = list2;
        this.modifiers = list3;
        this.groupId = str8;
        this.groupName = str9;
        this.groupDefault = bool;
        this.prepTimePadding = num;
        this.recommendations = list4;
        this.subProducts = list5;
        this.allergens = list6;
        this.listingImageUrl = str10;
        this.listingBackgroundImageUrl = str11;
        this.listingBackgroundColor = i2;
        this.listingTextColor = i3;
        this.dynamicImageConfig = productDynamicImageConfig;
    }

    // A set bit in the mask keeps the original's field; a clear bit takes the argument or the default.
    public static CustomisableProduct copy(CustomisableProduct customisableProduct, String str, String str2, Double d, String str3, String str4, boolean z, ArrayList arrayList, ArrayList arrayList2, int i) {
        // Example: a mask with all 25 bits set, 33554431, copies every field; clearing bit 16
        // gives 33554415, which keeps everything except basePrice, taken from d instead.
        String str7 = (i & 1) != 0 ? customisableProduct.productId : str;
        String str8 = (i & 2) != 0 ? customisableProduct.title : str2;
        // Bits 4 and 8 have no argument behind them: a clear bit yields null, which the not-null
        // checks below reject, so callers must set both.
        String str9 = (i & 4) != 0 ? customisableProduct.categoryId : null;
        String str10 = (i & 8) != 0 ? customisableProduct.categoryTitle : null;
        Double d2 = (i & 16) != 0 ? customisableProduct.basePrice : d;
        String str11 = (i & 32) != 0 ? customisableProduct.shortDescription : str3;
        String str12 = (i & 64) != 0 ? customisableProduct.longDescription : str4;
        // imageUrl, sort, nutrition, tags and most later fields also have no argument; a clear bit
        // gives null, or 0 for the ints.
        String str13 = (i & 128) != 0 ? customisableProduct.imageUrl : null;
        boolean z2 = (i & 256) != 0 ? customisableProduct.available : z;
        int i2 = (i & 512) != 0 ? customisableProduct.sort : 0;
        List list = (i & 1024) != 0 ? customisableProduct.nutritionalInformation : null;
        List list2 = (i & 2048) != 0 ? customisableProduct.tags : null;
        List list3 = (i & 4096) != 0 ? customisableProduct.modifiers : arrayList;
        String str14 = (i & 8192) != 0 ? customisableProduct.groupId : (String) null;
        String str15 = (i & 16384) != 0 ? customisableProduct.groupName : (String) null;
        Boolean bool = (32768 & i) != 0 ? customisableProduct.groupDefault : (Boolean) null;
        Integer num = (65536 & i) != 0 ? customisableProduct.prepTimePadding : (Integer) null;
        List list4 = (131072 & i) != 0 ? customisableProduct.recommendations : (List) null;
        List list5 = (262144 & i) != 0 ? customisableProduct.subProducts : arrayList2;
        List list6 = (524288 & i) != 0 ? customisableProduct.allergens : (List) null;
        String str16 = (1048576 & i) != 0 ? customisableProduct.listingImageUrl : (String) null;
        String str17 = (2097152 & i) != 0 ? customisableProduct.listingBackgroundImageUrl : (String) null;
        int i3 = (4194304 & i) != 0 ? customisableProduct.listingBackgroundColor : 0;
        int i4 = (8388608 & i) != 0 ? customisableProduct.listingTextColor : 0;
        ProductDynamicImageConfig productDynamicImageConfig = (i & 16777216) != 0 ? customisableProduct.dynamicImageConfig : (ProductDynamicImageConfig) null;
        // Throws NullPointerException for a null original even when no set bit read from it.
        customisableProduct.getClass();
        Intrinsics.checkNotNullParameter(str7, "productId");
        Intrinsics.checkNotNullParameter(str8, "title");
        Intrinsics.checkNotNullParameter(str9, "categoryId");
        Intrinsics.checkNotNullParameter(str10, "categoryTitle");
        return new CustomisableProduct(str7, str8, str9, str10, d2, str11, str12, str13, z2, i2, list, list2, list3, str14, str15, bool, num, list4, list5, list6, str16, str17, i3, i4, productDynamicImageConfig);
    }

    /** The product's display name (its title). */
    public final String getName() {
        return title;
    }

    /** The product's flag as the menu steps read it (PreOrderStepFunction kind 24): whether it is available. */
    public final boolean getFlag() {
        return available;
    }

    /**
     * Returns 0 because no file descriptors are written, as the Parcelable contract expects.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns true at the first match among: descriptive content under the strict nutrition test,
     * a non-empty modifiers list, a non-empty subProducts list, or a positive prepTimePadding.
     */
    public final boolean isComplex() {
        boolean z;
        boolean z2;
        boolean z3 = isIncomplete(true);
        List list = this.modifiers;
        if (list == null || list.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (z || z3) {
            return true;
        }
        List list2 = this.subProducts;
        if (list2 == null || list2.isEmpty()) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (z2) {
            return true;
        }
        // Example: with no content, modifiers or sub-products, a padding of 5 returns true, while
        // null or 0 returns false.
        Integer num = this.prepTimePadding;
        if ((num != null ? num.intValue() : 0) > 0) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof CustomisableProduct) {
            CustomisableProduct customisableProduct = (CustomisableProduct) obj;
            // Equality needs the same productId and categoryId and element-wise equal modifiers.
            // Two null modifiers lists match; a null list never matches a non-null one.
            if (Intrinsics.areEqual(customisableProduct.productId, this.productId) && Intrinsics.areEqual(customisableProduct.categoryId, this.categoryId)) {
                List list = this.modifiers;
                List list2 = customisableProduct.modifiers;
                if (list != null && list2 != null) {
                    z = ViewUtils.contentEquals(list, list2);
                } else {
                    z = list == list2;
                }
                if (z) {
                    return true;
                }
            }
            return false;
        }
        // Any other type, or null, goes to Object.equals, which compares identity and so gives
        // false.
        return super.equals(obj);
    }

    // True when any descriptive content is present: text, image, nutrition data, tags or allergens.
    // With z set, nutrition data counts only if some nutrient is flagged present.
    public final boolean isIncomplete(boolean z) {
        String str = this.shortDescription;
        // Each of the three text fields counts as content when it is non-null and not blank;
        // finding one skips every later test and returns true.
        if (str == null || StringExtensions.isBlank(str)) {
            String str2 = this.longDescription;
            if (str2 == null || StringExtensions.isBlank(str2)) {
                String str3 = this.imageUrl;
                if (str3 == null || StringExtensions.isBlank(str3)) {
                    List<NutritionGroup> list = this.nutritionalInformation;
                    // Strict mode scans every nutrient in every group, and a nutrient whose
                    // present flag is null counts as absent.
                    if (z) {
                        if (list != null) {
                            for (NutritionGroup nutritionGroup : list) {
                                Iterable list2 = nutritionGroup.nutrients;
                                // An empty collection is skipped before any iterator is made.
                                if (!(list2 instanceof Collection) || !((Collection) list2).isEmpty()) {
                                    Iterator it = list2.iterator();
                                    while (it.hasNext()) {
                                        if (((NutrientValue) it.next()).isPresent()) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (!(list == null || list.isEmpty())) {
                        return true;
                    }
                    // Tags and allergens are tested only when nutrition data has not already
                    // decided; a non-empty list of either falls through to the final true.
                    List list3 = this.tags;
                    if (list3 == null || list3.isEmpty()) {
                        List list4 = this.allergens;
                        if (list4 == null || list4.isEmpty()) {
                            // Example: blank descriptions, no image, one group holding a nutrient
                            // with a null present flag, and no tags or allergens. Strict mode
                            // returns false here, while non-strict mode has already returned true
                            // for the non-empty group list.
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hashes productId, categoryId and modifiers together.
        return Objects.hash(new Object[]{this.productId, this.categoryId, this.modifiers});
    }

    public final String toString() {
        String str = this.productId;
        String str2 = this.title;
        String str3 = this.categoryId;
        String str4 = this.categoryTitle;
        Double d = this.basePrice;
        String str5 = this.shortDescription;
        String str6 = this.longDescription;
        String str7 = this.imageUrl;
        boolean z = this.available;
        int i = this.sort;
        List list = this.nutritionalInformation;
        List list2 = this.tags;
        List list3 = this.modifiers;
        String str8 = this.groupId;
        String str9 = this.groupName;
        Boolean bool = this.groupDefault;
        Integer num = this.prepTimePadding;
        List list4 = this.recommendations;
        List list5 = this.subProducts;
        List list6 = this.allergens;
        String str10 = this.listingImageUrl;
        String str11 = this.listingBackgroundImageUrl;
        int i2 = this.listingBackgroundColor;
        int i3 = this.listingTextColor;
        ProductDynamicImageConfig productDynamicImageConfig = this.dynamicImageConfig;
        // Labels available and groupDefault as isAvailable and isGroupDefault.
        StringBuilder sb = new StringBuilder("CustomisableProduct(productId=");
        sb.append(str);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", categoryId=");
        sb.append(str3);
        sb.append(", categoryTitle=");
        sb.append(str4);
        sb.append(", basePrice=");
        sb.append(d);
        sb.append(", shortDescription=");
        sb.append(str5);
        sb.append(", longDescription=");
        sb.append(str6);
        sb.append(", imageUrl=");
        sb.append(str7);
        sb.append(", isAvailable=");
        sb.append(z);
        sb.append(", sort=");
        sb.append(i);
        sb.append(", nutritionalInformation=");
        sb.append(list);
        sb.append(", tags=");
        sb.append(list2);
        sb.append(", modifiers=");
        sb.append(list3);
        sb.append(", groupId=");
        sb.append(str8);
        sb.append(", groupName=");
        sb.append(str9);
        sb.append(", isGroupDefault=");
        sb.append(bool);
        sb.append(", prepTimePadding=");
        sb.append(num);
        sb.append(", recommendations=");
        sb.append(list4);
        sb.append(", subProducts=");
        sb.append(list5);
        sb.append(", allergens=");
        sb.append(list6);
        sb.append(", listingImageUrl=");
        sb.append(str10);
        sb.append(", listingBackgroundImageUrl=");
        sb.append(str11);
        sb.append(", listingBackgroundColor=");
        sb.append(i2);
        sb.append(", listingTextColor=");
        sb.append(i3);
        sb.append(", dynamicImageConfig=");
        sb.append(productDynamicImageConfig);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A reader must consume values in exactly this order and encoding. Strings and primitive ints
     * go straight in; each nullable boxed value or list is preceded by 1 if present or 0 if null,
     * and each list then gives its size before its elements.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.productId);
        parcel.writeString(this.title);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.categoryTitle);
        Double d = this.basePrice;
        if (d == null) {
            // Example: a null basePrice writes only 0, while a price of 4.5 writes 1 and then 4.5.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        }
        parcel.writeString(this.shortDescription);
        parcel.writeString(this.longDescription);
        parcel.writeString(this.imageUrl);
        parcel.writeInt(this.available ? 1 : 0);
        parcel.writeInt(this.sort);
        List<NutritionGroup> list = this.nutritionalInformation;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (NutritionGroup nutritionGroup : list) {
                // Each group writes its title, its nutrient count and then each nutrient in turn.
                nutritionGroup.writeToParcel(parcel, i);
            }
        }
        List list2 = this.tags;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                parcel.writeSerializable((Serializable) it.next());
            }
        }
        List list3 = this.modifiers;
        if (list3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list3.size());
            Iterator it2 = list3.iterator();
            while (it2.hasNext()) {
                parcel.writeSerializable((Serializable) it2.next());
            }
        }
        parcel.writeString(this.groupId);
        parcel.writeString(this.groupName);
        Boolean bool = this.groupDefault;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The flag value follows its presence marker as 1 or 0, so true, false and null all
            // survive the round trip.
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Integer num = this.prepTimePadding;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        List list4 = this.recommendations;
        if (list4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list4.size());
            Iterator it3 = list4.iterator();
            while (it3.hasNext()) {
                parcel.writeSerializable((Serializable) it3.next());
            }
        }
        List list5 = this.subProducts;
        if (list5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Sub-products are written inline by recursion, so each nested product's data follows
            // the parent's size count, and a product that contains itself would recurse until the
            // stack overflows.
            parcel.writeInt(list5.size());
            Iterator it4 = list5.iterator();
            while (it4.hasNext()) {
                ((CustomisableProduct) it4.next()).writeToParcel(parcel, i);
            }
        }
        List list6 = this.allergens;
        if (list6 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list6.size());
            Iterator it5 = list6.iterator();
            while (it5.hasNext()) {
                parcel.writeSerializable((Serializable) it5.next());
            }
        }
        parcel.writeString(this.listingImageUrl);
        parcel.writeString(this.listingBackgroundImageUrl);
        parcel.writeInt(this.listingBackgroundColor);
        parcel.writeInt(this.listingTextColor);
        // Unlike the lists and boxed values, this field gets no presence marker of its own and
        // goes through writeSerializable as is.
        parcel.writeSerializable(this.dynamicImageConfig);
    }

    /**
     * shortDescription, longDescription and imageUrl feed isIncomplete, where any non-blank one
     * counts as content.
     */
    public final String shortDescription;
    public final String longDescription;
    public final String imageUrl;
    /**
     * Parcelled element by element with writeSerializable, behind a presence flag and size.
     */
    public final List<ProductRecommendation> recommendations;
    /**
     * Nested products of this same type; a non-empty list makes isComplex return true, and each is
     * parcelled recursively.
     */
    public final List<CustomisableProduct> subProducts;
    public final String listingImageUrl;
    public final String listingBackgroundImageUrl;
    /**
     * Plain ints with no null state; copy sets both to 0 when their mask bits are clear.
     */
    public final int listingBackgroundColor;
    public final int listingTextColor;
    public final ProductDynamicImageConfig dynamicImageConfig;
}

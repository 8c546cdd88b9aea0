/*
 * Holds one nutrient's name, its value text and an optional present flag, and writes them to an
 * Android Parcel. NutritionGroup parcels its entries through writeToParcel, and
 * CustomisableProduct calls isPresent when deciding whether nutrition data counts as content.
 */
package product.menu;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import app.wallet.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class NutrientValue implements Serializable, Parcelable {
    public static final Parcelable.Creator<NutrientValue> CREATOR;
    public final String nutrient;
    public final String value;
    public final Boolean present;

    static {
        CREATOR = new TypedParcelCreator(29);
    }

    /**
     * nutrient and value are rejected when null; present may be null.
     */
    public NutrientValue(String str, String str2, Boolean bool) {
        Intrinsics.checkNotNullParameter(str, "nutrient");
        Intrinsics.checkNotNullParameter(str2, "value");
        this.nutrient = str;
        this.value = str2;
        this.present = bool;
    }

    /**
     * A null flag reads as false, so unknown presence never counts as content.
     */
    public final boolean isPresent() {
        Boolean bool = this.present;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.nutrient);
        parcel.writeString(this.value);
        Boolean bool = this.present;
        // A null flag writes only 0; otherwise 1 comes first, then 1 or 0 for the value.
        if (bool == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }
}

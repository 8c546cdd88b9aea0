package product.menu;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import app.wallet.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class NutritionGroup implements Serializable, Parcelable {
    public static final Parcelable.Creator<NutritionGroup> CREATOR;
    public final List nutrients;
    public final String title;

    static {
        CREATOR = new TypedParcelCreator(28);
    }

    public NutritionGroup(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.nutrients = list;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The title is written first, followed by each nutrient in list order.
        parcel.writeString(this.title);
        List list = this.nutrients;
        // The nutrient list has no null flag, so a null list is written as an empty one. Its size is
        // written first so the reader knows how many entries follow.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((NutrientValue) it.next()).writeToParcel(parcel, i);
        }
    }
}

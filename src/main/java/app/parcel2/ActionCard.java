/*
 * Holds the ten fields of one action card as an immutable safe-parcelable value: a CodeValue
 * target, strings, bitmaps, a PendingIntent and an int priority. equals and hashCode cover all ten
 * fields, and writeToParcel emits them under tags 1 to 10 in declaration order.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ActionCard extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionCard> CREATOR = new TypedParcelCreator(0);
    public final CodeValue target;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Bitmap image;
    public final String tag;
    public final PendingIntent intent;
    public final String label;
    public final Bitmap thumbnail;
    public final int priority;

    public ActionCard(CodeValue target, String title, String subtitle, String description,
            Bitmap image, String tag, PendingIntent intent, String label, Bitmap thumbnail,
            int priority) {
        this.target = target;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.image = image;
        this.tag = tag;
        this.intent = intent;
        this.label = label;
        this.thumbnail = thumbnail;
        this.priority = priority;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ActionCard) {
            ActionCard other = (ActionCard) o;
            // Fields are compared in declaration order and the chain stops at the first mismatch;
            // the final term boxes both priorities before comparing them.
            return j3.a_2.l(target, other.target)
                    && j3.a_2.l(title, other.title)
                    && j3.a_2.l(subtitle, other.subtitle)
                    && j3.a_2.l(description, other.description)
                    && j3.a_2.l(image, other.image)
                    && j3.a_2.l(tag, other.tag)
                    && j3.a_2.l(intent, other.intent)
                    && j3.a_2.l(label, other.label)
                    && j3.a_2.l(thumbnail, other.thumbnail)
                    && j3.a_2.l(Integer.valueOf(priority), Integer.valueOf(other.priority));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // priority is autoboxed to an Integer here, and each element is folded in as result = 31 *
        // result + its hash, starting from 1, with a null field counting as 0.
        return Arrays.hashCode(new Object[]{
            target, title, subtitle, description, image,
            tag, intent, label, thumbnail, priority
        });
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.M(parcel, 1, target, i);
        kj.g0_2.N(parcel, 2, title);
        kj.g0_2.N(parcel, 3, subtitle);
        kj.g0_2.N(parcel, 4, description);
        kj.g0_2.M(parcel, 5, image, i);
        kj.g0_2.N(parcel, 6, tag);
        kj.g0_2.M(parcel, 7, intent, i);
        kj.g0_2.N(parcel, 8, label);
        kj.g0_2.M(parcel, 9, thumbnail, i);
        kj.g0_2.I(parcel, 10, priority);
        kj.g0_2.U(parcel, header);
    }
}

/*
 * Carries the content of one notification as an immutable safe-parcelable value. Its fields are
 * title, text and subtext strings, content and delete PendingIntents, a channel id, a large icon,
 * an array of action icons and a NamedFlagEntry style. equals and hashCode cover all nine fields,
 * and writeToParcel writes them as tags 1 to 9 in declaration order.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NotificationData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<NotificationData> CREATOR = new TypedParcelCreator(20);
    public final String title;
    public final String text;
    public final String subText;
    public final PendingIntent contentIntent;
    public final String channelId;
    public final PendingIntent deleteIntent;
    public final Bitmap largeIcon;
    /**
     * This is the only array field, so it is the one compared with Arrays.equals and hashed
     * through Arrays.hashCode rather than by the array reference.
     */
    public final Bitmap[] actionIcons;
    public final NamedFlagEntry style;

    public NotificationData(String title, String text, String subText, PendingIntent contentIntent,
            String channelId, PendingIntent deleteIntent, Bitmap largeIcon, Bitmap[] actionIcons,
            NamedFlagEntry style) {
        this.title = title;
        this.text = text;
        this.subText = subText;
        this.contentIntent = contentIntent;
        this.channelId = channelId;
        this.deleteIntent = deleteIntent;
        this.largeIcon = largeIcon;
        this.actionIcons = actionIcons;
        this.style = style;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof NotificationData) {
            NotificationData other = (NotificationData) o;
            return j3.a_2.l(title, other.title)
                    && j3.a_2.l(text, other.text)
                    && j3.a_2.l(subText, other.subText)
                    && j3.a_2.l(contentIntent, other.contentIntent)
                    && j3.a_2.l(channelId, other.channelId)
                    && j3.a_2.l(deleteIntent, other.deleteIntent)
                    && j3.a_2.l(largeIcon, other.largeIcon)
                    && Arrays.equals(actionIcons, other.actionIcons)
                    && j3.a_2.l(style, other.style);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // actionIcons is replaced by its content hash before it goes into the outer array,
        // matching the element-wise comparison in equals. Hashing the array object itself would
        // give equal notifications different hashes.
        return Arrays.hashCode(new Object[]{
            title, text, subText, contentIntent, channelId,
            deleteIntent, largeIcon, Arrays.hashCode(actionIcons), style
        });
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        // Strings go through N without flags, while the intents, the icon, the icon array and the
        // style go through M or Q with the flags i.
        kj.g0_2.N(parcel, 1, title);
        kj.g0_2.N(parcel, 2, text);
        kj.g0_2.N(parcel, 3, subText);
        kj.g0_2.M(parcel, 4, contentIntent, i);
        kj.g0_2.N(parcel, 5, channelId);
        kj.g0_2.M(parcel, 6, deleteIntent, i);
        kj.g0_2.M(parcel, 7, largeIcon, i);
        kj.g0_2.Q(parcel, 8, actionIcons, i);
        kj.g0_2.M(parcel, 9, style, i);
        kj.g0_2.U(parcel, header);
    }
}

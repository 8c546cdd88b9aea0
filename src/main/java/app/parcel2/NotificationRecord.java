/*
 * Holds the parts of a notification, namely a code, title, subtitle, message, two bitmaps, a
 * PendingIntent and a NotificationData action, as one immutable value. equals and hashCode both
 * walk all eight fields in the same order, so they agree with each other. writeToParcel writes the
 * same eight fields as ids 1 to 8, in constructor order, inside one Parcel header. The bitmaps,
 * the PendingIntent and the action are written as nested parcelables, and strings and the int are
 * written directly.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class NotificationRecord extends BaseParcelable {
    public static final Parcelable.Creator<NotificationRecord> CREATOR = new TypedParcelCreator(19);
    public final NotificationData action;
    public final int code;
    public final Bitmap icon;
    public final Bitmap largeIcon;
    public final String message;
    public final PendingIntent pendingIntent;
    public final String subtitle;
    public final String title;

    public NotificationRecord(int code, String title, Bitmap icon, Bitmap largeIcon, String subtitle, String message, PendingIntent pendingIntent, NotificationData action) {
        this.code = code;
        this.title = title;
        this.icon = icon;
        this.largeIcon = largeIcon;
        this.subtitle = subtitle;
        this.message = message;
        this.pendingIntent = pendingIntent;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationRecord) {
                NotificationRecord notificationRecord = (NotificationRecord) obj;
                // The int code is boxed to compare through ObjectUtils.equal like the other seven
                // fields. All eight must match, and the first difference ends the check.
                if (ObjectUtils.equal(Integer.valueOf(this.code), Integer.valueOf(notificationRecord.code)) && ObjectUtils.equal(this.title, notificationRecord.title) && ObjectUtils.equal(this.icon, notificationRecord.icon) && ObjectUtils.equal(this.largeIcon, notificationRecord.largeIcon) && ObjectUtils.equal(this.subtitle, notificationRecord.subtitle) && ObjectUtils.equal(this.message, notificationRecord.message) && ObjectUtils.equal(this.pendingIntent, notificationRecord.pendingIntent) && ObjectUtils.equal(this.action, notificationRecord.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers exactly the fields that equals compares, so equal notifications always hash
        // alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), this.title, this.icon, this.largeIcon, this.subtitle, this.message, this.pendingIntent, this.action});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids run from 1 for code to 8 for action, in the constructor's order. A reader must
        // use the same ids.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeString(parcel, 2, this.title);
        // Both bitmaps are written as nested parcelables and receive the caller's flags.
        ParcelWriter.writeParcelable(parcel, 3, this.icon, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.largeIcon, flags);
        ParcelWriter.writeString(parcel, 5, this.subtitle);
        ParcelWriter.writeString(parcel, 6, this.message);
        ParcelWriter.writeParcelable(parcel, 7, this.pendingIntent, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.action, flags);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

package app.parcel2;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

/**
 * A notice with a type, texts, two images, an intent and a count. Field ids follow the parcel
 * order: 1 type, 2 text, 3 icon, 4 title, 5 subtitle, 6 image, 7 intent, 8 action label, 9 count.
 */
public final class ExtendedNotice extends BaseParcelable {
    public static final Parcelable.Creator<ExtendedNotice> CREATOR = new TypedParcelCreator(5);
    public final int type;
    public final String text;
    public final Bitmap icon;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final Bitmap image;
    public final PendingIntent intent;
    public final int count;

    public ExtendedNotice(int type, String text, Bitmap icon, String title, String subtitle, String actionLabel,
            Bitmap image, PendingIntent intent, int count) {
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.image = image;
        this.intent = intent;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.type);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.writeParcelable(parcel, 3, this.icon, flags);
        ParcelWriter.writeString(parcel, 4, this.title);
        ParcelWriter.writeString(parcel, 5, this.subtitle);
        ParcelWriter.writeParcelable(parcel, 6, this.image, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.intent, flags);
        ParcelWriter.writeString(parcel, 8, this.actionLabel);
        ParcelWriter.writeInt(parcel, 9, this.count);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

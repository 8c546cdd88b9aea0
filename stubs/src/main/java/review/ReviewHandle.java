// Stand-in: the in-app review library's review handle (the pending intent that launches the review
// flow and whether it is a no-op), as the app's shared parcel creator reads it (kind 10).
package review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ReviewHandle implements Parcelable {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewHandle(PendingIntent pendingIntent, boolean isNoOp) {
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pendingIntent, flags);
        dest.writeInt(isNoOp ? 1 : 0);
    }
}

// Stand-in: a library's parcelable time range (start and end in epoch ms), as the app's shared
// parcel creator reads it (kind 16); written back in the same order.
package time;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRange implements Parcelable {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(end);
    }
}

// Stand-in for firebase-perf's Trace (not served by any registry): a named timing span. Nothing
// is uploaded; the span keeps its start and, once stopped, its end time.
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

public class Trace implements Parcelable {
    private final String name;
    private final long startMicros;
    private long endMicros;

    public Trace(Parcel in, boolean isDataOnly) {
        this.name = in.readString();
        this.startMicros = in.readLong();
        this.endMicros = in.readLong();
    }

    public void stop() {
        if (endMicros == 0L) {
            endMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeLong(startMicros);
        out.writeLong(endMicros);
    }
}

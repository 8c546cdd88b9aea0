/*
 * Represents an ordering time slot as start and end calendars plus a numeric id, parceled for
 * Android and exposed through TimeSlotDay.Slot. Two shared instances created when the class loads
 * act as fixed markers. isAsapSlot tests a slot against the first of them by full value equality,
 * not by id alone.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import app.signup.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import app.messaging.FormatKt;

import java.util.Calendar;

public final class TimeSlot implements Parcelable, app.orderlist.TimeSlotDay.Slot {
    public static final TimeSlot secondSlot;
    public final Calendar start;
    public final Calendar end;
    public final int slotId;
    public static final TimeSlot firstSlot;
    public static final Parcelable.Creator<TimeSlot> CREATOR = new ParcelCreator(8);
    /** The "as soon as possible" slot (firstSlot), under the name the journey's checks use. */
    public static final TimeSlot NOW;
    /** The "ordering unavailable" slot (secondSlot), under the name the journey's checks use. */
    public static final TimeSlot UNAVAILABLE;

    static {
        // Each marker's start and end are separate Calendar objects set to the current time when
        // the class is initialised, so a marker's times record that moment.
        Calendar start = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(start, "getInstance(...)");
        Calendar end = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(end, "getInstance(...)");
        firstSlot = new TimeSlot(start, end, 1);
        Calendar start2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(start2, "getInstance(...)");
        Calendar end2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(end2, "getInstance(...)");
        secondSlot = new TimeSlot(start2, end2, 2);
        // These are aliases of the same objects, so comparing against NOW or against firstSlot
        // gives the same result.
        NOW = firstSlot;
        UNAVAILABLE = secondSlot;
    }
    public TimeSlot(Calendar start, Calendar end, int slotId) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
        this.slotId = slotId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSlot)) {
            return false;
        }
        TimeSlot timeSlot = (TimeSlot) other;
        // Calendar equality compares both the instant and calendar settings such as time zone. Two
        // slots with the same times but different settings are therefore not equal.
        return Intrinsics.areEqual(this.start, timeSlot.start) && Intrinsics.areEqual(this.end, timeSlot.end) && this.slotId == timeSlot.slotId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.slotId) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TimeSlot(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", id=");
        return FormatKt.appendAndBuild(sb, this.slotId, ")");
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Both calendars are written as serialized objects before the id, so the creator must read
        // start, end and slotId in that order.
        out.writeSerializable(this.start);
        out.writeSerializable(this.end);
        out.writeInt(this.slotId);
    }

    @Override
    public final Calendar slotStart() {
        // Returns the stored Calendar itself, so changing it changes this slot and its hash code.
        return this.start;
    }

    /** Whether this is the ASAP entry (firstSlot). */
    @Override
    public final boolean isAsapSlot() {
        // Equality covers start, end and id, so a slot counts as ASAP only if all three match
        // firstSlot. A new slot with id 1 but other times does not.
        return equals(firstSlot);
    }
}

package app.orderlist;

import java.util.Calendar;

import app.runtime.NullChecks;

/**
 * Day entry in the pre-order picker; equality and hash use the Calendar value.
 */
public final class TimeSlotDay {
    public static final TimeSlotDay ASAP;
    public final Calendar day;

    static {
        Calendar instance = Calendar.getInstance();
        NullChecks.checkNotNullExpressionValue(instance, "getInstance(...)");
        ASAP = new TimeSlotDay(instance);
    }

    public TimeSlotDay(Calendar calendar) {
        NullChecks.checkNotNullParameter(calendar, "day");
        this.day = calendar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSlotDay)) {
            return false;
        }
        TimeSlotDay timeSlotDay = (TimeSlotDay) obj;
        return NullChecks.areEqual(this.day, timeSlotDay.day);
    }

    @Override
    public final int hashCode() {
        // Because the hash follows a mutable Calendar, changing day after insertion changes the
        // hash and the row id.
        return this.day.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeSlotDay(day=" + this.day + ")";
    }
}

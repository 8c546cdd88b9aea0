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

    /** A time slot as the day list reads it: its start, and whether it is the ASAP entry. */
    public interface Slot {
        Calendar slotStart();

        boolean isAsapSlot();
    }

    /**
     * The day entries for a slot list: ASAP first when the list holds the ASAP slot, then one
     * entry per calendar date, from that date's first slot.
     */
    public static java.util.List<TimeSlotDay> from(java.util.List<? extends Slot> slots) {
        java.util.List<TimeSlotDay> days = new java.util.ArrayList<>();
        for (Slot slot : slots) {
            if (slot.isAsapSlot()) {
                days.add(0, ASAP);
                break;
            }
        }
        for (Slot slot : slots) {
            if (slot.isAsapSlot()) {
                continue;
            }
            TimeSlotDay last = days.isEmpty() ? null : days.get(days.size() - 1);
            if (last == null || last == ASAP || !app.date.CalendarExtensionsKt.isSameDay(last.day, slot.slotStart())) {
                days.add(new TimeSlotDay(slot.slotStart()));
            }
        }
        return days;
    }
}

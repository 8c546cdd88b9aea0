/*
 * Holds opening-hours text for each weekday and decides from it whether a location is open at a
 * given moment. getOpenPeriod picks the day's text by Calendar day of week and finds its first
 * time range. It turns both ends of that range into Calendars on that day through parseTime.
 * isOpenNow checks the current time against today's period and then yesterday's, so ranges that
 * run past midnight are covered.
 */
package com.dorvono.peppersdk.model.locations;

import android.util.Pair;

import app.codes.EnumLabels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpeningHours implements Serializable {
    /**
     * Matches ranges such as "9:00 - 17:30" or "9:00am - 5:30pm". The spaced hyphen is required
     * and suffixes must be lower-case. Groups 1 and 3 hold the times, and groups 2 and 4 hold the
     * optional suffixes.
     */
    public static final Pattern TIME_RANGE_PATTERN = Pattern.compile("([0-9]{1,2}:[0-9]{2})([ap]m)? - ([0-9]{1,2}:[0-9]{2})([ap]m)?");
    @SerializedName("friday")
    private String friday;
    @SerializedName("monday")
    private String monday;
    @SerializedName("saturday")
    private String saturday;
    @SerializedName("sunday")
    private String sunday;
    @SerializedName("thursday")
    private String thursday;
    @SerializedName("tuesday")
    private String tuesday;
    @SerializedName("wednesday")
    private String wednesday;

    public static Calendar parseTime(Calendar calendar, String time, String amPm) {
        // Works on a clone, so the caller's calendar is left unchanged and the result keeps its
        // date.
        Calendar result = (Calendar) calendar.clone();
        String[] split = time.split(":");
        // "12:00" with "am" gives hour 0 and with "pm" gives 12; without a suffix the hour is
        // kept, so "13:00" stays 13.
        result.set(11, amPm == null ? Integer.parseInt(split[0]) : (Integer.parseInt(split[0]) % 12) + ("pm".equalsIgnoreCase(amPm) ? 12 : 0));
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing the last two
        // puts each boundary exactly on the minute.
        result.set(12, Integer.parseInt(split[1]));
        result.set(13, 0);
        result.set(14, 0);
        return result;
    }

    /**
     * Opening is inclusive and closing exclusive: for "9:00 - 17:00", 9:00:00 is open and 17:00:00
     * is not. A null period counts as open. So does any exception other than "Location Closed",
     * such as the NullPointerException from a day with no text.
     */
    public final boolean isOpenAt(Calendar calendar, Calendar day) {
        try {
            Pair openPeriod = getOpenPeriod(day);
            if (openPeriod != null) {
                if (!calendar.equals(openPeriod.first) && !calendar.after(openPeriod.first)) {
                    return false;
                }
                if (!calendar.before(openPeriod.second)) {
                    return false;
                }
            }
        } catch (Exception e) {
            if ("Location Closed".equals(e.getMessage())) {
                return false;
            }
        }
        return true;
    }

    public final String getFriday() {
        return this.friday;
    }

    /**
     * Takes Calendar day-of-week values, 1 for SUNDAY through 7 for SATURDAY; any other value
     * throws.
     */
    public final String getHoursForDay(int i) {
        if (i == 1) {
            return this.sunday;
        }
        if (i == 2) {
            return this.monday;
        }
        if (i == 3) {
            return this.tuesday;
        }
        if (i == 4) {
            return this.wednesday;
        }
        if (i == 5) {
            return this.thursday;
        }
        if (i == 6) {
            return this.friday;
        }
        if (i == 7) {
            return this.saturday;
        }
        throw new IllegalArgumentException(EnumLabels.concatWithInt("Day of week invalid: ", i));
    }

    public final String getMonday() {
        return this.monday;
    }

    public final Pair getOpenPeriod(Calendar calendar) {
        // Field 7 is DAY_OF_WEEK. find takes the first range anywhere in the text, so any words
        // around it are ignored.
        String hours = getHoursForDay(calendar.get(7));
        Matcher matcher = TIME_RANGE_PATTERN.matcher(hours);
        if (matcher.find()) {
            try {
                Calendar open = parseTime(calendar, matcher.group(1), matcher.group(2));
                Calendar close = parseTime(calendar, matcher.group(3), matcher.group(4));
                // a closing time before the opening time falls on the next day
                if (close.before(open)) {
                    // Field 6 is DAY_OF_YEAR, and add carries into the next year. For example,
                    // "22:00 - 2:00" read on a Friday closes at 02:00 on Saturday.
                    close.add(6, 1);
                }
                return Pair.create(open, close);
            } catch (RuntimeException ignored) {
                return null;
            }
        } else if (hours.toLowerCase().contains("closed")) {
            throw new IllegalArgumentException("Location Closed");
        } else {
            return null;
        }
    }

    public final String getSaturday() {
        return this.saturday;
    }

    public final String getSunday() {
        return this.sunday;
    }

    public final String getThursday() {
        return this.thursday;
    }

    public final String getTuesday() {
        return this.tuesday;
    }

    public final String getWednesday() {
        return this.wednesday;
    }

    /**
     * When today's period does not hold the current moment, yesterday's period is tried. Example:
     * with Friday "22:00 - 2:00", at Saturday 01:00 Friday's period ends at 02:00 Saturday, so the
     * second check reports open.
     */
    public final boolean isOpenNow() {
        Calendar instance = Calendar.getInstance();
        if (isOpenAt(instance, instance)) {
            return true;
        }
        Calendar calendar = (Calendar) instance.clone();
        calendar.add(5, -1);
        return isOpenAt(instance, calendar);
    }
}

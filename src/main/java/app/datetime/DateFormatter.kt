package app.datetime

import android.content.Context
import android.content.res.Resources
import app.tenant.AppResources
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates and times as the screens show them, in the device's locale.
 */
object DateFormatter {

    /** [date] with its time of day, e.g. "14 Dec 2026, 15:40" (medium date, short time). */
    @JvmStatic
    fun format(date: Date, resources: Resources): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, resources.configuration.locales[0]).format(date)

    /**
     * The moment held by [calendar], in its time zone: its time of day alone when [timeOnly] (short
     * format), else its date (medium format).
     */
    @JvmStatic
    fun formatCalendar(calendar: Calendar, resources: AppResources, timeOnly: Boolean): String {
        val format = if (timeOnly) DateFormat.getTimeInstance(DateFormat.SHORT) else DateFormat.getDateInstance(DateFormat.MEDIUM)
        format.timeZone = calendar.timeZone
        return format.format(calendar.time)
    }

    /**
     * [date] as the API's requests carry dates (the client's date pattern, e.g. "2026-12-14T00:00:00.000+0000"), in
     * UTC, the zone of the dates the date picker gives, so a date of birth picked as 14 March is sent as 14 March.
     */
    @JvmStatic
    fun formatForRequest(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * [date] as a screen shows it: like [formatCalendar] for the moment it holds in UTC, the zone
     * of the dates the date picker gives (a date of birth picked as 14 March shows as 14 March).
     */
    @JvmStatic
    fun formatForDisplay(resources: AppResources, date: Date, timeOnly: Boolean): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = date
        return formatCalendar(calendar, resources, timeOnly)
    }

    /** [date] as the API's requests carry it (the user-details update's name for [formatForRequest]). */
    @JvmStatic
    fun format(date: Date): String = formatForRequest(date)

    /** [date] as a form field shows it: its time alone when [timeOnly], else its date (medium format). */
    @JvmStatic
    fun formatDate(context: Context, date: Date, timeOnly: Boolean): String {
        val locale = context.resources.configuration.locales[0]
        val format = if (timeOnly) DateFormat.getTimeInstance(DateFormat.SHORT, locale) else DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
        return format.format(date)
    }

    /** Whether the two moments fall on the same calendar day. */
    @JvmStatic
    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /** [date] as a screen shows it (the user details screen's name for [formatForDisplay]). */
    @JvmStatic
    fun format(resources: AppResources, date: Date, timeOnly: Boolean): String = formatForDisplay(resources, date, timeOnly)

    /** The whole years from [since] until now (an age, for a date of birth). */
    @JvmStatic
    fun getYearsSince(since: Calendar): Int {
        val now = Calendar.getInstance()
        var years = now.get(Calendar.YEAR) - since.get(Calendar.YEAR)
        val beforeAnniversary = now.get(Calendar.MONTH) < since.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == since.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < since.get(Calendar.DAY_OF_MONTH))
        if (beforeAnniversary) {
            years--
        }
        return years
    }

    /** [calendar]'s moment as a form field shows it (see [formatDate]), in [resources]' locale. */
    @JvmStatic
    fun formatDate(calendar: Calendar, resources: Resources, timeOnly: Boolean): String {
        val locale = resources.configuration.locales[0]
        val format = if (timeOnly) DateFormat.getTimeInstance(DateFormat.SHORT, locale) else DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
        format.timeZone = calendar.timeZone
        return format.format(calendar.time)
    }

    /** A time slot's range, e.g. "15:40 - 15:55": the times of day of [start] and [end] (short format). */
    @JvmStatic
    fun formatRange(start: Date, end: Date, resources: Resources): String {
        val format = DateFormat.getTimeInstance(DateFormat.SHORT, resources.configuration.locales[0])
        return format.format(start) + " - " + format.format(end)
    }

    /** A time-slot day or time: [calendar]'s time of day when [timeOnly], else its date (medium format). */
    @JvmStatic
    fun formatTime(calendar: Calendar, resources: Resources, timeOnly: Boolean): String =
        formatDate(calendar, resources, timeOnly)
}

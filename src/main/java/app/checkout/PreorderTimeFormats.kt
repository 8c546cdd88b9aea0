package app.checkout

import app.date.isSameDay
import app.order.TimeSlot
import app.tenant.AppResources
import com.gourmetburgerkitchen.app.R
import java.text.DateFormat
import java.util.Calendar

/**
 * The times of the pre-order confirmation dialogs (see PreOrderCallback): the collection slot that is
 * ordered ahead for, how long an order placed now takes and when it will be ready.
 */
object PreorderTimeFormats {

    /** The screen's time-of-day format (the device's 12/24-hour setting) and its texts. */
    class Formats(@JvmField val time: DateFormat, @JvmField val resources: AppResources)

    /**
     * The slot as its time range, e.g. "12:30 - 12:45", with its date in front when it is not today.
     * An order can't be ready before its lead time, so a slot that starts sooner than now plus
     * [leadMinutes] shows that moment as its start.
     */
    @JvmStatic
    fun formatTimeslot(slot: TimeSlot, strings: AppResources, formats: Formats, leadMinutes: Int): CharSequence {
        val earliest = Calendar.getInstance().apply { add(Calendar.MINUTE, leadMinutes) }
        val start = if (slot.start.before(earliest)) earliest else slot.start
        val range = formats.time.format(start.time) + " - " + formats.time.format(slot.end.time)
        return if (slot.start.isSameDay(Calendar.getInstance())) {
            range
        } else {
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(slot.start.time) + " " + range
        }
    }

    /** How long an order placed now takes, e.g. "15 minutes". */
    @JvmStatic
    fun formatDuration(formats: Formats, minutes: Int): String =
        minutes.toString() + " " + formats.resources.getQuantityString(R.plurals.time_unit_minute_plural, minutes)

    /** When an order placed now will be ready: the time of day [minutes] from now, e.g. "12:45". */
    @JvmStatic
    fun formatReadyTime(formats: Formats, minutes: Int): String {
        val ready = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }
        return formats.time.format(ready.time)
    }
}

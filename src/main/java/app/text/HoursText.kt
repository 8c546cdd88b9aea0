package app.text

object HoursText {
    /** Opening hours as a location row shows them: trimmed, one space on each side of a range dash. */
    @JvmStatic
    fun format(hours: String): String = hours.trim().replace(Regex("\\s*[-–]\\s*"), " - ")
}

package awardcopy

import java.util.IllegalFormatException
import java.util.Locale

/**
 * The title shown beside the count of full cards: the award's copy with the count put in where it
 * has a format placeholder (%d / %s); copy without a placeholder is shown as it is, none as "".
 */
fun getFormattedTitleWithCopy(points: Int, copy: String?): String {
    if (copy.isNullOrBlank()) return ""
    if (!copy.contains('%')) return copy
    return try {
        String.format(Locale.getDefault(), copy, points)
    } catch (e: IllegalFormatException) {
        copy
    }
}

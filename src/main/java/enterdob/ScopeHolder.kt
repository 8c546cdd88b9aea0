package enterdob

import app.sheet.ScopedViewModel
import java.util.Calendar

/** Presenter of the date-of-birth screen: judges the picked date. */
class ScopeHolder : ScopedViewModel() {

    /**
     * Whether the date ([month] zero-based, as the date picker gives it) is a birth date the sign-up
     * accepts: not in the future and at least [MINIMUM_AGE] years ago (the picker opens on that date).
     */
    fun isValidDate(day: Int, month: Int, year: Int): Boolean {
        val birthDate = Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }
        val latest = Calendar.getInstance().apply { add(Calendar.YEAR, -MINIMUM_AGE) }
        return !birthDate.after(latest)
    }

    companion object {
        const val MINIMUM_AGE = 18
    }
}

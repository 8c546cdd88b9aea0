package app.callbacks

import app.sheet.BaseFragment3
import com.gourmetburgerkitchen.app.R

/**
 * A callback that a presenter hands to whenReady, run with its screen; the kind says what it does
 * with the value: 7 shows the error's message over the screen (a generic text when it has none).
 */
class CallbacksCard(private val kind: Int, private val value: Any?) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            else -> {
                val screen = view as BaseFragment3<*, *, *>
                val message = (value as Throwable).message ?: screen.getString(R.string.error_abstract)
                BaseFragment3.showMessageDialogWithDefaults(screen, message, null, 6)
            }
        }
    }
}

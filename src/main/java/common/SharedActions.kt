package common

import android.util.Log
import app.sheet.BaseFragment3
import com.gourmetburgerkitchen.app.R

/**
 * Small actions several screens hand to their streams and view models.
 */
object SharedActions {
    /** Error handler of view-event streams: the error is logged and the stream ends. */
    @JvmField
    val logError: (Throwable) -> Unit = { Log.w("SharedActions", "View event stream failed", it) }

    /** View action run after the user's details were saved: tells the user they were updated. */
    @JvmField
    val onUserDetailsUpdated: (Any?) -> Unit = { view ->
        val fragment = view as BaseFragment3<*, *, *>
        fragment.showMessageDialog(fragment.getString(R.string.dialog_user_update_success_text))
    }
}

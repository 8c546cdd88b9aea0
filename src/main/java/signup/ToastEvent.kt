package signup

import android.content.Context
import android.widget.Toast

/**
 * A short toast with a message (the login screen shows the signed-in message this way).
 */
object ToastEvent {
    @JvmStatic
    fun start(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

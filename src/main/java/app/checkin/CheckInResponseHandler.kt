/*
 * Turns the result of a check-in call into a reply to the responder. Kind 0 expects a CheckIn and
 * broadcasts a check-in response flagged EXTRA_DID_CHECKIN true. Any other kind expects a
 * Throwable and reports a failure.
 */
package app.checkin

import android.content.Intent
import com.dorvono.peppersdk.model.checkin.CheckIn
import kotlin.jvm.internal.Lambda

class CheckInResponseHandler(
    private val checkInResponder: CheckInResponder,
    private val kind: Int
) : Function1<Any?, Any>, Lambda<Any>(1) {
    override fun invoke(boxedInput: Any?): Any {
        when (kind) {
            0 -> {
                val input = boxedInput as CheckIn
                Intent("SECRET_DJ_CHECK_IN_RESPONSE").apply {
                    putExtra("EXTRA_DID_CHECKIN", true)
                    // Nothing is sent when the responder's fragment has no context.
                    checkInResponder.fragment.context?.sendBroadcast(this)
                }
            }
            else -> {
                val input = boxedInput as Throwable
                // The message is a nullable String and is passed on as is, so sendFailure may
                // receive null.
                input.message.let(checkInResponder::sendFailure)
            }
        }
        return Unit
    }

}

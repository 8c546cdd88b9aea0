package app.listeners

import callbacks.Callback
import callbacks.Result
import constants.Requests
import events.Event
import kotlin.jvm.internal.q_2
import requests.Request

/** Sets [flag] once a request equal to [Requests.FLAG_TRIGGER] is matched. */
class FlagListener(val flag: q_2) : Callback {
    override fun onMatch(request: Request?, event: Event?): Result? {
        // Compares by equality, not identity. The flag is only ever set here; onReset never clears
        // it.
        if (request == Requests.FLAG_TRIGGER) {
            flag.a = true
        }
        return null
    }

    override fun onReset() {}
}

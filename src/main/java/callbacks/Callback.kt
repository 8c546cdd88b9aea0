package callbacks

import events.Event
import requests.Request

/** Told of each request matched together with the event it came with, and of a reset of the matching. */
interface Callback {
    fun onMatch(request: Request?, event: Event?): Result?

    fun onReset()
}

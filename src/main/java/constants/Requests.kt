package constants

import requests.Request

/** The requests callbacks match against. */
object Requests {
    /** The request that sets a listener's flag. */
    @JvmField
    val FLAG_TRIGGER = Request("flag_trigger")
}

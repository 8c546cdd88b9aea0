package app.checkin2

/**
 * The error a location prompt ends with when the user asks for another location instead (the
 * Throwable counterpart of the [LocationDisabled] state).
 */
object LocationDisabledError : Throwable("Location disabled")

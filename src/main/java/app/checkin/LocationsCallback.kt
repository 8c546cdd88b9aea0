package app.checkin

import app.checkin2.AppLogger

/**
 * The end of the home screen's location stream (HomeFragment.onResume): kind 0 receives the nearby
 * locations, which the stream's steps have already saved and selected from; kind 1 receives the
 * stream's error, which is logged (the home screen keeps its current location).
 */
class LocationsCallback(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> Unit
            else -> AppLogger.logError("Error on nearby locations", value as Throwable)
        }
    }
}

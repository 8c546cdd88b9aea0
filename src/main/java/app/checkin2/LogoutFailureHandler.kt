/*
 * Logs a failed logout and still logs the session out through the callback. Both flags are fixed
 * at true, so logout runs after every failure.
 */
package app.checkin2

class LogoutFailureHandler(
    private val sessionCallback: SessionLogoutHandler
) : (Throwable) -> Unit {
    private val isSessionExpired: Boolean = true
    private val killTask: Boolean = true

    override fun invoke(error: Throwable) {
        AppLogger.logError("Failed to logout", error)
        if (isSessionExpired) {
            sessionCallback.logout(killTask, null)
        }
    }
}

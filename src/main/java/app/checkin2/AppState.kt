package app.checkin2

/**
 * A state or result passed between the app's services (permission requests, location lists,
 * configuration holders).
 */
interface AppState {
    /** A permission request whose permissions are all granted. */
    open class Granted internal constructor() : AppState

    /** The result a permission request emits when everything asked for is granted. */
    object Loaded : Granted()

    /** The result a permission request emits when at least one permission is refused. */
    object Denied : AppState
}

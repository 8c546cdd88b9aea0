package e9

/** Posted on the event bus when the user's position is known again (null while it is not). */
class UserLocationUpdatedEvent(@JvmField val location: android.location.Location?)

package app.event

/**
 * The optional-value wrapper (rx.adapters.ClearSessionEvent) as seen by the Kotlin callers that read
 * it with a type: `(x as Event<Tip?>).value` is the wrapped value, typed.
 */
interface Event<out T> {
    val value: T
}

/** Wraps [value] (a null value is allowed) in the app's optional-value wrapper. */
@Suppress("UNCHECKED_CAST")
fun <T> Event(value: T): Event<T> = rx.adapters.ClearSessionEvent(value) as Event<T>

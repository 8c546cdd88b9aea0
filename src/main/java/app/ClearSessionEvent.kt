@file:Suppress("unused")

package app

/**
 * The app's optional-value wrapper (rx.adapters.ClearSessionEvent) under the qualified name some Kotlin callers use
 * with a type argument (`app.ClearSessionEvent<*>`), as optional.OptionalValue does.
 */
typealias ClearSessionEvent<T> = rx.adapters.ClearSessionEvent

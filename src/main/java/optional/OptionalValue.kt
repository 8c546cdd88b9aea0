@file:Suppress("unused")

package optional

/**
 * The app's optional-value wrapper (rx.adapters.ClearSessionEvent: a nullable value compared by value) under the
 * name the Kotlin callers use with a type argument (`OptionalValue<*>`, `OptionalValue<Any>(null)`).
 */
typealias OptionalValue<T> = rx.adapters.ClearSessionEvent

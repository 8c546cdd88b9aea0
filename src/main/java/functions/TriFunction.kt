@file:Suppress("unused")

package functions

/**
 * A three-argument function of any values, under the name its callers use: the Kotlin Function3 that
 * app.torbetix.CombineLatestMapper invokes.
 */
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>

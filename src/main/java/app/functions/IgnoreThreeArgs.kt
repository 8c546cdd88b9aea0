/*
 * No-op three-argument function that accepts any values, including null, and returns Unit.
 */
package app.functions

object IgnoreThreeArgs : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    }
}

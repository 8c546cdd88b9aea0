/*
 * Function object that ignores its argument and returns true for any input.
 */
package app.functions

object AlwaysTrue : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = true
}

package app.ui.base

internal class ConstantBooleanFunction(private val value: Boolean?, private val kind: Int) : (Any?) -> Boolean? {
    // Ignores the emitted value and always answers with the fixed one.
    override fun invoke(p1: Any?): Boolean? {
        // The cast throws if the emission is not a Long, even though the value itself is ignored.
        p1 as Long
        return value
    }
}

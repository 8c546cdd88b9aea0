/*
 * Mode 0 casts the argument to Card, runs the optional callback and returns Unit; any other mode
 * returns the required callback's result.
 */
package app.startorder

import com.dorvono.peppersdk.model.cards.Card

class CardSelectedHandler(
    private val mode: Int,
    private val callback: (() -> Any?)?,
) : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        return when (mode) {
            0 -> {
                any as Card
                callback?.invoke()
                Unit
            }
            else -> {
                callback!!.invoke()
            }
        }
    }
}

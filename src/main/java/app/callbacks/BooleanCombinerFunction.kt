/*
 * Implements a four-argument callback whose behaviour depends on the variant passed to the
 * constructor. Variant 0 unwraps two ClearSessionEvent values and keeps the first one only when
 * both flags are true. Every other variant casts all four arguments to Boolean and reduces them to
 * one result. The companion exposes shared instances for variants 0 through 3.
 */
package app.callbacks

import kotlin.jvm.functions.Function4
import rx.adapters.ClearSessionEvent

/** Function4<A, B, C, D, R> — combines four inputs. */
class BooleanCombinerFunction(
    private val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    private fun combine(enabled: Boolean, approved: Boolean, hasOrder: Boolean, additional: Boolean): Boolean =
        when (variant) {
            1    -> enabled && approved && hasOrder && additional
            // Variant 2 needs additional plus at least one other flag, so (false, true, false,
            // true) gives true here, while variant 1 gives false.
            2    -> additional && (enabled || approved || hasOrder)
            3    -> enabled && approved && hasOrder && additional
            else -> enabled && approved && hasOrder && additional
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (variant) {
            0 -> {
                val b1 = (p1 as ClearSessionEvent).value
                val b2 = (p2 as ClearSessionEvent).value
                val flag1 = p3 as Boolean
                val flag2 = p4 as Boolean
                if (flag1 && flag2) Pair(b1, b2) else Pair(null, b2)
            }
            else -> combine(p1 as Boolean, p2 as Boolean, p3 as Boolean, p4 as Boolean)
        }

    companion object {
        @JvmField val TIP_DEFAULT         = BooleanCombinerFunction(0)
        @JvmField val ALL_TRUE            = BooleanCombinerFunction(1)
        @JvmField val ACCOUNT_CHECK       = BooleanCombinerFunction(2)
        @JvmField val ALL_TRUE_ALT        = BooleanCombinerFunction(3)
    }
}

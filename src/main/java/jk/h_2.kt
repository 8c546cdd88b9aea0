/*
 * Uses the integer id i to choose how each call behaves: low ids drive fixed sequences of calls on
 * an o_2 using j and i_2 constants, while every other id treats its input as text.
 */
package jk

import kotlin.Function1

class h_2(val j: String, val i: Int) : Function1<Any?, Any?> {
    fun a(o: o_2) {
        // Ids 0 to 5 each choose a fixed call sequence; 6, like any id above 5, falls to else,
        // calling o.a twice before o.c with BOOLEAN.
        when (this.i) {
            0 -> {
                val types = arrayOf(i_2.b, i_2.b, i_2.b, i_2.b)
                o.a(j, *types)
            }
            1 -> {
                o.b(j, i_2.b, i_2.c)
            }
            2 -> {
                o.b(j, i_2.c)
            }
            3 -> {
                o.a(j, i_2.b, i_2.c)
            }
            4 -> {
                o.b(j, i_2.a)
            }
            5 -> {
                o.a(
                    j,
                    i_2.b
                )
                o.c(zk.c_2.BOOLEAN)
            }
            else -> {
                o.a(
                    j,
                    i_2.b
                )
                o.a(
                    j,
                    i_2.b
                )
                o.c(
                    zk.c_2.BOOLEAN
                )
            }
        }
    }

    // Ids 0..6 configure a builder; any other id prefixes a line with j.
    override fun invoke(o: Any?): Any? = when (i) {
        // For these ids the result is a's Unit; for others a non-String argument throws
        // ClassCastException, and with j "x", id 7, input "y" gives "xy".
        0, 1, 2, 3, 4, 5, 6 -> a(o as o_2)
        else -> {
            val line = o as String
            j + line
        }
    }
}

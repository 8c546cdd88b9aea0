// Stand-in for R8's helpers for enums kept as ints (1 + ordinal): c = the ordinal of such a value,
// d = the values 1..n of an enum with n constants.
package q

object h_2 {
    @JvmStatic
    fun c(value: Int): Int = value - 1

    @JvmStatic
    fun d(count: Int): IntArray = IntArray(count) { it + 1 }
}

// Stand-in for a library callback interface under its obfuscated name: b maps a result code; the
// app's merged class app/helpers/SharedUtils.kt implements it.
package a6

interface b_2 {
    fun b(code: Int): Int
}

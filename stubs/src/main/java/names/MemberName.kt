// Stand-in for kotlin-reflect's Name under the name app/rx3/ButtonClickAction.kt gives it.
package names

data class MemberName(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun of(name: String): MemberName = MemberName(name)
    }
}

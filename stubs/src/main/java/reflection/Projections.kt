// Stand-ins for kotlin-reflect's type projections under the names app/rx3/ButtonClickAction.kt gives
// them: Variance and TypeProjectionImpl (a variance and a type; star = the star projection).
package reflection

enum class Variance {
    INVARIANT,
    IN,
    OUT,
}

class TypeProjectionImpl(@JvmField val variance: Variance?, @JvmField val type: Any?) {
    companion object {
        @JvmField
        val star = TypeProjectionImpl(null, null)
    }
}

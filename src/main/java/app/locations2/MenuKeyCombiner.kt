package app.locations2

/** The key a menu is loaded for: the location with the ordering mode. */
class MenuKeyCombiner private constructor() : (Any?, Any?) -> Any? {

    override fun invoke(location: Any?, transactionType: Any?): Any? = Pair(location, transactionType)

    companion object {
        @JvmField
        val INSTANCE = MenuKeyCombiner()
    }
}

// Stand-in for a kotlin-reflect lambda merged by kind, under the name app/rx3/ButtonClickAction.kt gives
// it: kind 1 (built with the built-ins loader) gives a module's "kotlin" package fragment, the
// container of the built-in classes.
package loaders

class InternalContext(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as builtins.BuiltInsModule).packageFragment("kotlin")
}

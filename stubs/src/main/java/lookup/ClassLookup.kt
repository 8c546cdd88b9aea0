// Stand-in for kotlin-reflect's class lookup across a module under the name
// app/rx3/ButtonClickAction.kt gives it: the module's class, else the not-found class.
package lookup

object ClassLookup {
    @JvmStatic
    fun findClass(module: builtins.BuiltInsModule, classId: Any?, notFound: fallback.MissingClassFactory): builtins.ClassifierWithType =
        module.findClass(classId) ?: notFound.getClass(classId)
}

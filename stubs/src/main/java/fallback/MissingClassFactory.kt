// Stand-in for kotlin-reflect's NotFoundClasses under the name app/rx3/ButtonClickAction.kt gives it.
package fallback

class MissingClassFactory(@JvmField val storageManager: storage.ModuleDescriptor, @JvmField val module: builtins.BuiltInsModule) {
    fun getClass(classId: Any?): builtins.ClassifierWithType =
        throw IllegalStateException("Class $classId is not found in $module")
}

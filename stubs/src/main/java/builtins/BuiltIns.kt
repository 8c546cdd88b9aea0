// Stand-ins for kotlin-reflect's built-ins machinery under the names app/rx3/ButtonClickAction.kt
// gives it (kinds 13-15): the built-ins module and its built-ins (Any's type, classes by name), the
// JVM factory of the synthetic kotlin.Cloneable class, the loader of the built-in classes, and the
// member scope of a synthetic class.
package builtins

import descriptors.ContainingDeclaration
import types.SimpleType

interface ClassifierWithType {
    val defaultType: SimpleType
}

interface BuiltIns {
    val anyType: SimpleType

    fun getBuiltInClassByFqName(fqName: Any?): ClassifierWithType
}

interface BuiltInsModule {
    val builtIns: BuiltIns

    /** The package fragment of the given package. */
    fun packageFragment(fqName: String): ContainingDeclaration

    /** The class with the given id, or null when the module has none. */
    fun findClass(classId: Any?): ClassifierWithType?
}

class BuiltInClassFactory(@JvmField val module: BuiltInsModule, private val containingDeclarationOf: (Any?) -> Any?) {
    fun computeContainingDeclaration(module: BuiltInsModule): ContainingDeclaration =
        containingDeclarationOf(module) as ContainingDeclaration

    companion object {
        @JvmField
        val className = rk.f_2("Cloneable")

        @JvmField
        val classId = rk.b_2(rk.c_2("kotlin"), rk.c_2("Cloneable"))
    }
}

class BuiltInClassesProvider(
    @JvmField val module: BuiltInsModule,
    @JvmField val storageManager: storage.ModuleDescriptor,
    @JvmField val computeContainingDeclaration: loaders.InternalContext,
) {
    private val classFactory by lazy { BuiltInClassFactory(module, computeContainingDeclaration) }

    fun factory(): BuiltInClassFactory = classFactory
}

interface BuiltInsLoader {
    val builtInsModule: BuiltInsModule
}

class SyntheticMemberScope(@JvmField val storageManager: storage.ModuleDescriptor, @JvmField val classDescriptor: impl.SyntheticClassDescriptor)

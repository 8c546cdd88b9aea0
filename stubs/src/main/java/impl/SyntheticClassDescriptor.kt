// Stand-in for kotlin-reflect's synthetic class descriptor under the name app/rx3/ButtonClickAction.kt
// gives it: container, name, modality, class kind, supertypes; its scope and constructors are set by
// initialize once the descriptor exists.
package impl

import descriptors.ContainingDeclaration
import descriptors.ModalityKind

class SyntheticClassDescriptor(
    @JvmField val containingDeclaration: ContainingDeclaration,
    @JvmField val name: rk.f_2,
    @JvmField val modality: ModalityKind,
    @JvmField val kind: Int,
    @JvmField val supertypes: List<types.SimpleType>,
    @JvmField val storageManager: storage.ModuleDescriptor,
) : ContainingDeclaration {
    var memberScope: builtins.SyntheticMemberScope? = null
        private set
    var constructors: Set<Any?> = emptySet()
        private set
    var primaryConstructor: Any? = null
        private set

    fun initialize(scope: builtins.SyntheticMemberScope, constructors: Set<Any?>, primaryConstructor: Any?) {
        this.memberScope = scope
        this.constructors = constructors
        this.primaryConstructor = primaryConstructor
    }
}

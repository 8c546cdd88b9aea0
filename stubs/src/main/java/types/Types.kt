// Stand-ins for kotlin-reflect's type internals under the names app/rx3/ButtonClickAction.kt gives
// them: SimpleType, LazyTypeHolder (a type computed on demand), SupertypeSource (a type constructor's
// supertypes), TypeRefinement, TypeSubstitutable (a type that can be refined by a refiner).
package types

interface SimpleType

class LazyTypeHolder(@JvmField val computation: () -> Any?)

interface SupertypeSource {
    fun supertypes(): Collection<Any?>
}

interface TypeRefinement

interface TypeSubstitutable {
    fun refine(refiner: refinement.ModuleItemFactory): Any?
}

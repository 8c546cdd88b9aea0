// Stand-ins for kotlin-reflect's type refinement under the names app/rx3/ButtonClickAction.kt gives
// them: ModuleItemFactory the type refiner, ModuleDescriptorHolder a class whose supertypes are
// computed lazily, RefinerDefaults the default refiner (none is set in the runtime).
package refinement

interface ModuleItemFactory {
    fun refineType(type: markers.RefinableType): Any?
}

interface ModuleDescriptorHolder {
    val lazySupertypes: Lazy<Any?>
}

object RefinerDefaults {
    @JvmField
    val instance: ModuleItemFactory? = null
}

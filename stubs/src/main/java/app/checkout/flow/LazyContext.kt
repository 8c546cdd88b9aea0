// Stand-in for kotlin-reflect's lazy Java resolver context under the name app/rx3/ButtonClickAction.kt
// gives it: its components, type-parameter resolver and the lazily computed default type qualifiers.
package app.checkout.flow

class LazyContext(
    @JvmField val components: resolution.DeserializationComponents,
    @JvmField val typeParameterResolver: Any?,
    @JvmField val typeQualifiersDelegate: Lazy<Any?>,
) {
    val module: builtins.BuiltInsModule
        get() = components.module

    val defaultTypeQualifiers: Lazy<Any?>
        get() = typeQualifiersDelegate
}

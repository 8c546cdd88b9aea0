// Stand-ins for kotlin-reflect's deserialization pieces under the names app/rx3/ButtonClickAction.kt
// gives them: TypeAliasContext (a deserialized declaration's context: components and name resolver),
// ProtoComponents (components with the annotation loader).
package aliases

interface TypeAliasContext {
    val context: Context

    interface Context {
        val components: Any
        val nameResolver: Any
    }
}

interface ProtoComponents {
    val annotationLoader: AnnotationLoader

    interface AnnotationLoader {
        fun loadAnnotations(proto: protos.FqNameRef, nameResolver: nametables.NameTable): List<Any?>

        fun loadEntryAnnotations(container: Any?, proto: protos.ProtoEntry): Collection<Any?>
    }
}

// Stand-ins for kotlin-reflect's descriptors under the names app/rx3/ButtonClickAction.kt gives them:
// ContainingDeclaration (a declaration that contains others), FunctionDescriptor (with its JVM
// signature), ModalityKind, PropertyDescriptor (its annotations).
package descriptors

interface ContainingDeclaration

interface FunctionDescriptor {
    val jvmSignature: String
}

enum class ModalityKind {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT,
}

interface PropertyDescriptor {
    val annotations: app.mapping.AnnotationSet
}

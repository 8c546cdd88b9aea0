/*
 * Tells whether a builtin descriptor has a special JVM signature. Only builtins named in
 * specialAccessorNames are searched through their lineage with TypedNameInSetPredicate, and any
 * signature found makes the result true.
 */
package app.nullability

import app.builtins.BuiltinNames
import app.builtins.DefaultValueKind
import app.descriptors.Descriptor
import app.resolve.DescriptorChecks
import app.resolve.listAllLineage
import app.signatures.jvmSignature

object BuiltinSignatureCheck : Function1<Descriptor, Boolean> {
    override fun invoke(p1: Descriptor): Boolean {
        if (!DescriptorChecks.isBuiltin(p1)) {
            return false
        }

        val targetP: Descriptor? = if (p1.name in BuiltinNames.specialAccessorNames) p1.listAllLineage(TypedNameInSetPredicate) else null
        val signature = targetP?.jvmSignature()

        // 0: no special signature, 1: known builtin signature, 2/3: looked up by default value kind
        return when {
            signature == null -> 0
            signature in BuiltinNames.builtinSignatures -> 1
            // getValue throws if a signature that is missing from builtinSignatures also has no
            // valueKinds entry.
            BuiltinNames.valueKinds.getValue(signature) == DefaultValueKind.NULL -> 3
            else -> 2
        } != 0
    }
}

/*
 * Accepts only function descriptors whose JVM signature is in builtinNames; BuiltinSignatureCheck
 * uses it as its lineage filter.
 */
package app.nullability

import app.builtins.BuiltinNames
import app.descriptors.Descriptor
import app.descriptors.FunctionDescriptor
import app.signatures.jvmSignature

object TypedNameInSetPredicate : Function1<Descriptor, Boolean> {
    override fun invoke(p1: Descriptor): Boolean = p1 is FunctionDescriptor && p1.jvmSignature() in BuiltinNames.builtinNames
}

/*
 * Accepts a descriptor of any kind whose JVM signature is in BuiltinNames.builtinNames.
 */
package app.nullability

import app.builtins.BuiltinNames
import app.descriptors.Descriptor
import app.signatures.jvmSignature

object NameInSetPredicate : Function1<Descriptor, Boolean> {
    override fun invoke(p1: Descriptor): Boolean = p1.jvmSignature() in BuiltinNames.builtinNames
}

/*
 * Maps a descriptor to a value wrapper built from all of its original declarations.
 */
package app.nullability

import app.descriptors.Descriptor
import app.resolve.getAllOriginalDeclarations
import app.wrappers.toValueWrapper

object DescriptorMapper : Function1<Descriptor, Any?> {
    override fun invoke(p1: Descriptor): Any? = p1.getAllOriginalDeclarations().toValueWrapper()
}

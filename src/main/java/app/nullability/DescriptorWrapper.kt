/*
 * Wraps the descriptor itself in a value wrapper, without resolving original declarations.
 */
package app.nullability

import app.descriptors.Descriptor
import app.wrappers.toValueWrapper

object DescriptorWrapper : Function1<Descriptor, Any?> {
    override fun invoke(p1: Descriptor): Any? = p1.toValueWrapper()
}

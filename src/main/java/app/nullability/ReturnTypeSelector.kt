/*
 * Returns a typed descriptor's return type; the cast throws for descriptors that are not a
 * ReturnTypeHolder.
 */
package app.nullability

import app.descriptors.ReturnTypeHolder
import app.descriptors.TypedDescriptor

object ReturnTypeSelector : Function1<TypedDescriptor, Any?> {
    override fun invoke(p1: TypedDescriptor): Any? = (p1 as ReturnTypeHolder).returnType
}

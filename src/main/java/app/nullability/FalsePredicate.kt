/*
 * A descriptor predicate that returns false for every input.
 */
package app.nullability

import app.descriptors.Descriptor

object FalsePredicate : Function1<Descriptor, Boolean> {
    override fun invoke(p1: Descriptor): Boolean = false
}

/*
 * Casts the descriptor to ClassLikeDescriptor and returns true only for a builtin whose lineage
 * search returns a non-null result.
 */
package app.nullability

import app.descriptors.ClassLikeDescriptor
import app.descriptors.Descriptor
import app.resolve.DescriptorChecks
import app.resolve.listAllLineage

object SpecialAccessorCheck : Function1<Descriptor, Boolean> {
    override fun invoke(p1: Descriptor): Boolean = (p1 as ClassLikeDescriptor).let { DescriptorChecks.isBuiltin(it) && it.listAllLineage(ti.a_2(4, it)) != null }
}

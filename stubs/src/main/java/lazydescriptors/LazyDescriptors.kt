// Stand-ins for kotlin-reflect's lazy Java resolution pieces under the names
// app/rx3/ButtonClickAction.kt gives them: NamedWithMetadata (a child resolution context: its outer
// context, container, Java class and type-parameter owner), LazyPackageFragment, JavaPackageFragment.
package lazydescriptors

import app.checkout.flow.LazyContext
import descriptors.ContainingDeclaration

class NamedWithMetadata(
    @JvmField val outerContext: LazyContext,
    @JvmField val containingDeclaration: ContainingDeclaration,
    @JvmField val jClass: Any?,
    @JvmField val typeParameterOwner: ContainingDeclaration,
)

class LazyPackageFragment(@JvmField val context: LazyContext, @JvmField val finder: javasource.ClassDataFinder)

interface JavaPackageFragment {
    val source: Source

    interface Source {
        val fqName: Any?
    }
}

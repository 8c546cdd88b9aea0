// Stand-in for kotlin-reflect's KFunctionImpl under the name app/rx3/ButtonClickAction.kt gives it:
// the container it is declared in and its JVM signature.
package functions

import descriptors.FunctionDescriptor
import names.MemberName

class FunctionImpl(@JvmField val container: Container, @JvmField val signature: String) {
    interface Container {
        fun constructorDescriptors(): Collection<FunctionDescriptor>

        fun functionsByName(name: MemberName): Collection<FunctionDescriptor>
    }
}

package app.loader

import el.y_2

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

/**
 * Exposes a two-argument call, forwarding its first argument's e with the second, as a reflectable
 * function reference named loadFunction.
 */
object LoadFunctionAdapter : FunctionReference(2), (y_2, mk.y_2) -> Any? {

    override val name: String get() = "loadFunction"
    override fun getOwner(): KDeclarationContainer = y_2::class
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override operator fun invoke(p1: y_2, p2: mk.y_2): Any? {
        return p1.e(p2)
    }
}

package app.loader

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer as y_2

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.KDeclarationContainer

/**
 * Exposes a two-argument call, forwarding its first argument's loadFunction with the second, as a reflectable
 * function reference named loadFunction.
 */
object LoadFunctionAdapter : FunctionReference(2), (y_2, ProtoBuf.Function) -> Any? {

    override val name: String get() = "loadFunction"
    override fun getOwner(): KDeclarationContainer = y_2::class
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override operator fun invoke(p1: y_2, p2: ProtoBuf.Function): Any? {
        return p1.loadFunction(p2)
    }
}

package jk

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

/**
 * Adapter: obfuscated name of kotlin-reflect's predefined-signature function builder
 * (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder): a declares a
 * parameter type, b the return type, each with its type qualifiers.
 */
class o_2(@JvmField val builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
    fun a(type: String, vararg qualifiers: JavaTypeQualifiers) = builder.parameter(type, *qualifiers)

    fun b(type: String, vararg qualifiers: JavaTypeQualifiers) = builder.returns(type, *qualifiers)
}

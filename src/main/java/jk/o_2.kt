package jk

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/**
 * Obfuscated name of kotlin-reflect's predefined-signature function builder
 * (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, private to its
 * file in the served kotlin-reflect, so it can't be wrapped): the members the merged lambdas
 * call, a declaring a parameter type and b the return type, each with its type qualifiers, and c
 * a primitive return type.
 */
interface o_2 {
    fun a(type: String, vararg qualifiers: JavaTypeQualifiers)

    fun b(type: String, vararg qualifiers: JavaTypeQualifiers)

    fun c(type: JvmPrimitiveType)
}

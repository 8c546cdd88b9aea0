package jk

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers

/**
 * Obfuscated name of kotlin-reflect's predefined-signature function builder
 * (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, private to its
 * file in the served kotlin-reflect, so it can't be wrapped): the two members the merged lambdas
 * call, a declaring a parameter type and b the return type, each with its type qualifiers.
 */
interface o_2 {
    fun a(type: String, vararg qualifiers: JavaTypeQualifiers)

    fun b(type: String, vararg qualifiers: JavaTypeQualifiers)
}

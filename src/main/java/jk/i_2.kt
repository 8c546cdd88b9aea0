package jk

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

/**
 * Adapter: obfuscated holder of kotlin-reflect's predefined type qualifiers for the signature
 * builder ([o_2]): a nullable, b not null, c not null and definitely not null.
 */
object i_2 {
    @JvmField
    val a = JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false)

    @JvmField
    val b = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false)

    @JvmField
    val c = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false)
}

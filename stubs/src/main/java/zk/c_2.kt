// Adapter for the obfuscated name zk.c_2: kotlin-reflect's JvmPrimitiveType (jk/h_2.kt reads its
// BOOLEAN entry for a predefined signature's primitive return type).
package zk

typealias c_2 = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

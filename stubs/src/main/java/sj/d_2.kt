// Stand-in for kotlin-reflect's JavaToKotlinClassMap under its obfuscated name: k maps the read-only
// collection types to their mutable counterparts, f maps a Java class name to the Kotlin class id.
package sj

object d_2 {
    private fun fq(name: String) = rk.c_2(name)

    @JvmField
    val k: Map<rk.d_2, rk.c_2> = listOf("Iterable", "Iterator", "ListIterator", "Collection", "List", "Set", "Map")
        .associate { rk.d_2("kotlin.collections.$it") to fq("kotlin.collections.Mutable$it") } +
        (rk.d_2("kotlin.collections.Map.Entry") to fq("kotlin.collections.MutableMap.MutableEntry"))

    private val javaToKotlin: Map<String, String> = mapOf(
        "java.lang.Object" to "kotlin.Any",
        "java.lang.String" to "kotlin.String",
        "java.lang.CharSequence" to "kotlin.CharSequence",
        "java.lang.Throwable" to "kotlin.Throwable",
        "java.lang.Cloneable" to "kotlin.Cloneable",
        "java.lang.Number" to "kotlin.Number",
        "java.lang.Comparable" to "kotlin.Comparable",
        "java.lang.Enum" to "kotlin.Enum",
        "java.lang.annotation.Annotation" to "kotlin.Annotation",
        "java.lang.Iterable" to "kotlin.collections.Iterable",
        "java.util.Iterator" to "kotlin.collections.Iterator",
        "java.util.Collection" to "kotlin.collections.Collection",
        "java.util.List" to "kotlin.collections.List",
        "java.util.Set" to "kotlin.collections.Set",
        "java.util.ListIterator" to "kotlin.collections.ListIterator",
        "java.util.Map" to "kotlin.collections.Map",
        "java.util.Map.Entry" to "kotlin.collections.Map.Entry",
    )

    @JvmStatic
    fun f(fqName: rk.c_2): rk.b_2? {
        val kotlinName = javaToKotlin[fqName.a] ?: return null
        val packageName = if (kotlinName.startsWith("kotlin.collections.")) "kotlin.collections" else "kotlin"
        return rk.b_2(fq(packageName), fq(kotlinName.removePrefix("$packageName.")))
    }
}

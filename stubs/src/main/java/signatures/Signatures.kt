// Stand-ins for kotlin-reflect's signature enhancement builder under the names
// app/login/LoginEventHandler.kt (kinds 16+, the merged lambdas that describe JDK method signatures)
// gives them: FunctionSignatureBuilder records each parameter and the return type with their
// nullability qualifiers; Qualifiers are those qualifiers.
package signatures

class Qualifiers(@JvmField val nullable: Boolean?) {
    companion object {
        @JvmField
        val NOT_NULL = Qualifiers(false)

        @JvmField
        val NULLABLE = Qualifiers(true)
    }
}

class FunctionSignatureBuilder(@JvmField val functionName: String) {
    val parameters: MutableList<Pair<String, List<Qualifiers>>> = ArrayList()
    var returnType: Pair<String, List<Qualifiers>>? = null
        private set

    fun parameter(type: String, vararg qualifiers: Qualifiers) {
        parameters.add(type to qualifiers.toList())
    }

    fun returns(type: String, vararg qualifiers: Qualifiers) {
        returnType = type to qualifiers.toList()
    }

    fun returnsPrimitive(type: primitives.PrimitiveType) {
        returnType = type.descriptor to emptyList()
    }
}

// Stand-in for kotlin-reflect's rendering lambdas under the name app/rx3/ButtonClickAction.kt gives
// them: renderMember (a candidate function in a "not resolved" message) and renderAnnotationArgument
// (one "name=value" of an annotation's toString).
package app.awards.ui

import descriptors.FunctionDescriptor

object AwardFunctions {
    @JvmField
    val renderMember: (FunctionDescriptor) -> CharSequence = { "$it | ${it.jvmSignature}" }

    @JvmField
    val renderAnnotationArgument: (Map.Entry<*, *>) -> CharSequence = { (key, value) -> "$key=${renderValue(value)}" }

    private fun renderValue(value: Any?): String = when (value) {
        is Class<*> -> value.name + ".class"
        is Array<*> -> value.joinToString(", ", "[", "]") { renderValue(it) }
        is BooleanArray -> value.contentToString()
        is CharArray -> value.contentToString()
        is ByteArray -> value.contentToString()
        is ShortArray -> value.contentToString()
        is IntArray -> value.contentToString()
        is FloatArray -> value.contentToString()
        is LongArray -> value.contentToString()
        is DoubleArray -> value.contentToString()
        else -> value.toString()
    }
}

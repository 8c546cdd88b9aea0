// Stand-ins for kotlin-reflect runtime pieces under the names app/rx3/ButtonClickAction.kt gives them:
// MemberSignature (a function's rendered JVM signature), ValueParameterList (KTypeImpl: a type and
// how to compute its Java type), TypeParameterLazy (the Java type arguments of such a type).
package reflect.runtime

import java.lang.reflect.ParameterizedType

class MemberSignature(private val value: String) {
    fun render(): String = value

    companion object {
        @JvmStatic
        fun of(descriptor: descriptors.FunctionDescriptor): MemberSignature = MemberSignature(descriptor.jvmSignature)
    }
}

class ValueParameterList(@JvmField val type: Type, @JvmField val computeJavaType: (() -> Any?)?) {
    interface Type {
        val arguments: List<Argument>
    }

    interface Argument {
        val type: Type

        fun isStarProjection(): Boolean

        fun projectionKind(): reflection.Variance
    }
}

class TypeParameterLazy(@JvmField val type: ValueParameterList, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        (type.computeJavaType?.invoke() as? ParameterizedType)?.actualTypeArguments?.toList() ?: emptyList<java.lang.reflect.Type>()
}

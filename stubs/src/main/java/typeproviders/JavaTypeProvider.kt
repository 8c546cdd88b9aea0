// Stand-in for kotlin-reflect's computation of one type argument's Java type, under the name
// app/rx3/ButtonClickAction.kt gives it: the index-th of the type's Java type arguments.
package typeproviders

class JavaTypeProvider(
    @JvmField val type: reflect.runtime.ValueParameterList,
    @JvmField val index: Int,
    @JvmField val arguments: Lazy<Any?>,
) : () -> Any? {
    override fun invoke(): Any? = (arguments.value as List<*>).getOrNull(index)
}

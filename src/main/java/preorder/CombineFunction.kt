package preorder

/**
 * Combines a stream's latest value with a trigger's: the value is taken again each time the
 * trigger fires (the journey's orders list re-emits on a refresh). Kind 3 is the only kind.
 */
class CombineFunction(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, trigger: Any?): Any? = value
}

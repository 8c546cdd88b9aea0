/*
 * One FlowCollector class acts as one of three collectors, chosen by the constructor that built
 * it. It can emit a scroll offset, drop values whose keys repeat, or forward values through
 * withContextUndispatched with a given context. Each constructor fixes kind and stores its inputs
 * in source, extra and target, whose meaning depends on kind; emit casts them back to match.
 */
package app.locations2

import app.locations2.LocationSearchFragment as BillFragment
import flowcontext.withContextUndispatched
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import app.locations2.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import sentinel.Sentinels
import threadcontext.threadContextElements

/** Flow collector whose behaviour is selected by [kind]. */
class TransformingFlow : FlowCollector<Any?> {
    /**
     * Set only by the constructors to 0, 1 or 2; the else branch of emit handles 2.
     */
    val kind: Int
    val source: Any?
    val extra: Serializable
    val target: Any?

    constructor(distinct: DistinctFlowImpl<*>, previousKey: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) {
        kind = 1
        this.source = distinct
        this.extra = previousKey
        this.target = collector
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val collector = target as FlowCollector<Int>
                (value as Number).toInt()
                // The incoming value does not shape the result; only the content view's current
                // top does.
                val top = (source as BillFragment).binding.content.top
                val counter = extra as AtomicInteger
                // Emits half of the change in the view's top offset since the previous value.
                val offset = if (counter.get() == Int.MIN_VALUE) {
                    counter.set(top)
                    0
                } else {
                    (counter.getAndSet(top) - top) / 2
                }
                collector.emit(offset)
            }
            1 -> {
                val distinct = source as DistinctFlowImpl<Any?>
                val key = distinct.keySelector(value)
                val previous = extra as Ref.ObjectRef<Any?>
                val previousKey = previous.element
                // The sentinel means no key is stored yet, so the first value always passes. After
                // that, a value passes only when areEquivalent finds its key differs from the last
                // emitted key, which then becomes the new baseline.
                if (previousKey === Sentinels.NULL_VALUE || !distinct.areEquivalent(previousKey, key)) {
                    previous.element = key
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Passes the value, the target context, its thread-context elements and the block
                // that emits to the wrapped collector to withContextUndispatched.
                withContextUndispatched(target as CoroutineContext, value, source, extra as suspend (Any?) -> Unit)
            }
        }
    }

    /**
     * A counter that starts at Int.MIN_VALUE makes the first offset 0.
     */
    constructor(collector: FlowCollector<Int>, bill: BillFragment, counter: AtomicInteger) {
        kind = 0
        this.target = collector
        this.source = bill
        this.extra = counter
    }

    constructor(collector: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 2
        this.target = emitContext
        // The thread-context elements are computed once here, not on each emit.
        this.source = threadContextElements(emitContext)
        val emitValue: suspend (Any?) -> Unit = { collector.emit(it) }
        this.extra = emitValue as Serializable
    }
}

package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread context elements of [context], worked out once for a collector that emits in that
 * context (kotlinx-coroutines keeps its own internal): how many [ThreadContextElement]s it holds,
 * or the element itself when it holds exactly one.
 */
fun threadContextElements(context: CoroutineContext): Any {
    val elements = context.fold(ArrayList<ThreadContextElement<*>>()) { found, element ->
        if (element is ThreadContextElement<*>) found.add(element)
        found
    }
    return if (elements.size == 1) elements[0] else elements.size
}

package app.callbacks

import rx.adapters.ClearSessionEvent

/**
 * Combines the latest order items, order source, processing and submitting flags of the checkout
 * into the pair the submit step reads: the selected tip (the order items stream) while "Save as my
 * default tip" is ticked (the submitting flag), else null, and the order source's value, each
 * unwrapped when it is held in a [ClearSessionEvent].
 */
object SubmitStateCombiner : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(items: Any?, order: Any?, processing: Any?, submitting: Any?): Any? =
        Pair(if (submitting != true) null else if (items is ClearSessionEvent) items.value else items, if (order is ClearSessionEvent) order.value else order)
}

package app.fenrotec

import app.order2.SplittableOrderItem

/**
 * A tap on an item of the split-by-item list: an item the user has claimed is released, any other
 * item is claimed. The selection (the ids of the user's items) is replaced, and the presenter sends
 * the new claim when it changes.
 */
class ItemClickListener(private val fragment: FenroTecByItemFragment) : (SplittableOrderItem) -> Unit {

    override fun invoke(item: SplittableOrderItem) {
        val presenter: PhysicalStampFragment = fragment.presenter()
        val selectionSubject = presenter.selectionSubject
        val claimedByUser = item.claimedBy?.userId == presenter.storageKey
        // The presenter reads the user's claims from the order into the selection on its own
        // thread; a tap before that first reading waits for it, and then changes it.
        selectionSubject.take(1).subscribe { selection ->
            val current: List<Any?> = selection as List<*>
            val next: List<Any?> = if (claimedByUser) {
                // Each unit of a line carries the line's ids, so a release drops one copy of each.
                item.relatedIds.fold(current) { ids, id -> ids - id }
            } else {
                current + item.relatedIds
            }
            selectionSubject.onNext(next)
        }
    }
}

package androidx.recyclerview.widget

import app.preorder.main.PreOrderMainFragment

/**
 * Scroll listener of a screen's list (R8-merged lambda class of the RecyclerView library; its
 * bodies were lost). Kind 1: the pre-order menu publishes the category of the first visible row
 * as the list scrolls.
 */
class c0_2(private val kind: Int, private val owner: Any) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> PreOrderMainFragment.emitVisibleItem(owner as PreOrderMainFragment)
        }
    }
}

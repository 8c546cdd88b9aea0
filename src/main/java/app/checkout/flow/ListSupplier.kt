/*
 * Returns the stored items as they are, except for kind 0, which wraps them as one refresh insert
 * page at original offset 0, with no placeholders and idle load states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout.flow

import androidx.paging.LoadStates
import androidx.paging.PageEvent
import androidx.paging.TransformablePage

class ListSupplier(
    private val items: List<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> PageEvent.Insert.Refresh(listOf(TransformablePage(0, items as List<Any>)), 0, 0, LoadStates.IDLE, null)
            1, 2, 3, 4 -> items
            else -> items
        }
    }
}

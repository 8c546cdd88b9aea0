/*
 * Exposes SummarisedOrderItemBinding.inflate as a function object taking an inflater, optional
 * parent and attach flag, for callers that expect a binding factory.
 */
package app.order.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.SummarisedOrderItemBinding

object SummarisedOrderItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> SummarisedOrderItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): SummarisedOrderItemBinding = SummarisedOrderItemBinding.inflate(inflater, parent, attachToRoot)
}

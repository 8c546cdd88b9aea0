/*
 * Adapts SummarisedOrderItemBinding.inflate to a three-argument function of inflater, optional
 * parent and attach flag, passing all three through unchanged.
 */
package app.order3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.SummarisedOrderItemBinding

object OrderItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SummarisedOrderItemBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): SummarisedOrderItemBinding {
    return SummarisedOrderItemBinding.inflate(p1, p2, p3)
  }
}

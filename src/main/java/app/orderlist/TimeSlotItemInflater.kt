/*
 * Inflates the time-slot row binding by passing the inflater, parent and attach flag straight to
 * the binding's own inflate.
 */
package app.orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.RvItemTimeSlotBinding
import kotlin.jvm.functions.Function3

internal object TimeSlotItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemTimeSlotBinding> {

  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): RvItemTimeSlotBinding = RvItemTimeSlotBinding.inflate(inflater, parent, attachToParent)
}

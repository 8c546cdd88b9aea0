/*
 * Routes values for the time-slot picker to one handler, chosen by the type fixed at construction.
 * The handlers fill the day and time lists, scroll to a chosen day or slot, realign both lists
 * after a clear-session event and toggle the apply button.
 */
package app.orderlist

import rx.adapters.ClearSessionEvent
import app.order.TimeSlot
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

internal class TimeSlotPickerCallbacks(
  consumer: TimeSlotPickerFragment,
  type: Int
) : Function1<Any, Unit> {

  fun handleDaySelection(day: TimeSlotDay) {
    val indexOfFirst = owner.dayAdapter.differ.currentList.indexOf(day)
    if (indexOfFirst != -1) {
      owner.typedBinding.daysRV.e0(indexOfFirst)
    }
  }

  fun handleSlots(slots: List<TimeSlot>) {
    val days = mutableListOf<TimeSlotDay>()
    val firstSlot = slots.firstOrNull { it == TimeSlot.firstSlot }
    if (firstSlot != null) {
      days.add(TimeSlotDay.ASAP)
    }
    // One day entry per calendar day, built from that day's first slot
    slots.filterNot { it == TimeSlot.firstSlot }.groupBy {
      it.start.get(Calendar.DAY_OF_YEAR)
    }.values
      .mapNotNull {
        it.getOrNull(0)
      }
      .forEach {
        days.add(TimeSlotDay(it.start))
      }
    // For slots [firstSlot, Mon 10:00, Mon 10:30, Tue 09:00] the days are [ASAP, Mon, Tue], while
    // the time list receives all four slots.
    owner.dayAdapter.differ.submitList(days, ScrollRunnable(owner, 0))
    owner.timeAdapter.differ.submitList(slots, ScrollRunnable(owner, 1))
  }

  fun handleClearSessions(event: ClearSessionEvent) {
    val slot = event.slot ?: return
    // The listeners come off first so the posted scrolls don't fire them. The later posts on each
    // view re-attach them only after those scroll runnables have run.
    owner.typedBinding.daysRV.removeOnScrollListener(owner.dayScrollListener)
    owner.typedBinding.timeRV.removeOnScrollListener(owner.timeScrollListener)
    // A list is moved only when idle, so a scroll the user is making is not interrupted.
    if (owner.typedBinding.timeRV.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
      owner.typedBinding.timeRV.post(ScrollToSelectionRunnable(owner, slot))
    }
    if (owner.typedBinding.daysRV.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
      owner.typedBinding.daysRV.post(ScrollToSelectionRunnable(slot, owner))
    }
    owner.typedBinding.daysRV.post {
      owner.typedBinding.daysRV.addOnScrollListener(owner.dayScrollListener)
    }
    owner.typedBinding.timeRV.post {
      owner.typedBinding.timeRV.addOnScrollListener(owner.timeScrollListener)
    }
  }

  fun handleEnableApplyBtn(enable: Boolean) {
    owner.typedBinding.applyBtn.isEnabled = enable
  }

  fun handleTime(slot: TimeSlot) {
    val timeSlots = owner.timeAdapter.differ.currentList
    val indexOfFirst = timeSlots.indexOf(slot)
    if (indexOfFirst != -1) {
      owner.typedBinding.timeRV.e0(indexOfFirst)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any) {
    when (type) {
      // Each cast must match the type, and a value of another class throws ClassCastException. Any
      // type above 3 is treated as a time slot.
      0 -> handleDaySelection(value as TimeSlotDay)
      1 -> handleSlots(value as List<TimeSlot>)
      2 -> handleClearSessions(value as ClearSessionEvent)
      3 -> handleEnableApplyBtn(value as Boolean)
      else -> handleTime(value as TimeSlot)
    }
  }
  private val owner: TimeSlotPickerFragment
  private val type: Int

  init {
    this.owner = consumer
    this.type = type
  }
}

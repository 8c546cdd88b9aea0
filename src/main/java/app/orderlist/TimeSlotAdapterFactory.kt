/*
 * Builds one of two picker adapters on demand, chosen by the stored type and wired to the owning
 * fragment's managers and callbacks.
 */
package app.orderlist

import androidx.recyclerview.widget.RecyclerView

internal class TimeSlotAdapterFactory(
  consumer: TimeSlotPickerFragment,
  type: Int
) : Function0<RecyclerView.Adapter<*>> {

  override fun invoke(): RecyclerView.Adapter<*> = when (type) {
    0 -> {
      val themeManager = owner.themeManager
      // Stable IDs are set before the adapter is returned, because RecyclerView rejects that
      // change once the adapter has observers.
      TimeSlotAdapter(themeManager, TimeSlotPickerCallbacks(owner, 0)).apply { setHasStableIds(true) }
    }
    else -> {
      val themeManager = owner.themeManager
      val configDataManager = owner.configDataManager
      // Falls back to 0 when the fragment has no arguments or no padding entry.
      val prepTimePadding = owner.arguments?.getInt("prep_time_padding", 0) ?: 0
      DateRangeAdapter(
        themeManager, configDataManager, prepTimePadding,
        TimeSlotPickerCallbacks(owner, 4)
      ).apply { setHasStableIds(true) }
    }
  }
  private val owner: TimeSlotPickerFragment
  private val type: Int

  init {
    this.owner = consumer
    this.type = type
  }
}

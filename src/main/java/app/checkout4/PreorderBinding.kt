package app.checkout4

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton

/**
 * Views of layout fragment_time_slot_picker under the names the time slot picker uses (days and times lists,
 * confirm and dismiss buttons, title, subtitle and description); the inflated FragmentTimeSlotPickerBinding
 * extends it.
 */
abstract class PreorderBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val confirmBtn: PepperButton,
    @JvmField val daysRV: RecyclerView,
    @JvmField val dismissBtn: PepperButton,
    @JvmField val timeRV: RecyclerView,
    @JvmField val titleView: DefaultFontTextView,
    @JvmField val subtitle: DefaultFontTextView,
    @JvmField val descriptionText: DefaultFontTextView,
) : t1.a_2 {

    /** The confirm button, as the picker's callbacks name it. */
    @JvmField val applyBtn: PepperButton = confirmBtn

    /** The days list, as the scroll runnables name it. */
    @JvmField val dayList: RecyclerView = daysRV

    /** The times list, as the scroll runnables name it. */
    @JvmField val timeList: RecyclerView = timeRV

    override fun a(): View = rootView

    override fun getRoot(): FrameLayout = rootView
}

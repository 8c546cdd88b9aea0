/*
 * Shows a bottom dialog with two linked snapping lists, days and time slots, for picking one
 * TimeSlot out of those passed in the arguments. setupViews reads the arguments, fills both
 * adapters through availableSlotsSubject and, once both lists have committed and a selection
 * exists, handleReadyState lines the lists up. Scrolling either list moves the other through the
 * scroll listeners. The dayScrolled and timeScrolled flags stop that from bouncing back until the
 * moved list goes idle. Confirm reports the centered time through onSlotSelected, and onDismissed
 * fires at most once, for any other dismissal.
 */
package app.orderlist

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v0_2
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import app.checkout4.PreorderBinding
import optional.OptionalValue as ClearSessionEvent
import app.order.TimeSlot
import app.tenant.TenantConfig
import app.date.isSameDay
import extensions.setVisible
import app.extensions.subscribeSafely
import extensions.plusAssign
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class TimeSlotPickerFragment :
    PreorderHiltFragment<PreorderBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** Static entry points for the scroll listeners (PreorderScrollListener). */
        @JvmStatic fun scrollTimeToSelectedDay(fragment: TimeSlotPickerFragment) = fragment.scrollTimeToSelectedDay()
        @JvmStatic fun scrollDaysToSelectedSlot(fragment: TimeSlotPickerFragment) = fragment.scrollDaysToSelectedSlot()

        /**
         * Returns 1 minus the absolute vertical offset from the second entry of the array from
         * snapHelper.b, taken as a fraction of the view height and rounded away from zero to two
         * places. For example, an offset of 1 on a height of 3 gives 0.3333, which rounds to 0.34,
         * so the result is 0.66. An offset of -30 on a height of 100 gives 0.7.
         */
        private fun visibleFraction(
            view: View,
            snapHelper: v0_2,
            recyclerView: RecyclerView
        ): Float {
            val layoutManager = recyclerView.layoutManager!!
            val snap =
                snapHelper.b(
                    layoutManager,
                    view
                )
            val dy = snap[1]
            return 1 -
                    abs(
                        dy
                            .toDouble()
                            .div(view.height)
                            .toBigDecimal()
                            .setScale(2, RoundingMode.UP)
                            .toFloat()
                    )

        }

    }

    override val fragmentTag: String = "TimeSlotPickerFragment"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> PreorderBinding {
        return TimeSlotPickerInflater
    }

    override fun isWrapHeight(): Boolean {
        return false
    }

    override fun isFullHeight(): Boolean {
        return true
    }

    /**
     * Called with the centered time when confirm is pressed, which can be null if no time row is
     * centered enough.
     */
    @JvmField var onSlotSelected: ((TimeSlot?) -> Unit)? = null

    /**
     * Runs at most once per instance, and only when the dialog closes by some path other than the
     * two buttons, since both of them set dismissNotified first.
     */
    var onDismissed: (() -> Unit)? = null

    @JvmField var presenter: TenantConfig? = null

    /** The tenant settings the time list reads (the injected [presenter]). */
    val configDataManager: TenantConfig?
        get() = presenter

    /**
     * Raised by scrollDaysToSelectedSlot and cleared when the day list goes idle. While it is set,
     * scrollTimeToSelectedDay does nothing.
     */
    @JvmField var dayScrolled = false
    /**
     * Mirror of dayScrolled: it is raised by scrollTimeToSelectedDay and cleared when the time
     * list goes idle.
     */
    @JvmField var timeScrolled = false

    /**
     * Never reset, so once set, neither onDismiss nor onCancel calls onDismissed again.
     */
    @JvmField var dismissNotified = false
    private val disposables = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        // Repeated on every resume so the window keeps full width and content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Detaches the listeners and ends all subscriptions before the binding goes away, so no
     * callback touches a destroyed view.
     */
    override fun onDestroyView() {
        binding.daysRV.removeOnScrollListener(dayScrollListener)
        binding.timeRV.removeOnScrollListener(timeScrollListener)
        disposables.clear()
        super.onDestroyView()
    }

    private val daySnapHelper by lazy { v0_2() }
    /**
     * Factory index 0 yields the day adapter and 1 the time adapter. Each cast throws if the
     * factory returns another type.
     */
    val dayAdapter by lazy { TimeSlotAdapterFactory(this, 0).invoke() as TimeSlotAdapter }

    private val timeSnapHelper by lazy { v0_2() }
    val timeAdapter by lazy { TimeSlotAdapterFactory(this, 1).invoke() as DateRangeAdapter }

    /**
     * Holds the wrapper of the wanted slot. The wrapper itself is always present after setupViews,
     * but its slot may be null.
     */
    @JvmField val daySelectedSubject =
        BehaviorSubject.create<ClearSessionEvent<TimeSlot?>>()
    private val availableSlotsSubject = BehaviorSubject.create<List<TimeSlot>>()
    /**
     * Both ready flags start false and turn true only inside the submitList commit callbacks in
     * handleAvailableSlots.
     */
    @JvmField val dayReadySubject =
        BehaviorSubject.createDefault(false)
    @JvmField val timeReadySubject =
        BehaviorSubject.createDefault(false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setGravity(Gravity.BOTTOM)
            window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissNotified) {
            dismissNotified = true
            onDismissed?.invoke()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!dismissNotified) {
            dismissNotified = true
            onDismissed?.invoke()
        }
    }

    override fun setupViews() {
        val parent = (view as? MaterialCardView)
        themeManager.apply {
            parent?.let { applyCardTheme(it) }
        }

        val availableSlots =
            requireArguments().getParcelableArray("available_slots")?.map { it as TimeSlot }
        val currentSlot = arguments?.getParcelable<Parcelable>("current_slot") as? TimeSlot
        val titleText = arguments?.getString("title_text_override")
        val confirmText = arguments?.getString("confirm_btn_text_override")
        val dismissText = arguments?.getString("dismiss_btn_text")

        // Without the slot array there is nothing to show, so the dialog closes before any subject
        // gets a value.
        if (availableSlots == null) {
            dismissAllowingStateLoss()
            return
        }

        // Pushed before the subscriptions below. BehaviorSubject replays it to handleDaySelected
        // and to the ready check as soon as they subscribe.
        daySelectedSubject.onNext(ClearSessionEvent<TimeSlot?>(currentSlot))

        availableSlotsSubject.onNext(availableSlots)

        themeManager.apply {
            applyPrimaryButton(binding.confirmBtn)
            applyTitleTheme(binding.titleView)
            applyTextTheme(binding.subtitle)
            applyTextTheme(binding.descriptionText)
            applySecondaryButton(binding.dismissBtn)
        }
        titleText?.let { binding.titleView.text = it }
        confirmText?.let { binding.confirmBtn.text = it }
        dismissText?.let {
            binding.dismissBtn.text = it
            binding.dismissBtn.setVisible(true)
        } ?: binding.dismissBtn.setVisible(false)



        binding.daysRV.layoutManager = CenterScaleLayoutManager(requireContext())
        binding.timeRV.layoutManager = CenterScaleLayoutManager(requireContext())
        binding.daysRV.adapter = dayAdapter
        binding.timeRV.adapter = timeAdapter
        binding.daysRV.setHasFixedSize(true)
        binding.timeRV.setHasFixedSize(true)
        daySnapHelper.a(binding.daysRV)
        timeSnapHelper.a(binding.timeRV)


        binding.daysRV.addOnScrollListener(dayScrollListener)
        binding.timeRV.addOnScrollListener(timeScrollListener)

        disposables += availableSlotsSubject
            .subscribe(::handleAvailableSlots)

        disposables += daySelectedSubject
            .subscribe(::handleDaySelected)

        // Yields true only when both lists have committed and a selection wrapper exists. The 100
        // ms debounce keeps only the last value of a quick burst before handleReadyState runs.
        disposables += io.reactivex.n_2.g(
            dayReadySubject,
            timeReadySubject,
            daySelectedSubject
        ) { isDaysReady: Boolean, isTimeReady: Boolean, selection: ClearSessionEvent<TimeSlot?>? ->
            isDaysReady && isTimeReady && selection != null
        }
            .t(false)
            .debounce(100L, TimeUnit.MILLISECONDS)
            .subscribeSafely(::handleReadyState)

        binding.confirmBtn.setOnClickListener {
            // The dismissNotified flag is set before dismiss() so that onDismiss does not also
            // call onDismissed.
            onSlotSelected?.invoke(findCenteredTime())
            dismissNotified = true
            dismiss()
        }

        binding.dismissBtn.setOnClickListener {
            dismissNotified = true
            dismiss()
        }

        binding.root.doOnLayout {
            // If no current slot was passed, whatever time is centered after the first layout
            // becomes the selection, which may still be null.
            if ((daySelectedSubject.value)?.slot == null) {
                daySelectedSubject.onNext(ClearSessionEvent<TimeSlot?>(findCenteredTime()))
            }
        }

    }

    private fun handleReadyState(isReady: Boolean) {
        if (isReady) {
            scrollTimeToSelectedDay()
            scrollDaysToSelectedSlot()
        }
    }

    private fun findCenteredDay(): TimeSlotDay? {
        val centerView = daySnapHelper.d(binding.daysRV.layoutManager) ?: return null
        // A row less than 80% in place counts as no centered day, so mid-scroll positions are
        // ignored.
        if (visibleFraction(centerView, daySnapHelper, binding.daysRV) < 0.8f) {
            return null
        }
        // An unattached view gives -1, which getOrNull turns into null.
        val centerIndex = binding.daysRV.getChildAdapterPosition(centerView)
        return dayAdapter.currentList.getOrNull(centerIndex)
    }

    fun findCenteredTime(): TimeSlot? {
        val centerView = timeSnapHelper.d(binding.timeRV.layoutManager) ?: return null
        if (visibleFraction(centerView, timeSnapHelper, binding.timeRV) < 0.8f) {
            return null
        }
        val centerIndex = binding.timeRV.getChildAdapterPosition(centerView)
        return (timeAdapter.currentList.getOrNull(centerIndex))
    }

    val dayScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollTimeToSelectedDay()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dayScrolled = false
            }
        }
    }

    val timeScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollDaysToSelectedSlot()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                timeScrolled = false
            }
        }
    }


    private fun handleAvailableSlots(slots: List<TimeSlot>) {
        // Each list signals readiness only once its own commit finishes.
        timeAdapter.submitList(slots) { timeReadySubject.onNext(true) }
        dayAdapter.submitList(TimeSlotDay.from(slots)) { dayReadySubject.onNext(true) }
    }

    private fun scrollTimeToSelectedDay() {
        if (dayScrolled) return
        val day = findCenteredDay() ?: return
        val slot = findCenteredTime() ?: return
        // With the ASAP day centered, the list moves to firstSlot unless it is already centered.
        // With a dated day, it moves to the first non-firstSlot slot of that day whenever the
        // centered slot is firstSlot or falls on another day. For example, Tuesday centered over a
        // Monday 18:00 slot gives the index of Tuesday's first slot.
        val position = when (day) {
            TimeSlotDay.ASAP -> {
                if (slot == TimeSlot.firstSlot)
                    -1
                else {
                    timeAdapter.currentList.indexOfFirst {
                        it == TimeSlot.firstSlot
                    }
                }
            }

            else -> {
                // Check if requested position matches active day.
                val date = day.day

                val slotFirst = slot == TimeSlot.firstSlot

                if (slotFirst || !date.isSameDay(slot.start)) {
                    timeAdapter.currentList.indexOfFirst {
                        (it != TimeSlot.firstSlot && it.start.isSameDay(date))
                    }
                } else -1

            }
        }

        // No matching slot to scroll to.
        if (position == -1) return

        // Blocks scrollDaysToSelectedSlot from answering this move until the time list is idle.
        timeScrolled = true
        binding.timeRV.e0(position)
    }

    private fun scrollDaysToSelectedSlot() {
        if (timeScrolled) return
        val day = findCenteredDay() ?: return
        val slot = findCenteredTime() ?: return
        // This mirrors scrollTimeToSelectedDay. A centered firstSlot moves the days to ASAP, and a
        // dated slot under ASAP or under a different day moves them to the day matching the slot's
        // start. A result of -1, meaning already matching or no such day, leaves them alone.
        val position = when {
            slot == TimeSlot.firstSlot ->
                if (day != TimeSlotDay.ASAP) {
                    dayAdapter.currentList.indexOfFirst { it == TimeSlotDay.ASAP }
                } else -1

            day == TimeSlotDay.ASAP || !day.day.isSameDay(slot.start) ->
                dayAdapter.currentList.indexOfFirst {
                    it != TimeSlotDay.ASAP && it.day.isSameDay(slot.start)
                }

            else -> -1
        }

        if (position == -1) return

        dayScrolled = true
        binding.daysRV.e0(position)
    }

    private fun handleDaySelected(selection: ClearSessionEvent<TimeSlot?>) {
        // A slot that is null or not in the time list's current items gives -1, and nothing is
        // moved.
        val position = timeAdapter.currentList.indexOf(selection.slot)
        if (position != -1) {
            binding.timeRV.e0(position)
        }
    }
}

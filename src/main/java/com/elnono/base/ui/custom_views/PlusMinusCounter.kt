/*
 * A card holding a minus button, an animated digit counter and a plus button that together track
 * an integer count between a minimum and a maximum. Every change to count goes through its setter,
 * which notifies the registered listener and then calls updateViews to redraw the number and to
 * enable or dim each button. The bounds do not clamp count directly. They disable the buttons at
 * the limits, and the bound setters move count when a new bound passes it. Clicks are handed to
 * CounterClickListener instances, and the card's look is set through the colour and size setters.
 */
package com.elnono.base.ui.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.robinhood.ticker.TickerView
import ui.counter.CountListener as OnCountChangeListener
import databinding.IncludedLayoutBinding

class PlusMinusCounter(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private var maxCount = 100
    private var minCount = 1

    /**
     * Starts at INITIAL_STATE (0), so the count = 1 in init differs and runs the full setter;
     * assigning the current value again fires neither the listener nor a redraw.
     */
    var count: Int = INITIAL_STATE
        set(value) {
            if (field != value) {
                field = value
                countChangeListener?.onCountChanged(value)
                updateViews()
            }
        }

    private var countChangeListener: OnCountChangeListener? = null

    @JvmField var plusCallback: (() -> Unit)? = null
    @JvmField var minusCallback: (() -> Unit)? = null

    private lateinit var binding: IncludedLayoutBinding

    companion object {
        const val INITIAL_STATE = 0
    }

    init {
        clipChildren = false
        // The layout is inflated with this view as parent for its layout params but not attached,
        // then added explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.plus_minus_counter, this, false)
        addView(view)

        val counter: TickerView = ViewBindings.findChildViewById<TickerView>(view, R.id.counter)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.counter))
        val minusButton: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.minusButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.minusButton))
        val plusButton: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.plusButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.plusButton))

        // The cast requires the inflated root to be a MaterialCardView, or construction fails with
        // a ClassCastException.
        binding =  IncludedLayoutBinding(view as MaterialCardView, counter, minusButton, plusButton,
        view

        )

        // TickerView animates only between characters in its supplied lists, so the ten digits let
        // the number roll digit by digit.
        counter.setCharacterLists("0123456789")
        // This must come after the binding is assigned, because the setter calls updateViews,
        // which reads the lateinit binding. The listener is still null here, so no callback fires.
        count = 1

        // A click changes the count by one, then invokes its callback.
        binding.plusButton.setOnClickListener(ui.counter.CounterClickListener(this, 0))
        binding.minusButton.setOnClickListener(ui.counter.CounterClickListener(this, 1))
    }


    fun updateViews() {
        binding.run {
            counter.text = count.toString()

            // With maxCount 100 and minCount 1, a count of 1 leaves plus enabled at alpha 1 and
            // minus disabled at alpha 0.2.
            plusButton.isEnabled = count < maxCount
            plusButton.alpha = if (plusButton.isEnabled) 1f else .2f

            minusButton.isEnabled = count > minCount
            minusButton.alpha = if (minusButton.isEnabled) 1f else .2f
        }
    }


    /** Shows [value], the ticker rolling over to it. */
    fun animateToInt(value: Int) {
        count = value
    }

    /** The card's 1 dp outline colour (the name the screens call). */
    fun setStrokeColor(color: Int) = setStrokeColor2(color)

    fun setStrokeColor2(color: Int) {
        binding.card.apply {
            setStrokeColor(color)
            // Converts 1 dp to pixels and truncates, so density 2.0 gives 2 px and density 1.5
            // gives 1 px.
            strokeWidth = this@PlusMinusCounter.context.resources.displayMetrics.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, it).toInt() }
        }
    }

    @Suppress("unused")
    fun setCardBackgroundColor(backgroundColor: Int) {
        binding.card.run {
            setCardBackgroundColor(backgroundColor)
        }
    }

    @Suppress("unused")
    fun setCardCornerRadius(radiusPx: Float) {
        binding.card.radius = radiusPx
    }

    @Suppress("unused")
    override fun setElevation(value: Float) {
        // Sets the card's elevation instead of calling super, so the FrameLayout's own elevation
        // stays unchanged.
        binding.card.cardElevation = value
    }

    @Suppress("unused")
    fun setMainColor(color: Int) {
        binding.counter.setTextColor(color)
        binding.plusButton.imageTintList = ColorStateList.valueOf(color)
        binding.minusButton.imageTintList = ColorStateList.valueOf(color)
    }

    @Suppress("unused")
    fun setMaxCount(value: Int) {
        if (maxCount != value) {
            maxCount = value
            // Redraws first so the plus button reflects the new bound even when count is already
            // below it; lowering the max from 100 to 5 with count 8 then sets count to 5, which
            // redraws again.
            updateViews()
            if(value <= count)
                count = value
        }
    }

    @Suppress("unused")
    fun setMinCount(value: Int) {
        if (minCount != value) {
            minCount = value
            // Mirrors setMaxCount: raising the min from 1 to 3 with count 2 moves count to 3 and
            // disables minus.
            updateViews()
            if(count <= value)
                count = value
        }
    }

    @Suppress("unused")
    fun setOnCountChangeListener(listener: OnCountChangeListener?) {
        countChangeListener = listener
    }

    fun setOnMinusClickedCallback(callback: (() -> Unit)?) {
        minusCallback = callback
    }

    fun setOnPlusClickedCallback(callback: (() -> Unit)?) {
        plusCallback = callback
    }
}

/*
 * Shows an award's progress as a card of stamps, laid out in one of two ways by setUpWithAward.
 * With points above zero, a large count and its copy take the top three quarters and a single row
 * of small stamps takes the rest. Otherwise the title and subtitle take the top half and two
 * staggered rows of large stamps take the bottom half. playAnimation waits until every stamp is
 * prepared and then starts them in turn. While attached, the card listens on the EventBus, rebinds
 * when its own award is earned again and replays the animation if it has already played.
 */
package app.awards.ui

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import awardcopy.getFormattedTitleWithCopy
import awards.pointsOf
import awards.stampCountOf
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.squareup.picasso.Picasso
import com.dorvono.peppersdk.model.awards.Award
import org.greenrobot.eventbus.Subscribe
import events.AwardEarnedEvent
import org.greenrobot.eventbus.EventBus
import extensions.parseColor
import extensions.setVisible
import app.support.FontCache
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min
import extensions.plusAssign
import textviews.autoSizeConfiguration
import app.theme.ThemeManager
import widgets.CounterTextView

private const val INITIAL_VALUE: Int = 0

class EventAwardCardView(
    context: Context, private val eventBus: EventBus, uiDecorator: ThemeManager
) : BaseAwardCardView(context, uiDecorator) {

    /**
     * Holds the stamp animation subscriptions; cleared on detach so no pending stamp starts on a
     * detached card.
     */
    private val disposables = CompositeDisposable()

    private val titleView: CounterTextView
    private val titleTextView: CustomFontTextView
    private val subtitleTextView: CustomFontTextView

    private val contentRow: LinearLayout
    private val rowsContainer: LinearLayout
    private val firstRow: LinearLayout
    private val secondRow: LinearLayout

    private val smallPadding: Float
    private val smallTitleSize: Float
    private val largeTitleSize: Float
    private val smallSize: Int
    private val largeSize: Int
    private val smallSpacing: Int
    private val largeSpacing: Int

    /**
     * Set by the first playAnimation. It tells onAwardUpdated to replay, since by then the base
     * class has removed the listeners that would otherwise start the animation.
     */
    private var animated: Boolean = false

    init {
        val displayMetrics = context.resources.displayMetrics

        smallPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, displayMetrics)
        val largePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, displayMetrics)
        // Font size of the count; its auto-size floor is a quarter of this.
        val largeValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 160f, displayMetrics)
        smallTitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36f, displayMetrics)
        largeTitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36f, displayMetrics)
        val defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28f, displayMetrics)
        smallSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, displayMetrics).toInt()
        largeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46f, displayMetrics).toInt()
        // Integer division: at density 2 the 52-pixel small stamp gets 52 / 7 = 7 pixels of
        // spacing, and the 92-pixel large stamp gets 92 / 8 = 11.
        smallSpacing = smallSize / 7
        largeSpacing = largeSize / 8

        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setLayoutParams(this)
        }

        uiDecorator.applyRadius(this)

        val rawSmallPadding = smallPadding.toInt()
        contentView.setPadding(rawSmallPadding, rawSmallPadding, rawSmallPadding, rawSmallPadding)

        // Added with zero height; setUpWithAward gives it and rowsContainer their weights, so both
        // take space only after an award is bound.
        contentRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            contentView.addView(this, LayoutParams.MATCH_PARENT, 0)
        }

        titleView = CounterTextView(context).apply {
            setTypeface(FontCache.getCustomFont(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, largeValue)
            // The count shrinks to fit the width onMeasure leaves it.
            autoSizeConfiguration(largeValue.toInt() / 4, largeValue.toInt(), TypedValue.COMPLEX_UNIT_PX)
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(uiDecorator.config.anchorBackgroundColor)
            letterSpacing = -0.08f
            setPadding(0, 0, (largePadding / 2).toInt(), 0)
            contentRow.addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        titleTextView = CustomFontTextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(uiDecorator.config.anchorBackgroundColor)
        }
        setTitleTextSize(false)

        subtitleTextView = CustomFontTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            autoSizeConfiguration(defaultTextSize.toInt() / 4, defaultTextSize.toInt(), TypedValue.COMPLEX_UNIT_PX)
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(uiDecorator.config.anchorBackgroundColor)
        }

        // Title and subtitle each get zero height and weight 1, so they share this column's
        // height.
        LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.VERTICAL
            addView(titleTextView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f))
            addView(subtitleTextView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f))
            contentRow.addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        // Bottom gravity keeps the stamp rows against the card's lower edge when they are shorter
        // than their share.
        rowsContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.BOTTOM
            clipChildren = false
            clipToPadding = false
            contentView.addView(this, LayoutParams.MATCH_PARENT, 0)
        }

        firstRow = LinearLayout(context).apply {
            clipToPadding = false
            clipChildren = false
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            rowsContainer.addView(this, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        secondRow = LinearLayout(context).apply {
            clipToPadding = false
            clipChildren = false
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            rowsContainer.addView(this, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * The count takes at most half the card's content width, so the copy beside it keeps the other
     * half; the copy grows no larger than the size at which its longest word fills nine tenths of
     * that half, so that no word breaks.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a 1000-pixel width with 24-pixel padding gives (1000 − 48) / 2 = 476. At a
        // largeTitleSize of 72, if the longest word measures 600 pixels at 144, the cap is 144 ×
        // min(1, 0.9 × 476 / 600) = 102. An empty title measures 0, so the ratio becomes infinite
        // and the cap stays at 144.
        val half = (MeasureSpec.getSize(widthMeasureSpec) - 2 * smallPadding.toInt()) / 2
        if (titleView.maxWidth != half) titleView.maxWidth = half
        // The copy's cap is tightened only while the count is visible, which setUpWithAward pairs
        // with the large title mode.
        if (titleView.isVisible && half > 0) {
            val paint = TextPaint(titleTextView.paint).apply { textSize = largeTitleSize * 2 }
            val longest = titleTextView.text.split(' ').maxOf { paint.measureText(it) }
            // The floor of a quarter plus one keeps the maximum above the minimum passed in the
            // same call, e.g. 72 / 4 + 1 = 19 against 18.
            val maxSize = (largeTitleSize * 2 * min(1f, 0.9f * half / longest)).toInt().coerceAtLeast(largeTitleSize.toInt() / 4 + 1)
            // Reconfigured only on change, so repeated measure passes at the same width leave the
            // text view as it is.
            if (titleTextView.autoSizeMaxTextSize != maxSize) {
                titleTextView.autoSizeConfiguration(largeTitleSize.toInt() / 4, maxSize, TypedValue.COMPLEX_UNIT_PX)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Both modes start at 36sp and may grow to twice that. Large lets the copy wrap freely beside
     * the count, with onMeasure lowering the cap; small keeps it to one line clear of the info
     * button.
     */
    private fun setTitleTextSize(large: Boolean) {
        if (large) {
            titleTextView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTitleSize)
                autoSizeConfiguration(largeTitleSize.toInt() / 4, largeTitleSize.toInt() * 2, TypedValue.COMPLEX_UNIT_PX)
                maxLines = Int.MAX_VALUE
                setPadding(0, 0, 0, 0)
            }
        } else {
            titleTextView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTitleSize)
                autoSizeConfiguration(smallTitleSize.toInt() / 4, smallTitleSize.toInt() * 2, TypedValue.COMPLEX_UNIT_PX)
                maxLines = 1
                // The line ends where the info button's icon (24dp, 16dp in from the card's corner) begins.
                setPadding(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, resources.displayMetrics).toInt(), 0)
            }
        }
    }

    override fun playAnimation() {
        animated = true

        // Spacers and the copy text share these rows, so only StampView children are animated.
        val stampViews = firstRow.children.toList().plus(secondRow.children.toList())
            .filterIsInstance<StampView>()

        // Once every stamp is ready, emit the stamps one by one
        val preparationsComplete = Completable.concat(
            stampViews.map { it.preparationsCompleteCallback }
        ).andThen(Observable.fromIterable(stampViews))

        // Ticks every 175 ms from subscription, and zip pairs the nth stamp with the nth tick.
        // Stamp n therefore starts no sooner than n × 175 ms, e.g. three stamps at 0, 175 and 350
        // ms. With no stamps, zip completes at once.
        val standardDelay = Observable.interval(0L, 175L, TimeUnit.MILLISECONDS, Schedulers.computation())

        val subscription = Observable.zip(
            preparationsComplete,
            standardDelay,
            BiFunction<StampView, Long, StampView> { stampView, _ -> stampView }
        ).subscribe { it.startAnimation() }
        disposables += subscription
    }

    /**
     * Deals totalPoints stamps round-robin over the parents, each followed by a fixed spacer, and
     * fills stamp i when i < points. Example: 5 stamps over two rows put stamps 0, 2 and 4 in the
     * first and 1 and 3 in the second; with points 2, the first stamp of each row is filled.
     * Stamps have width 0 and weight 1, so they share the space the spacers leave. Parents must be
     * non-empty when totalPoints is above zero, since i % 0 throws.
     */
    fun addAwardViews(award: Award, large: Boolean, totalPoints: Int, points: Int, vararg parents: ViewGroup) {
        (0 until totalPoints).forEach { i ->
            parents[i % parents.size].apply {
                addView(
                    StampView(this@EventAwardCardView.context, 1).apply { bind(award, i < points) },
                    LinearLayout.LayoutParams(0, if (large) largeSize
                    else smallSize, 1f)
                )
                addView(View(this@EventAwardCardView.context), if (large) largeSpacing else smallSpacing, 0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventBus.register(this)
    }

    @Subscribe
    fun onAwardUpdated(event: AwardEarnedEvent) {
        // Events that arrive before any award is bound, or that carry a different award id, are
        // ignored.
        val mAward = award ?: return

        val updatedAward = event.award

        if (updatedAward.id != mAward.id) {
            return
        }

        // The bound award is updated in place and the whole card is rebuilt from it.
        mAward.apply {
            updatePoints(updatedAward.points)
        }

        setUpWithAward(mAward)

        if (animated) {
            playAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBus.unregister(this)
        disposables.clear()
    }

    override fun setUpWithAward(award: Award) {
        super.setUpWithAward(award)

        val totalPoints = award.stampCountOf()
        val points = award.pointsOf()
        // Filled stamps come from this value, not from points, and only template type 4 fills any.
        // Example: 23 available points at a redemption rate of 10 fill 3 stamps.
        val leftOverStamps = if (award.templateType == 4) {
            award.availablePoints % award.redemptionRate
        } else INITIAL_VALUE

        val visualisation = award.visualisation

        // Prefetches a non-blank stamp image into Picasso's cache without a target.
        visualisation?.stampImageUrl.takeIf { !it.isNullOrBlank() }?.let {
            Picasso.get().load(it).fetch()
        }

        arrayOf(titleTextView, subtitleTextView, titleView).forEach {
            it.setTextColor(parseColor(Color.WHITE, visualisation?.textColor))
        }

        if (points > INITIAL_VALUE) {
            titleView.text = points.toString()
            titleView.setVisible(true)
            setTitleTextSize(true)

            titleTextView.text = getFormattedTitleWithCopy(points, visualisation?.availableCardCopy)

            subtitleTextView.setVisible(false)

            // Count and copy take three quarters of the height; the stamp row takes the last
            // quarter.
            contentRow.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.75f)
            rowsContainer.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.25f)

            // The first row carries only the next-card copy and is hidden when that copy is blank;
            // the stamps go in the second row.
            val nextCardCopy = visualisation?.nextCardProgressCopy ?: ""
            firstRow.setVisible(nextCardCopy.isNotBlank())
            // Rows are emptied first so that rebinding after an update does not append to the old
            // stamps.
            firstRow.removeAllViews()
            secondRow.setVisible(true)
            secondRow.removeAllViews()

            firstRow.setPadding(0, 0, 0, 0)
            secondRow.setPadding(0, 0, 0, 0)

            if (nextCardCopy.isNotBlank()) {
                firstRow.addView(
                    CustomFontTextView(context).apply {
                        setTextColor(parseColor(Color.WHITE, visualisation?.textColor))
                        setText(nextCardCopy)
                        setTextSize(16f)
                        setPadding(0, 0, 0, (smallPadding / 4).toInt())
                    }, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                )
            }

            addAwardViews(award, false, totalPoints, leftOverStamps, secondRow)
        } else {
            titleView.text = null
            titleView.setVisible(false)
            setTitleTextSize(false)

            titleTextView.text = award.title
            subtitleTextView.text = visualisation?.subtitleText
            subtitleTextView.setVisible(true)

            contentRow.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.5f)
            rowsContainer.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.5f)

            firstRow.setVisible(true)
            firstRow.removeAllViews()
            secondRow.setVisible(true)
            secondRow.removeAllViews()

            firstRow.setPadding(0, 0, 0, 0)
            secondRow.setPadding(0, 0, 0, 0)

            // The rows stagger by half a stamp: the second starts, and the first ends, with a spacer
            // of half a stamp's width, so the stamps of both rows share one size.
            secondRow.addView(View(context), LinearLayout.LayoutParams(0, 0, 0.5f))
            // Example: 5 stamps put 3 in the first row, followed by its end spacer, and 2 in the
            // second row after its leading spacer.
            addAwardViews(award, true, totalPoints, leftOverStamps, firstRow, secondRow)
            firstRow.addView(View(context), LinearLayout.LayoutParams(0, 0, 0.5f))
        }
    }

}

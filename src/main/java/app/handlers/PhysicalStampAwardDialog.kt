/*
 * Shows a physical stamp card for one award as a sheet that switches between earn, burn and help
 * layouts. onCreate passes the award from the arguments to the presenter. initViews then themes
 * the views, subscribes StampDialogActions handlers to the presenter's streams and wires the click
 * listeners and the stamp detector's callbacks. Each mode change goes through updateControls,
 * which either starts a circular reveal over screenChangeOverlay and leaves the rest to its
 * listener, or applies the mode's visibility at once. Overlay text and its auto-hide timer belong
 * to showOverlayText, while the confetti emitters and ticks are released in onDestroyView.
 */
package app.handlers

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import com.google.android.material.shape.ShapeAppearanceModel
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.awards.Award

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.completable.y_2
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import app.actiondetails.ErrorHandlers
import app.actiondetails.PairAdapter
import app.account.AnalyticsClickListener
import app.databinding.LayoutAwardBurnBinding
import app.particles.Cleanable
import app.locations2.FilterFunctions
import app.util.ViewUtils
import app.sheet.RevealAnimatorListener
import app.awards.ui.StampView
import app.support.FontCache
import app.transition.DrawableWrapper as SizedDrawable
import app.util.AnimUtils
import app.handlers.StampDialogTask as OverlayHideAction
import app.handlers.StampDialogActions as ActionHandler

/**
 * Dialog for earning and burning physical stamps on an award.
 */
class PhysicalStampAwardDialog : HiltBaseSheet<PhysicalStampAwardView, PointsViewModel, LayoutAwardBurnBinding>(),
    PhysicalStampAwardView {
    /**
     * Set by the first non-animated EARN layout, so updateControls starts the stamp animations
     * only once; updateStampViews can still run them again.
     */
    @JvmField
    var hasStarted = false
    /**
     * The mode updateControls last applied; while it is null, the first call skips the reveal even
     * when asked to animate.
     */
    @JvmField
    var previousMode: StampMode? = null
    /**
     * The pending auto-hide of the overlay text, disposed on every showOverlayText call so that a
     * timer set for older text cannot hide newer text.
     */
    @JvmField
    var hideTimer: Disposable? = null
    @JvmField
    var preparationDisposable: Disposable? = null
    @JvmField
    var modeChanged = false
    /**
     * Confetti emitters; each one is cleaned in onDestroyView before compositeDisposable is
     * disposed.
     */
    @JvmField
    val animatedViews = ArrayList<Cleanable>()
    /**
     * Confetti ticks, kept apart from the base sheet's disposables and disposed in onDestroyView.
     */
    @JvmField
    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /** The confetti emitters, under the name the burn listeners use ([animatedViews]). */
    @JvmField
    val cleanables = animatedViews

    /** The confetti ticks, under the name the burn listeners use ([compositeDisposable]). */
    @JvmField
    val confettiDisposables = compositeDisposable

    /** The star the burn confetti is made of (the burn listeners' name for [createStarDrawable]). */
    fun getDrawableWrapper(): SizedDrawable = createStarDrawable()

    companion object {
        /** The class's stability flags as the burn listeners read them (none). */
        const val NO_FLAGS = 0

        /** The dialog's binding (the burn listeners' accessor). */
        @JvmStatic
        fun bindingOf(dialog: PhysicalStampAwardDialog): LayoutAwardBurnBinding = dialog.binding
    }

    override val screenName = "PhysicalStampAwardDialog"

    override val viewModel get() = this

    /**
     * -1 means no theme, and with this value themedContext returns requireContext() unwrapped.
     */
    val themeResId = -1

    override fun createBinding() = bindingInflater

    /**
     * Points at the generated binding's inflate, which has the (inflater, parent, attachToParent)
     * shape that createBinding returns.
     */
    val bindingInflater: (android.view.LayoutInflater, ViewGroup?, Boolean) -> LayoutAwardBurnBinding
        get() = LayoutAwardBurnBinding::inflate

    /** The dialog's context, themed with [themeResId] when the dialog sets one (-1: none). */
    fun themedContext(): android.content.Context =
        if (themeResId != -1) android.view.ContextThemeWrapper(requireContext(), themeResId) else requireContext()

    /**
     * Starts the stamp animations once all stamps have finished preparing.
     */
    fun runStampAnimations(stamps: ArrayList<StampView>) {

        // One preparation callback per stamp, in the order of the list.
        val callbacks = stamps.map { it.preparationsCompleteCallback }

        val prepared = io.reactivex.internal.operators.completable.g_2(0, callbacks).b(y_2(4, stamps))

        // Pairs the prepared stamps with a 175 ms interval
        val delayStream = Observable.interval(0L, 175L, TimeUnit.MILLISECONDS, Schedulers.computation())

        val combiner = FilterFunctions.combiner
        // The prepared stream and the 175 ms ticks are joined through a PairAdapter built on
        // FilterFunctions.combiner, and any error goes to ErrorHandlers.stampAnimationError.
        val disposable = ViewUtils.subscribeOnError(
            io.reactivex.n_2.A(prepared, delayStream, PairAdapter(combiner, 2)),
            ErrorHandlers.stampAnimationError
        )
        disposables.b(disposable)
    }

    /** Shows [text] over the stamp card (the stamp actions' name for [showOverlayText]). */
    fun showMessageDialog(text: String?, delay: Long?, animate: Boolean) = showOverlayText(text, delay, animate)

    /**
     * Shows text over the stamp card, or hides the overlay when text is null. With a delay in
     * milliseconds, StampDialogTask kind 0 runs afterwards with the same animate flag. With a null
     * delay the text stays until the next call.
     */
    fun showOverlayText(text: String?, delay: Long?, animate: Boolean) {
        // Cancelling first drops any earlier auto-hide, whether this call shows new text, repeats
        // the visible text or hides the overlay.
        hideTimer?.dispose()
        if (text != null) {
            // If text didn't change don't do anything.
            if (ViewUtils.isVisible(binding.stampOverlayText) && binding.stampOverlayText.text == text) {
                return
            }
            if (animate) {
                // A 400 ms AutoTransition on the text's parent animates both the new text and its
                // appearing.
                TransitionManager.beginDelayedTransition(
                    binding.stampOverlayText.parent as ViewGroup,
                    AutoTransition().setDuration(400L)
                )
            }
            binding.stampOverlayText.text = text
            ViewUtils.setVisible(binding.stampOverlayText, true)
            if (delay != null) {
                val timer = ViewUtils.subscribeOnComplete(
                    io.reactivex.a_2.l(delay, TimeUnit.MILLISECONDS),
                    OverlayHideAction(0, this, animate)
                )
                // Stored so that the next call can dispose it, and also passed to disposables with
                // the sheet's other subscriptions.
                hideTimer = timer
                disposables.b(timer)
            }
        } else if (ViewUtils.isVisible(binding.stampOverlayText)) {
            if (animate) {
                TransitionManager.beginDelayedTransition(binding.stampOverlayText.parent as ViewGroup)
            }
            ViewUtils.setVisible(binding.stampOverlayText, false)
        }
    }

    /** Set while a stamp purchase runs (the presenter's loading signal). */
    @JvmField
    var isLoading = false

    /** The running pulse of the stamp counter; disposed when the pulse stops. */
    @JvmField
    var pulseDisposable: Disposable? = null

    /** The mode whose layout is applied (null before the first layout). */
    val mode: StampMode?
        get() = previousMode

    /** Whether the stamps were filled in, i.e. their animations have run once. */
    val isFilled: Boolean
        get() = hasStarted

    /**
     * The stamp views of the card in the order they were added: alternately from row one and row
     * two when the card uses two rows.
     */
    val stampViews: List<StampView>
        get() {
            val rowOne = binding.stampRowOne.let { row -> (0 until row.childCount).map { row.getChildAt(it) } }.filterIsInstance<StampView>()
            val rowTwo = binding.stampRowTwo.let { row -> (0 until row.childCount).map { row.getChildAt(it) } }.filterIsInstance<StampView>()
            if (rowTwo.isEmpty()) return rowOne
            // Interleaves by index. With three stamps in row one and two in row two, i runs from 0
            // to 4 and picks rowOne[0], rowTwo[0], rowOne[1], rowTwo[1], rowOne[2]. The i / 2
            // indexing needs row one to hold as many stamps as row two or one more.
            return (0 until rowOne.size + rowTwo.size).map { i -> if (i % 2 == 0) rowOne[i / 2] else rowTwo[i / 2] }
        }

    /** Runs the stamp animations again for [stamps] after they were rebound. */
    fun updateStampViews(stamps: List<StampView>) = runStampAnimations(ArrayList(stamps))

    /** Applies [mode]'s layout (the stamp actions' name for [updateControls]). */
    fun setMode(mode: StampMode, animate: Boolean) = updateControls(mode, animate)

    /** Shows or hides the overlay text (the stamp actions' name for [showOverlayText]). */
    fun showMessage(text: String?, delay: Long?, animate: Boolean) = showOverlayText(text, delay, animate)

    /**
     * If the arguments are missing, or the award entry is absent or is not an Award, the inner let
     * yields null and the elvis dismisses the sheet. Otherwise the award is pushed to
     * selectedAward before start is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            (it.getSerializable("award") as? Award)?.let { award ->
                presenter.selectedAward.onNext(award)
                presenter.start()
            }
        } ?: dismissAllowingStateLoss()
    }

    /**
     * Cleans every confetti emitter first and then disposes the confetti ticks.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Clean up all animated views
        animatedViews.forEach { it.clean() }
        compositeDisposable.dispose()
    }

    override fun initViews() {
        binding.apply {
            contentRoot.background = null
            // The content spans the full screen width in pixels and the full height of its parent.
            contentRoot.layoutParams.apply {
                width = resources.displayMetrics.widthPixels
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            themeManager().styleHeader(titleView, true)
            themeManager().styleText(promptText)
            themeManager().styleIcon(headerIcon)

            switchModeButtonIv.setBackgroundColor(themeManager().palette.primaryContentColor)
            switchModeButtonIv.imageTintList = ColorStateList.valueOf(themeManager().palette.primaryColor)
            val shapeBuilder = ShapeAppearanceModel.Builder(switchModeButtonIv.shapeAppearanceModel)
            shapeBuilder.setAllCornerSizes(0f)
            // Only the top-left corner is rounded, by 33 dp; the other corners stay square.
            shapeBuilder.setTopLeftCornerSize(ViewUtils.dpToPx(33f, resources))
            switchModeButtonIv.shapeAppearanceModel = shapeBuilder.build()

            screenChangeModeIv.setBackgroundColor(themeManager().palette.primaryContentColor)
            screenChangeModeIv.imageTintList = ColorStateList.valueOf(themeManager().palette.primaryColor)
            helpBtn.imageTintList = ColorStateList.valueOf(themeManager().palette.primaryContentColor)
            overlayIcon.setColorFilter(themeManager().palette.secondaryColor)
            screenChangeOverlay.setBackgroundColor(themeManager().palette.primaryContentColor)
            stampOverlayText.setTextColor(themeManager().palette.secondaryColor)
            stampOverlayText.backgroundTintList = ColorStateList.valueOf(themeManager().palette.accentColor)
            themeManager().styleText(helpTitle)
            helpText1.setTextColor(themeManager().palette.secondaryColor)
            helpText2.setTextColor(themeManager().palette.secondaryColor)
            helpText3.setTextColor(themeManager().palette.secondaryColor)
            themeManager().styleButton(helpOkBtn)

            // Both tickers cycle through digits only.
            pointsTicker.setCharacterLists("0123456789")
            cardsCounterContainer.setCardBackgroundColor(themeManager().palette.primaryColor)
            pointsTicker.setTextColor(themeManager().palette.primaryContentColor)
            pointsTicker.setTypeface(FontCache.getTypeface(requireContext()))
            cardsTicker.setCharacterLists("0123456789")
            cardsLabel.setTextColor(themeManager().palette.secondaryColor)
            cardsSubLabel.setTextColor(themeManager().palette.secondaryColor)
            cardsTicker.setTextColor(themeManager().palette.secondaryColor)

            //Setup subscriptions
            disposables.b(
                ViewUtils.subscribeWith(
                    presenter.selectedAward,
                    ActionHandler(this@PhysicalStampAwardDialog, 4),
                    ErrorHandlers.selectedAwardError
                )
            )
            // Each stream gets its own StampDialogActions kind and ErrorHandlers entry:
            // selectedAward 4, mode 5, awardState 6, refreshSignal 7, earnLoading 0 and
            // burnLoading 1.
            disposables.b(
                ViewUtils.subscribeWith(
                    presenter.mode,
                    ActionHandler(this@PhysicalStampAwardDialog, 5),
                    ErrorHandlers.modeError
                )
            )
            disposables.b(
                ViewUtils.subscribeWith(
                    presenter.awardState,
                    ActionHandler(this@PhysicalStampAwardDialog, 6),
                    ErrorHandlers.awardStateError
                )
            )
            disposables.b(
                ViewUtils.subscribeWith(
                    presenter.refreshSignal,
                    ActionHandler(this@PhysicalStampAwardDialog, 7),
                    ErrorHandlers.refreshSignalError
                )
            )
            disposables.b(
                ViewUtils.subscribeWith(
                    presenter.earnLoading.k(),
                    ActionHandler(this@PhysicalStampAwardDialog, 0),
                    ErrorHandlers.earnLoadingError
                )
            )
            disposables.b(
                ViewUtils.subscribeWith(
                    presenter.burnLoading.j(300L, TimeUnit.MILLISECONDS),
                    ActionHandler(this@PhysicalStampAwardDialog, 1),
                    ErrorHandlers.burnLoadingError
                )
            )

            // BurnClickListener kinds: 0 for the content root, 1 for the mode switch, 2 for help,
            // 3 for help OK and 4 for the primary button.
            contentRoot.setOnClickListener(BurnClickListener(this@PhysicalStampAwardDialog, 0))
            switchModeButtonIv.setOnClickListener(BurnClickListener(this@PhysicalStampAwardDialog, 1))

            // Both detector callbacks go through the extensions at the end of this file. They cast
            // stampDetector to StampDetectorView, so any other View type throws ClassCastException
            // here.
            val detectionCallback = ActionHandler(this@PhysicalStampAwardDialog, 2)
            stampDetector.setDetectionCallback(detectionCallback)
            stampDetector.setNotEnoughPointsCallback(
                ActionHandler(
                    this@PhysicalStampAwardDialog, 3
                )
            )

            helpBtn.setOnClickListener(BurnClickListener(this@PhysicalStampAwardDialog, 2))
            helpOkBtn.setOnClickListener(BurnClickListener(this@PhysicalStampAwardDialog, 3))

            primaryButton.setOnClickListener(BurnClickListener(this@PhysicalStampAwardDialog, 4))

            // The secondary button only gets AnalyticsClickListener kind 1, with no reference to
            // the dialog.
            secondaryButton.setOnClickListener(AnalyticsClickListener(1))
        }
    }

    /**
     * Builds the star used for burn confetti. mutate gives this drawable its own state, so the
     * SRC_IN colour filter tints only this copy, keeping the icon's shape while replacing its
     * colour. The size is 16 dp for both width and height, for example 32 px at density 2.0.
     */
    fun createStarDrawable(): SizedDrawable {
        val drawable = themedContext().getDrawable(R.drawable.ic_star)!!.mutate()
        val starDrawable = SizedDrawable(drawable)
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f, resources.displayMetrics
        ).toInt()
        starDrawable.iconWidth = size
        starDrawable.iconHeight = size
        starDrawable.invalidateSelf()
        starDrawable.colorFilter = PorterDuffColorFilter(
            Color.parseColor("#AAFFC926"),
            PorterDuff.Mode.SRC_IN
        )
        return starDrawable
    }

    /**
     * Returns the StampView children of stampsLine1 and then those of stampsLine2, passed to
     * ViewUtils.concat in that order; children of any other type are dropped.
     */
    fun collectStampViews(): ArrayList<StampView> {
        val line1 = ViewUtils.children(binding.stampsLine1).filterIsInstance<StampView>()

        val line2 = ViewUtils.children(binding.stampsLine2).filterIsInstance<StampView>()

        return ViewUtils.concat(
            line1, line2
        )
    }

    /**
     * Applies the layout for mode. When animate is set and a mode was applied before, it only
     * starts the 300 ms reveal, hands mode and an EventTracker task to RevealAnimatorListener, and
     * returns before previousMode is updated. Otherwise it sets the visibility directly and
     * records mode.
     */
    fun updateControls(mode: StampMode, animate: Boolean) {
        if (previousMode != null && animate) {
            // The overlay is made visible before circularReveal runs on it.
            binding.screenChangeOverlay.visibility = View.VISIBLE
            // Go from earn to burn
            if (previousMode == StampMode.EARN && mode == StampMode.BURN) {
                ViewUtils.setVisible(binding.screenChangeModeIv, true)
                binding.screenChangeModeIv.setImageResource(R.drawable.gift_to_coin_animation)
                (binding.screenChangeModeIv.drawable as Animatable).start()
            } else if (previousMode == StampMode.BURN && mode == StampMode.EARN) {
                ViewUtils.setVisible(binding.screenChangeModeIv, true)
                binding.screenChangeModeIv.setImageResource(R.drawable.gift_to_coin_animation_reverse)
                (binding.screenChangeModeIv.drawable as Animatable).start()
            } else {
                // Any other pair of modes, such as a switch to or from help, hides the mode icon
                // instead of animating it.
                ViewUtils.setVisible(binding.screenChangeModeIv, false)
            }
            // A local copy of the field, used for the reveal origin and passed to the EventTracker
            // task.
            val previousMode = previousMode
            val runAfterCalculation = EventTracker(this, previousMode, mode, 0)
            val x: Int
            val y: Int
            if (mode == StampMode.HELP) { // reveal from the help button
                // A help button with left 20 and width 48 gives x = 20 + 24 = 44; y is found the
                // same way from top and height.
                x = binding.helpBtn.left + binding.helpBtn.width / 2
                y = binding.helpBtn.top + binding.helpBtn.height / 2
            } else {
                if (previousMode == StampMode.HELP) { // reveal from the help OK button
                    x = binding.helpOkBtn.left + binding.helpOkBtn.width / 2
                    y = binding.helpOkBtn.top + binding.helpOkBtn.height / 2
                } else { // reveal from the overlay's bottom-right corner
                    x = binding.screenChangeOverlay.width
                    y = binding.screenChangeOverlay.height
                }
            }
            val animator = AnimUtils.circularReveal(binding.screenChangeOverlay, x, y)
            animator.addListener(RevealAnimatorListener(this, mode, runAfterCalculation))
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 300L
            animator.start()

            return
        }
        // The non-animated path still runs a ChangeBounds transition on the root view, so sizes
        // and positions change smoothly.
        view?.let {
            TransitionManager.beginDelayedTransition(it as ViewGroup, ChangeBounds())
        }
        binding.apply {
            when (mode) {
                StampMode.EARN -> {
                    promptText.text = getString(R.string.physical_stamp_dialog_earn_stamp_prompt)
                    switchModeButtonIv.setImageDrawable(themedContext().getDrawable(R.drawable.ic_gift))
                    ViewUtils.setVisible(stampsContentView, true)
                    // The counter and the switch button show only when their tag is exactly true;
                    // a null or any other tag hides them.
                    ViewUtils.setVisible(cardsCounterContainer, cardsCounterContainer.tag == true)
                    ViewUtils.setVisible(switchModeButtonIv, switchModeButtonIv.tag == true)
                    ViewUtils.setVisible(stampsContainer, true)
                    ViewUtils.setVisible(cardsContainer, false)
                    ViewUtils.setVisible(helpContainer, false)
                    ViewUtils.setVisible(helpBtn, true)
                    // Stamp animations run only once
                    if (!this@PhysicalStampAwardDialog.hasStarted) {
                        this@PhysicalStampAwardDialog.hasStarted = true
                        this@PhysicalStampAwardDialog.runStampAnimations(collectStampViews())
                    }
                }
                StampMode.BURN -> {
                    promptText.text = getString(R.string.physical_stamp_dialog_burn_stamp_prompt)
                    switchModeButtonIv.setImageDrawable(themedContext().getDrawable(R.drawable.ic_coin))
                    ViewUtils.setVisible(stampsContentView, true)
                    // In burn mode the counter always hides, while the switch button follows the
                    // same tag rule as in earn mode.
                    ViewUtils.setVisible(cardsCounterContainer, false)
                    ViewUtils.setVisible(switchModeButtonIv, switchModeButtonIv.tag == true)
                    ViewUtils.setVisible(stampsContainer, false)
                    ViewUtils.setVisible(cardsContainer, true)
                    ViewUtils.setVisible(helpContainer, false)
                    ViewUtils.setVisible(helpBtn, true)
                }
                StampMode.HELP -> {
                    // Help hides every other part, the help button included, until another mode is
                    // applied.
                    ViewUtils.setVisible(stampsContentView, false)
                    ViewUtils.setVisible(cardsCounterContainer, false)
                    ViewUtils.setVisible(switchModeButtonIv, false)
                    ViewUtils.setVisible(stampsContainer, false)
                    ViewUtils.setVisible(cardsContainer, false)
                    ViewUtils.setVisible(helpContainer, true)
                    ViewUtils.setVisible(helpBtn, false)
                }
                else -> {

                }
            }
        }
        // Reached for any mode on the non-animated path, including modes that have no branch
        // above.
        previousMode = mode
    }
}

// The stamp detector's callbacks (the binding types the detector as a View; it is the
// StampDetectorView, whose callbacks are properties). The stamp actions take the scan's points
// (kind 2 encrypts them) and, when too few were found, their number (kind 3).
private fun android.view.View.setDetectionCallback(callback: (Any?) -> Unit) {
    (this as com.elnono.tenants.tenantname.ui.customViews.StampDetectorView).detectionCallback = { callback(it?.points) }
}

/**
 * Uses the same cast as the extension above, and a null argument reaches the handler as null
 * through the safe call.
 */
private fun android.view.View.setNotEnoughPointsCallback(callback: (Any?) -> Unit) {
    (this as com.elnono.tenants.tenantname.ui.customViews.StampDetectorView).notEnoughPointsCallback = { callback(it?.pointCount) }
}

/*
 * Turns the stamp dialog's observer values into UI changes and purchase calls, with `kind`
 * choosing which job `invoke` does. Each instance casts its untyped argument to the type its kind
 * expects. Most kinds act through shared state on `owner` and its presenter: the binding, the
 * disposables, `pulseDisposable` and the loading flag. The scan case (kind 2) chains nonce fetch,
 * encryption and purchase, then hands the result to `ResultHandlerFunction`. The pulse (kind 0)
 * creates further instances with kind 8, which fall through to the `else` branch.
 */
package app.handlers

import android.content.res.ColorStateList
import android.os.Build
import android.os.VibrationEffect
import android.util.TypedValue
import android.widget.Space
import androidx.core.view.isVisible
import awards.getStampCount
import awards.getStampsPerCard
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.awards.Award
import app.checkin2.EventTracker
import format.priceText
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import app.awards.ui.StampView
import ui.animateScale
import app.images.loadImage
import app.extensions.subscribeSafely
import app.callbacks.ResultHandlerFunction

// One callback class for the dialog's observers; `kind` selects the behaviour.
class StampDialogActions(private val owner: PhysicalStampAwardDialog, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 and 1 both take a Boolean and share `handleResult`, which switches on `kind`
            // a second time to choose the pulse or the prompt.
            0 -> handleResult(p1 as Boolean)
            1 -> handleResult(p1 as Boolean)
            2 -> {
                val scannedCodes = p1 as List<*>
                animateScale(owner.view, 500L, 1F, 0.85F, 1F).start()
                with(owner.presenter) {
                    val currentAward = selectedAward.value
                    currentAward?.let { award ->
                        val mode = modes.value
                        mode?.let {
                            // A burn is attempted only when `getStampCount()` is above zero;
                            // earning never needs this check.
                            if (mode != StampMode.BURN || award.getStampCount() > 0) {
                                purchaseSignal.onNext(mode)
                                EventTracker.logEvent("Physical_Stamp_Captured", Pair("item_id", award.id))
                                // Read before the asynchronous purchase, so
                                // `ResultHandlerFunction` gets this award object's count from
                                // before the purchase.
                                val cardCount = award.getStampCount()
                                onVibrationManagerStarted.vibrator?.let {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        it.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
                                    } else it.vibrate(500L)
                                }
                                // A cached nonce is reused for two minutes unless it has already been used
                                val nonceSource = with(stampEncryptionProvider) {
                                    // Whichever branch supplies the nonce, `doOnSuccess` below
                                    // caches it again through `cacheNonce`.
                                    if (!nonceUsed && cachedNonce != null &&
                                            System.currentTimeMillis() - nonceFetchedAt < 120000L) {
                                        Single.just(cachedNonce!!)
                                    } else {
                                        nonceRequest
                                    }
                                }
                                // `subscribeOn(Schedulers.io())` moves the nonce request and the
                                // encryption off the main thread; `purchaseStamp` then gets the
                                // encrypted stamp for this award and mode.
                                val purchase = nonceSource
                                    .doOnSuccess { stampEncryptionProvider.cacheNonce(it) }
                                    .map { nonce -> stampEncryptionProvider.encryptStamp(nonce, scannedCodes) }
                                    .subscribeOn(Schedulers.io())
                                    .flatMap { encryptedStamp -> purchaseStamp(award, mode, encryptedStamp) }
                                    .observeOn(Schedulers.io())
                                // The zip pairs the purchase result with the first value
                                // `selectedAward` emits, and `mergePurchasedAward` combines them.
                                // `doFinally` clears the loading flag after success, error or
                                // disposal. Adding the subscription to `disposables` ties its
                                // lifetime to the presenter's.
                                Single.zip(purchase, selectedAward.firstElement().toSingle(),
                                        BiFunction { result, latestAward -> mergePurchasedAward(result, latestAward) })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe { isLoading.onNext(true) }
                                    .doOnSuccess { onPurchaseStampSucceeded() }
                                    .doFinally { isLoading.onNext(false) }
                                    .subscribe({
                                        // Runs only after the purchase succeeds: the dialog's success
                                        // step for the purchased award (confetti, the pulse, a burn's
                                        // success layout).
                                        ResultHandlerFunction(cardCount, this, mode).invoke(it)
                                    }, { handleError(it) })
                                    .let { disposables.add(it) }
                            }
                        }
                    }
                }
            }
            3 -> {
                val points = p1 as Int
                with(owner.presenter) {
                    val award = selectedAward.value
                    // No event is logged when no award is selected.
                    award?.let {
                        EventTracker.logEvent("Physical_Stamp_Not_Enough_Points",
                            Pair("award_id", it.id),
                            Pair("count", points))
                    }
                }
            }
            4 -> {
                val award = p1 as Award
                with(owner.binding) {
                    val cardCount = award.getStampCount()
                    // The quantity string is split around the first place the number appears so
                    // its three parts fill separate views. With 3 cards and the text "You have 3
                    // cards", start is "You have ", count is "3" and end is " cards"; each part is
                    // trimmed.
                    val text = owner.resourceManager.getQuantityString(R.plurals.physical_stamp_dialog_available_cards, cardCount, priceText(cardCount))
                    val index = text.indexOf(cardCount.toString())
                    val numberLength = cardCount.toString().length
                    val start = text.substring(0, index)
                    val count = text.substring(index, index + numberLength)
                    val end = text.substring(index + numberLength)
                    availableTextStart.text = start.trim()
                    availableCount.text = count.trim()
                    availableTextEnd.text = end.trim()
                    totalCount.text = cardCount.toString()
                    // The counter by the mode button shows the same number of full cards.
                    pointsTicker.text = cardCount.toString()
                    if(award.visualisation?.stampImageUrl?.isNotBlank() == true)
                        stampImageView.loadImage(award.visualisation?.stampImageUrl)
                    // Without a context the method stops here, after the texts and image are
                    // already set, and the stamp views are left as they are.
                    val context = owner.context ?: return
                    // Only template type 4 shows partly collected stamps: the remainder of points
                    // over the redemption rate, so 23 points at a rate of 10 fills 3 stamps.
                    val stampsCollected = when (award.templateType) {
                        4 -> award.availablePoints % award.redemptionRate
                        else -> 0
                    }
                    val stampsPerCard = award.getStampsPerCard()
                    // If the existing views already match the card size, the dialog is marked
                    // filled and some stamps are collected, the views are rebound in place and the
                    // unlocked ones are passed to `updateStampViews`, with no rebuild.
                    if (owner.stampViews.size == stampsPerCard && owner.isFilled && stampsCollected != 0) {
                        owner.stampViews.forEachIndexed { i, stampView ->
                            stampView.bind(award, i < stampsCollected)
                        }
                        owner.updateStampViews(owner.stampViews.filter { !it.isLocked })
                        return@with
                    }
                    stampRowOne.removeAllViews()
                    stampRowTwo.removeAllViews()
                    stampRowOne.justifyContent = JustifyContent.SPACE_BETWEEN
                    stampRowTwo.justifyContent = JustifyContent.SPACE_BETWEEN
                    // Up to 7 stamps fit in one centred row; more are split over two rows that
                    // align towards each other.
                    val showSingleRow = stampsPerCard <= 7
                    val rows = when {
                        showSingleRow -> listOf(stampRowOne)
                        else -> listOf(stampRowOne, stampRowTwo)
                    }
                    stampSpacing.isVisible = !showSingleRow
                    stampRowOne.alignItems = if (showSingleRow) AlignItems.CENTER else AlignItems.FLEX_END
                    stampRowTwo.alignItems = if (showSingleRow) AlignItems.CENTER else AlignItems.FLEX_START
                    // Fraction of row width per stamp. With 5 stamps in one row each gets 0.19.
                    // With 10 stamps over two rows each gets (0.75 / 10) * 2 = 0.15, because each
                    // row holds only half.
                    val sideWidth = when (showSingleRow) {
                        true -> 0.95F / stampsPerCard
                        false -> (0.75F / stampsPerCard) * rows.size
                    }
                    val space = sideWidth / 2
                    (0 until stampsPerCard).forEach { i ->
                        val currentRow = rows[i % rows.size]
                        // A half-width spacer before the first stamp of row two offsets that row
                        // against row one.
                        if (i == 1 && !showSingleRow) {
                            currentRow.addView(Space(context), FlexboxLayout.LayoutParams(0, 0).apply { flexBasisPercent = space; flexGrow = 0.5F })
                        }
                        val layoutParams = FlexboxLayout.LayoutParams(0, 0).apply {
                            flexBasisPercent = sideWidth
                            // Each stamp is also capped at 64dp, converted to pixels for this
                            // display.
                            maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64F, context.resources.displayMetrics).toInt()
                        }
                        val stampView = StampView(context).apply {
                            imageTintList = ColorStateList.valueOf(owner.uiDecorator.theme.foreground)
                            tintColor = owner.uiDecorator.theme.foreground
                            // The first `stampsCollected` stamps are bound as filled, the rest as
                            // empty.
                            bind(award, i < stampsCollected)
                        }
                        currentRow.addView(stampView, layoutParams)
                        // Spacer after each stamp. In one row, every stamp but the last gets a
                        // growing spacer. In two rows, the stamp at index n-2 gets a half-width
                        // spacer, and every other stamp but the last gets a full one. The last
                        // stamp's spacer neither grows nor has a basis.
                        val flex = FlexboxLayout.LayoutParams(0, 0).apply {
                            when {
                                showSingleRow && i < stampsPerCard - 1 -> flexGrow = 1F
                                !showSingleRow && i == stampsPerCard - 2 -> {
                                    flexBasisPercent = space
                                    flexGrow = 0.5F
                                }
                                !showSingleRow && i < stampsPerCard - 1 -> flexGrow = 1F
                            }
                        }
                        currentRow.addView(Space(context), flex)
                    }
                }
            }
            5 -> {
                val mode = p1 as StampMode
                owner.setMode(mode, true)
            }
            6 -> {
                val it = p1 as Boolean
                with(owner.binding) {
                    // The switch button hides in HELP mode and the card counter shows only in EARN
                    // mode; the tags keep the raw flag whatever the mode.
                    switchModeButtonIv.isVisible = owner.mode != StampMode.HELP && it
                    cardsCounterContainer.isVisible = owner.mode == StampMode.EARN && it
                    switchModeButtonIv.tag = it
                    cardsCounterContainer.tag = it
                }
            }
            7 -> {
                val it = p1 as Boolean
                // While loading, both buttons are disabled and the stamp image fades to 60% over
                // 300ms; starting to load also clears any message.
                owner.isLoading = it
                with(owner.binding) {
                    progressBar.isVisible = it
                    switchModeButtonIv.isEnabled = !it
                    actionButton.isEnabled = !it
                    stampImageView.animate().alpha(if (it) 0.6F else 1F).setDuration(300L).start()
                    if (it) {
                        owner.showMessage(null, null, true)
                    }
                }
            }
            else -> {
                // Reached by kind 8, one pulse tick: the stamp counter scales to 1.3 and back over
                // 500ms.
                animateScale(owner.binding.stampCountView, 500L, 1F, 1.3F, 1F).start()
            }
        }
    }

    private fun handleResult(result: Boolean) {
        when (kind) {
            0 -> {
                // The interval fires at once and then every 1.5 seconds on the io scheduler, each
                // tick running a kind 8 instance. Keeping it in `pulseDisposable` lets a later
                // false stop it; `disposables` also holds it.
                if (result) {
                    // Pulses the stamp counter every 1.5 seconds until stopped
                    val disposable = Observable.interval(0L, 1500L, TimeUnit.MILLISECONDS, Schedulers.io())
                        .subscribeSafely(StampDialogActions(owner, 8)) { }
                    owner.pulseDisposable = disposable
                    owner.disposables.add(disposable)
                } else {
                    // Stopping disposes the ticker and clears the field, so a later true starts a
                    // fresh one.
                    owner.pulseDisposable?.dispose()
                    owner.pulseDisposable = null
                }
            }
            else -> {
                with(owner.binding) {
                    if (result) {
                        // True shows the stamp prompt text; false clears the message through the
                        // same call with a null text.
                        owner.showMessage(
                            owner.getString(R.string.physical_stamp_dialog_stamp_prompt),
                            null,
                            true
                        )
                    } else {
                        owner.showMessage(null, null, true)
                    }
                }
            }
        }
    }
}

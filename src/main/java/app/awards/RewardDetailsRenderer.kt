/*
 * Draws the award sheet for RewardDetailsDialogFragment, and the action number picks the input
 * type. Action 0 takes an (award, step) pair and sets titles, texts, visibilities and click
 * listeners for the MAIN, TERMS or DONATE_CONFIRMATION step. Any other action takes a Boolean and
 * swaps the content for the progress bar. Each step sets the visibility of the buttons, barcode
 * and bottom padding itself, so switching steps does not depend on what the previous step left
 * visible. Data comes from the fragment's presenter subjects and injected helpers.
 */
package app.awards

import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.awards.Award
import app.checkout2.ActionClickListener
import extensions.setVisible

// Action 0 renders (award, step) pairs; any other action renders the progress flag.
class RewardDetailsRenderer(
    private val owner: RewardDetailsDialogFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // This unchecked cast relies on the fragment passing only the combineLatest pairs
                // to action 0.
                val (award, step) = p1 as Pair<Award, RewardDetailsStep>

                // When it runs, the 300 ms fade covers every change made to contentRoot's
                // hierarchy below in this call.
                if (!owner.isFirstEntry) {
                    val transition = TransitionSet().setDuration(300L)
                        .addTransition(Fade(Fade.IN))
                        .addTransition(Fade(Fade.OUT))
                    TransitionManager.beginDelayedTransition(owner.binding.contentRoot, transition)
                }

                when (step) {
                    RewardDetailsStep.MAIN -> {
                        // lazyState may hold no user. In that case the loyalty number check below
                        // is blank and the line stays hidden.
                        val user = owner.presenter.lazyState.value
                        val visualisation = award.visualisation

                        owner.binding.apply {
                            titleTv.text = award.title
                            // Visibility is derived from the text just assigned, so a null or
                            // blank award title hides the title.
                            titleTv.setVisible(!titleTv.text.isNullOrBlank())
                            descriptionTv.setVisible(!visualisation?.description.isNullOrBlank())
                            externalLoyaltyMemberNumberTv.setVisible(!user?.externalLoyaltyMemberNumber.isNullOrBlank())
                            // The text is built even when the view is hidden; only the check above
                            // decides whether it shows.
                            externalLoyaltyMemberNumberTv.text = "${owner.getString(R.string.external_loyalty_title)} ${user?.externalLoyaltyMemberNumber}"
                            descriptionTv.text = award.visualisation?.description

                            if (award.hasTerms) {
                                termsBtn.setVisible(true)
                                termsBtn.text = owner.getString(R.string.dialog_reward_details_tc_btn)
                                termsBtn.setOnClickListener(ClickHandler(owner, 0))
                            } else {
                                termsBtn.setVisible(false)
                                termsBtn.setOnClickListener(null)
                            }

                            if (owner.configDataManager.isOfflineCheckinEnabled) {
                                contentBottomPadding.setVisible(false)
                                incUserBarcode.root.setVisible(true)
                                // The barcode bitmap is created again on every MAIN render, not
                                // cached.
                                incUserBarcode.imageView.setImageBitmap(owner.offlineCheckInHelper.createBarcodeBitmap())
                            } else {
                                contentBottomPadding.setVisible(true)
                                incUserBarcode.root.setVisible(false)
                                // Clearing the bitmap drops the image along with hiding the
                                // barcode block.
                                incUserBarcode.imageView.setImageBitmap(null)
                            }

                            // MAIN never shows a second button. It also hides any cancel button
                            // left by DONATE_CONFIRMATION.
                            secondBtn.setVisible(false)
                            firstBtn.apply {
                                // Only donatable awards get a primary button. Otherwise it is
                                // hidden and its listener removed, so a listener from an earlier
                                // step cannot fire.
                                if (award.isDonatable) {
                                    setVisible(true)
                                    text = owner.getString(R.string.dialog_reward_details_donate_btn)
                                    setOnClickListener(ClickHandler(owner, 1))
                                } else {
                                    setVisible(false)
                                    setOnClickListener(null)
                                }
                            }
                        }
                    }

                    RewardDetailsStep.TERMS -> {
                        owner.binding.apply {
                            titleTv.setVisible(true)
                            titleTv.text = owner.getString(R.string.dialog_reward_details_tc_title)
                            descriptionTv.setVisible(true)
                            // Terms pass through markdownFormatter, and LinkMovementMethod set in
                            // initViews makes their links clickable.
                            descriptionTv.text = owner.markdownFormatter.render(award.terms)

                            firstBtn.text = owner.getString(R.string.dialog_reward_details_tc_ok_btn)
                            firstBtn.setVisible(true)
                            firstBtn.setOnClickListener(ClickHandler(owner, 3))

                            secondBtn.setVisible(false)
                            termsBtn.setVisible(false)

                            contentBottomPadding.setVisible(true)
                            incUserBarcode.root.setVisible(false)
                        }
                    }

                    RewardDetailsStep.DONATE_CONFIRMATION -> {
                        // Uses only the first selected cause. If the value is null or an empty
                        // list, the method returns with the views unchanged, for example [] gives
                        // getOrNull(0) = null.
                        val cause = owner.presenter.selectedCauses.value?.getOrNull(0) ?: return
                        owner.binding.apply {
                            titleTv.setVisible(true)
                            titleTv.text = cause.title
                            descriptionTv.setVisible(true)
                            descriptionTv.text = cause.description

                            firstBtn.setVisible(true)
                            firstBtn.text = owner.getString(R.string.dialog_reward_details_donate_ok_btn)
                            // The chosen cause is handed to the confirm listener together with the
                            // owner.
                            firstBtn.setOnClickListener(ActionClickListener(owner, 14, cause))

                            secondBtn.setVisible(true)
                            secondBtn.text = owner.getString(R.string.dialog_reward_details_donate_cancel_btn)
                            secondBtn.setOnClickListener(ClickHandler(owner, 2))

                            termsBtn.setVisible(false)

                            contentBottomPadding.setVisible(true)
                            incUserBarcode.root.setVisible(false)
                        }
                    }
                }
            }

            else -> {
                // For example, true hides contentRoot and shows progressBar, and false does the
                // reverse.
                val inProgress = p1 as Boolean
                val binding = owner.binding
                binding.contentRoot.setVisible(!inProgress)
                binding.progressBar.setVisible(inProgress)
            }
        }
    }
}

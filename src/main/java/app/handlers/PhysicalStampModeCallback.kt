/*
 * Handles the physical stamp sheet's mode, award and refresh events against a PointsViewModel,
 * with the action chosen by the kind fixed at construction. Kinds 0 and 1 both pass a StampMode to
 * handleMode, 2 takes a new Award, 3 asks for a refresh and 4 runs whenReady with the shared error
 * handler. Any other kind answers whether an award still has something redeemable.
 */
package app.handlers

import com.dorvono.peppersdk.model.awards.Award

import app.checkout.handlers.SetBurningModeShowedContinuation
import app.checkout.handlers.SetBurningModeStampedContinuation
import app.checkout.handlers.SetEarningModeStampedContinuation
import app.coroutines.CoroutineHelper
import app.formatting.DateFormatter
import app.handlers.ActionHandler as StampViewCommands

class PhysicalStampModeCallback(@JvmField val viewModel: PointsViewModel, @JvmField val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kind 0 drives earnLoading and burnLoading from the stored first-run flags, and every other
     * kind saves the matching stamped flag for the mode. Both preference writes are launched on
     * the store's scope, not run on the caller.
     */
    fun handleMode(mode: StampMode) {
        when (kind) {
            0 -> {
                when {
                    mode == StampMode.EARN && !viewModel.sessionStore.preferences.getBoolean("physical_stamps_burning_mode_showed", false) -> {
                        // Burning mode hasn't been shown yet.
                        viewModel.earnLoading.onNext(true)
                    }
                    mode == StampMode.BURN && !viewModel.sessionStore.preferences.getBoolean("physical_stamps_burning_mode_showed", false) -> {
                        // Burning mode is shown for the first time, remember it.
                        viewModel.earnLoading.onNext(false)
                        val store = viewModel.sessionStore
                        CoroutineHelper.launch(store.scope, SetBurningModeShowedContinuation(store, true, null))
                    }
                }
                // burnLoading gets the inverse of the mode's stamped flag: in EARN with
                // physical_stamps_earning_mode_stamped unset, it emits true. HELP emits nothing.
                when (mode) {
                    StampMode.EARN -> viewModel.burnLoading.onNext(!viewModel.sessionStore.preferences.getBoolean("physical_stamps_earning_mode_stamped", false))
                    StampMode.BURN -> viewModel.burnLoading.onNext(!viewModel.sessionStore.preferences.getBoolean("physical_stamps_burning_mode_stamped", false))
                    else -> {}
                }
                return
            }
            else -> {
                when (mode) {
                    StampMode.BURN -> {
                        val store = viewModel.sessionStore
                        CoroutineHelper.launch(store.scope, SetBurningModeStampedContinuation(store, true, null))
                    }
                    StampMode.EARN -> {
                        val store = viewModel.sessionStore
                        CoroutineHelper.launch(store.scope, SetEarningModeStampedContinuation(store, true, null))
                    }
                    else -> {}
                }
                return
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                handleMode(p1 as StampMode)
                return Unit
            }
            1 -> {
                handleMode(p1 as StampMode)
                return Unit
            }
            2 -> {
                val newAward = p1 as Award
                viewModel.selectedAward.onNext(newAward)

                // Leave burn mode when the selected award has nothing left to burn.
                val mode = viewModel.mode.C()
                val currentAward = viewModel.selectedAward.C()

                // With mode BURN and a redeemableCount of 0 or less, the sheet falls back to EARN.
                // A null mode or a null award leaves the mode unchanged.
                if (mode != null && currentAward != null && mode == StampMode.BURN && DateFormatter.redeemableCount(currentAward) <= 0) {
                    viewModel.mode.onNext(StampMode.EARN)
                }
                return Unit
            }
            3 -> {
                viewModel.refreshSignal.onNext(true)
                return Unit
            }
            4 -> {
                viewModel.whenReady(StampViewCommands.physicalStampErrorHandler)
                return Unit
            }
            else -> {
                // Unlike the other kinds, this returns a Boolean: a count of 0 gives false and a
                // count of 1 gives true.
                return (DateFormatter.redeemableCount(p1 as Award) > 0)
            }
        }
    }
}

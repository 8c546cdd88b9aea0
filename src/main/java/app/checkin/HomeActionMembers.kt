package app.checkin

import app.checkin2.CheckInLambda
import app.navigation2.DeepLinkType

// The home presenter's check-in flow and verification reminder, under the names HomeActionHandler uses.

/** The home screen's check-in: started when the layout allows it (HomeActionHandler kind 5). */
internal val SecretDjPresenter.checkInFlow: HomeCheckInFlow
    get() = HomeCheckInFlow(this)

/** Whether the user still has to be reminded to verify the account (cleared once the user is verified). */
internal val SecretDjPresenter.verificationReminder: VerificationReminder
    get() = VerificationReminder

internal class HomeCheckInFlow(private val presenter: SecretDjPresenter) {
    /**
     * Checks in at the nearest location as the home's anchor check-in prompt does (CheckInLambda): not for a user
     * checked in, once each time the app comes to the foreground (the prompt's loadingFlag; the prompt's flags are
     * reset when the check-in starts, as FlowEmitter 2 resets them), and a retryable error (the picker's Cancel) ends
     * quietly. As the prompt's, the subscription is not kept, so the check-in goes on while the venue search it opens
     * replaces the home; the two hold checkingInProgress while they run, so the home shows one prompt.
     */
    fun start() {
        presenter.dispatch { home: Any? ->
            val prompt = (home as HomeFragment).anchorCheckInAutoPromptManager
            val inProgress = prompt.checkingInProgress
            if (prompt.storageHelper.checkIn == null && prompt.loadingFlag.value == true && inProgress.compareAndSet(false, true)) {
                prompt.loadingFlag.value = false
                prompt.pendingFlag.value = false
                prompt.promptFlag.value = false
                presenter.checkInManager.checkInAtLocation(DeepLinkType.CHECKIN).doFinally { inProgress.set(false) }.subscribe(
                    { },
                    { error -> CheckInLambda(prompt, 0)(error) }
                )
            }
        }
    }
}

internal object VerificationReminder {
    @Volatile
    private var pending = false

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun isPending(): Boolean = pending
}

package app.checkin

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
     * Checks in at the nearest location; a failure opens the error dialog, and the check-in ends with the presenter.
     * The home's anchor check-in prompt runs the same check-in: its checkingInProgress lets one of the two run at a
     * time, so the home shows one prompt.
     */
    fun start() {
        presenter.dispatch { home: Any? ->
            val inProgress = (home as HomeFragment).anchorCheckInAutoPromptManager.checkingInProgress
            if (inProgress.compareAndSet(false, true)) {
                presenter.addDisposable(
                    presenter.checkInManager.checkInAtLocation(DeepLinkType.CHECKIN).doFinally { inProgress.set(false) }.subscribe(
                        { },
                        { error -> presenter.dispatch(ErrorDialogHandler(1, error)) }
                    )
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

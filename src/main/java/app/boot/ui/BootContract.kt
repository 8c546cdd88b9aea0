package app.boot.ui

import app.forgotpassword.BaseView
import mvp.ViewState

/**
 * View contract of the boot screen: the steps of [app.base.fragment.OrderFlowActions] that the
 * boot view model queues run against it.
 */
interface BootContract : BaseView {

    /** Called once the screen is set up. */
    fun onReady()

    /** Renders a state the view model publishes. */
    fun render(state: ViewState)
}

package startorder

import app.startorder.StartOrderInputDialogPresenter

/**
 * Starts the order again with the same input; handed to the user with a payment-method-required
 * error, it runs once a card has been added. Kind 0 is the only kind.
 */
class StartOrderRetryAction(
    private val presenter: StartOrderInputDialogPresenter,
    private val locationId: String,
    private val mode: String,
    private val tableNumber: String,
    private val checkNumber: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        presenter.startOrder(locationId, mode, tableNumber, checkNumber)
    }
}

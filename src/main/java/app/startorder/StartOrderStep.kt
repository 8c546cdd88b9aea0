package app.startorder

import com.dorvono.peppersdk.model.locations.Location

/**
 * A step of the order-to-table start that follows the fetched location, with the table number the
 * user entered: mode 1 checks the table number against the location (a failure is thrown, so it
 * turns the stream into an error), mode 2 starts the order once the location is confirmed.
 */
class StartOrderStep(
    private val presenter: StartOrderInputDialogPresenter,
    private val tableNumber: String,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        val location = data as Location
        when (mode) {
            1 -> {
                val failure = StartOrderInputDialogPresenter.validateTableNumber(presenter, tableNumber, location)
                if (failure != null)
                    throw failure
            }
            // The confirmed location's id and name go with the table number to the presenter's
            // order-to-table start.
            else -> presenter.startOTT(location.id, tableNumber, location.name)
        }
        return Unit
    }
}

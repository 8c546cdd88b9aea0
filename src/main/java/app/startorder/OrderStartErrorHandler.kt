/*
 * Routes one value to the presenter according to mode. Each branch casts the value to the type its
 * mode expects, then passes it to a presenter subject or method, or checks a location's services.
 * Throwables mostly go to handleStartError; mode 1 first wraps the message in
 * ApplyLocationContextFailed, while mode 2 only shows it on the dialog. Mode 4 fetches the
 * location for a table, modes 5 and 7 throw when order to table or pay at table is off, and mode 8
 * hands a started order to eventSubject.
 */
package app.startorder

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.ApplyLocationContextFailed
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.OTTStartException
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.PATStartException
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import rx.adapters.ClearSessionEvent
import td.OttStartResult

class OrderStartErrorHandler(
    private val presenter : StartOrderInputDialogPresenter,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        return when (mode) {
            // Validation results
            0 -> {
                // A value of another type than the mode expects makes the cast throw
                // ClassCastException.
                val event = data as ClearSessionEvent
                presenter.validationSubject.onNext(event)
            }
            1 -> {
                val error = data as Throwable
                // Only the error's message is kept in the wrapping exception.
                presenter.handleStartError(
                    ApplyLocationContextFailed(error.message)
                )
            }
            2 -> {
                val error = data as Throwable
                // The error reaches the view as a message and is not passed to handleStartError.
                presenter.dispatch { view -> (view as StartOrderInputDialog).showError(error.message) }
            }
            3 -> {
                val error = data as Throwable
                presenter.handleStartError(error)
            }
            4 -> {
                data as Location
                presenter.fetchLocationForTable(data.id)
            }
            5 -> {
                data as Location
                // Throws OTTStartException with a localised message when order to table is off;
                // otherwise the branch returns Unit.
                if (!data.services.isOrderToTableEnabled) {
                    val message = presenter.resourceManager.getString(R.string.error_location_ott_disabled)
                    throw OTTStartException(message)
                }
                Unit
            }
            6 -> {
                val error = data as Throwable
                presenter.handleStartError(error)
            }
            7 -> {
                data as Location
                // Throws PATStartException when pay at table is off, otherwise returns Unit.
                if (!data.services.isPayAtTableEnabled) {
                    val message = presenter.resourceManager.getString(R.string.error_location_ott_disabled)
                    throw PATStartException(message)
                }
                Unit
            }
            8 -> {
                data as OrderV4
                // StartOrderInputDialog turns this OttStartResult on eventSubject into its own
                // result.
                presenter.eventSubject.onNext(OttStartResult(data))
            }
            else -> {
                // Any mode not listed, negative ones included, treats data as a Throwable, as
                // modes 3 and 6 do.
                val error = data as Throwable
                presenter.handleStartError(error)
            }
        }
    }
}

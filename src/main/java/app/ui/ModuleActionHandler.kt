/*
 * Acts as one callback for many steps and picks its behaviour from the id it was built with. Error
 * ids hand the Throwable to handleError, which shows an alert or a message. Other ids navigate,
 * open an order dialog, fetch a location or build the next value for a chain. Id 19 tags a
 * location with whether the filter rejected it, and the default branch unpacks that tag. Branches
 * that do not return anything of their own give Unit.
 */
package app.ui

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.managers.CheckInManager
import com.elnono.tenants.tenantname.ui.customViews.v4.`CTAListenerFactory$handleAwardExternalLoyaltyClick$AddCredentialException` as AddCredentialException
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location
import app.startorder.StartOrderInputDialog
import app.startorder.OrderMode
import app.orderflow.OrderCreated
import rx.adapters.ClearSessionEvent
// One callback class for several actions; id selects which action runs
class ModuleActionHandler(
    private val presenter: PreOrderController,
    private val id: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (id) {
            // Each of these ids expects a Throwable; any other value makes the cast throw
            // ClassCastException.
            0, 1, 2, 3, 5, 6, 9, 12, 15, 16 -> handleError(value as Throwable)
            4 -> {
                val location = value as Location
                presenter.navigator.popBackStack()
                presenter.navigator.openLocationDetail(location.id)
            }
            7, 8, 10 -> selectLocation(value as CheckIn)
            // Ids 11 and 13 return the order dialog's result subject from submitLocation, so the
            // caller gets that subject instead of Unit.
            11, 13 -> return submitLocation(value as Location)
            // A value that is not OrderCreated does nothing and yields Unit.
            14 -> if (value is OrderCreated) {
                presenter.navigator.popBackStack()
                presenter.navigator.openOrder(value.order)
            }
            17 -> {
                val locationId = value as String
                return presenter.sdkHelper.fetchLocation(locationId, null)
            }
            18 -> {
                val response = value as PagedItemsListResponse<*>
                // Only the first item of a non-empty page is fetched. A null or empty page instead
                // returns x_2.d given a RuntimeException that carries the no-locations text.
                return if (!response.items.isNullOrEmpty()) {
                    presenter.sdkHelper.fetchLocation((response.items[0] as Location).id, null)
                } else {
                    io.reactivex.x_2.d(RuntimeException(presenter.resManager.getString(R.string.error_no_locations)))
                }
            }
            19 -> {
                val location = value as Location
                // The flag is true when locationFilter rejects the location. For example, a
                // rejected location gives (location, true), which the default branch reads as
                // requestClear.
                return Pair(location, !presenter.locationFilter.accepts(location))
            }
            else -> {
                val (location, requestClear) = value as Pair<Location, Boolean>
                return if (requestClear) {
                    io.reactivex.internal.operators.maybe.d_2(0, androidx.fragment.app.f_2(presenter, 19, location))
                } else {
                    io.reactivex.i_2.b(ClearSessionEvent(location))
                }
            }
        }
        return Unit
    }

    fun handleError(throwable: Throwable) {
        when (id) {
            // A retryable CheckInError shows nothing. A non-retryable one, or any other Throwable,
            // shows the check-in alert with the error's message.
            0 -> if (throwable is CheckInManager.CheckInError) {
                if (!throwable.retryable) {
                    presenter.navigator
                        .showAlert(presenter.resManager.getString(R.string.error_checkin_title), throwable.message)
                }
            } else {
                presenter.navigator.showAlert(presenter.resManager.getString(R.string.error_checkin_title), throwable.message)
            }
            1 -> presenter.navigator
                .showAlert(presenter.resManager.getString(R.string.error_checkout_title), throwable.message)
            6 -> if (throwable !is AddCredentialException) {
                presenter.navigator.showMessage(throwable.message)
            }
            // Only these ids fall back to the generic error string when the message is null; the
            // else branch passes a null message through.
            12, 15 -> presenter.navigator
                .showMessage(throwable.message ?: presenter.resManager.getString(R.string.error_abstract))
            else -> presenter.navigator.showMessage(throwable.message)
        }
    }

    fun selectLocation(checkIn: CheckIn) {
        presenter.navigator.openStartTab(checkIn.locationId)
    }

    /**
     * Id 11 opens the dialog in OTT mode and every other id opens it in PAT mode. The dialog is
     * shown before its result subject is returned.
     */
    fun submitLocation(location: Location) = when (id) {
        11 -> {
            val dialog =
                StartOrderInputDialog.newInstance(OrderMode.OTT, location)
            presenter.navigator.navigationManager.showDialog(dialog)
            dialog.resultSubject
        }
        else -> {
            val dialog =
                StartOrderInputDialog.newInstance(OrderMode.PAT, location)
            presenter.navigator.navigationManager.showDialog(dialog)
            dialog.resultSubject
        }
    }
}

package app.startorder

import app.base.fragment.OrderFlowActions
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.settings.TenantSettings
import io.reactivex.x_2

/**
 * A step of the start-order presenter's streams, with the string its call site captured; mode picks
 * the step and what [invoke] receives:
 * - 0: the location's tenant settings, loaded after an order-not-found failure: the failure's
 *   message is shown on the dialog;
 * - 1 (the two-argument form): the fetched location; the captured table number is checked against
 *   it and a failure is thrown, so the stream turns into an error;
 * - 4: the fetched location; the captured location id's settings are loaded and mapped to whether
 *   multi-part ordering is on, which decides the dine-in join that follows; it is an order-to-table
 *   setting, so a pay-at-table start only looks for the bill.
 */
class BaseDialog(
    private val presenter: StartOrderInputDialogPresenter,
    private val value: String?,
    private val mode: Int,
) : (Any?) -> Any? {

    constructor(presenter: StartOrderInputDialogPresenter, tableNumber: String?) : this(presenter, tableNumber, 1)

    override fun invoke(data: Any?): Any? = when (mode) {
        0 -> {
            data as TenantSettings
            presenter.dispatch { view -> (view as StartOrderInputDialog).showError(value) }
        }
        1 -> {
            val failure = StartOrderInputDialogPresenter.validateTableNumber(presenter, value, data as Location)
            if (failure != null)
                throw failure
            Unit
        }
        // The Single stays an x_2 (a SingleSource under the name the flatMap adapter casts to).
        else -> x_2.wrap(presenter.loadLocation(value).map {
            presenter.locationSubject.C() == OrderMode.OTT && OrderFlowActions.MULTIPART_SETTINGS(it) as Boolean
        })
    }
}

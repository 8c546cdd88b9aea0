package errors

import app.bill2.BillPresenter
import com.dorvono.peppersdk.model.error.RestError
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity

/**
 * A view action showing a server error (RestError) on the bill screen: the error's own message, or
 * the presenter's string [messageResId] when it has none. [kind] 1 is the bill screen's; it is the
 * only one the app uses.
 */
class RestErrorAction(
    private val error: Throwable,
    private val presenter: BillPresenter,
    private val messageResId: Int,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        val message = (error as RestError).message
        val text = if (message.isNullOrBlank()) presenter.resourceManager.getString(messageResId) else message
        (view as BillMainActivity).showErrorDialog(text)
    }
}

/*
 * Turns a result or an error into a screen update, with behaviour chosen by a mode and three
 * stored values whose meaning changes from mode to mode. The public constructors fix the mode for
 * points (2) and for top-up (3), or take an explicit mode for showing errors. In the error modes,
 * source is the error and context is the presenter that supplies fallback text. Invoke returns
 * Unit except in the top-up branch, which returns a value built from a PepperError.
 */
package app.callbacks

import app.locations.details.ActionCallback
import app.bill.checkout.PaymentTipsFragment
import app.bill2.BillPresenter
import app.handlers.PointsViewModel
import app.handlers.StampMode
import app.ui.progress.ProgressDialog
import app.sheet.ScopedViewModel
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.cards.ClientToken
import com.dorvono.peppersdk.model.error.PepperError
import app.checkin2.PaymentTopupManager as TopupManager
import app.formatting.DateFormatter

class ResultHandlerFunction private constructor(
    private val mode: Int,
    private val source: Any?,
    private val messageResId: Int,
    private val context: Any?
) : (Any?) -> Any? {

    /**
     * Here messageResId holds the previous redeemable count rather than a resource id, and context
     * holds the stamp mode.
     */
    constructor(previousPoints: Int, viewModel: PointsViewModel, stampMode: StampMode) :
        this(2, viewModel, previousPoints, stampMode)

    constructor(topUpManager: TopupManager, messageResId: Int, progressDialog: ProgressDialog) :
        this(3, topUpManager, messageResId, progressDialog)

    constructor(error: Throwable, presenter: ScopedViewModel, messageResId: Int, mode: Int) :
        this(mode, error, messageResId, presenter)

    override fun invoke(target: Any?): Any? {
        when (mode) {

            0 -> {
                target as PaymentTipsFragment<*, *, *>
                val text = (source as Throwable).message
                    ?: (context as PaymentTipsPresenter).resourceManager.getString(messageResId)
                target.showError(text)
            }

            1 -> {
                val presenter = context as BillPresenter
                val throwable = source as Throwable
                val fallback = messageResId
                val msg = throwable.message ?: presenter.resourceManager.getString(fallback)
                target as BillMainActivity
                target.showErrorDialog(msg)
            }

            2 -> {
                val viewModel = source as PointsViewModel
                val previous = messageResId
                val award = target as Award
                val current = DateFormatter.redeemableCount(award)
                viewModel.dispatch(
                    ActionCallback(
                        2,
                        context as StampMode,
                        previous != current
                    )
                )
            }

            else -> {
                source as TopupManager
                target as ClientToken
                target.getClientToken()
                // Any mode other than 0, 1 or 2 ends in an error carrying the fixed
                // unsupported-top-up message.
                return io.reactivex.a_2.h(PepperError("Paypal TopUp is not supported"))
            }
        }
        return Unit
    }
}

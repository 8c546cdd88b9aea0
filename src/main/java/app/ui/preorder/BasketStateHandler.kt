/*
 * Reacts to presenter values and view-side steps by mode number. Mode 2 triggers the empty-basket
 * action when the item list is empty. Mode 3 hands a placed order to OrderActionHandler mode 0.
 * Any mode above 3 receives a throwable and picks an error path. Modes 0 and 1 run on the
 * fragment: mode 0 closes the activity and opens the bill when an order id exists, and mode 1
 * shows a generic error dialog. Every view cast assumes the screen is a SimpleBasketFragment.
 */
package app.ui.preorder

import com.gourmetburgerkitchen.app.R
import com.elnono.base.data.errors.NoInternetException
import com.elnono.base.data.errors.RetryCanceledException
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.order.OrderV4
import app.order.PreorderFunctions
import app.checkout.PreOrderActions

class BasketStateHandler(
    val viewModel: PreOrderPresenter,
    val default: Int
    ) : (Any?) -> Unit{

    override fun invoke(it: Any?) {
        when (default) {
            0 ->
                //it: ScreenView.() -> Unit
                runOnView(it as ScreenView)
            1 ->
                //it: ScreenView.() -> Unit
                runOnView(it as ScreenView)
            2 ->
                //it: (List<C>) -> Unit
                it.let { list ->
                    list as List<Any>
                    if (list.isEmpty()) {
                        viewModel.runOnView(PreorderFunctions.EMPTY_BASKET_ACTION)
                    }
                }
            3 ->
                //it: (OrderV4) -> Unit
                (it as OrderV4).let { order ->
                    viewModel.runOnView (OrderActionHandler(order, 0))
                }
            else ->
                //it: (Throwable) -> Unit
                (it as Throwable).let { error ->
                    error.printStackTrace()
                    val internalError = (error as? RetryCanceledException?)?.cause

                    // Only a RetryCanceledException whose cause is a NoInternetException takes the
                    // else branch, which closes the screen and opens the bill. A PepperError goes
                    // to PreOrderActions mode 12, and any other throwable shows the generic error
                    // dialog.
                    if (error !is RetryCanceledException || internalError !is NoInternetException) {
                        (error as? PepperError?)?.let {
                            viewModel.runOnView(PreOrderActions(error, 12, viewModel))
                        } ?: viewModel.runOnView(BasketStateHandler(viewModel, 1))
                    } else {
                        viewModel.runOnView(BasketStateHandler(viewModel, 0))

                    }
                }
        }
    }

    fun runOnView(screenView: ScreenView) {
        when (default) {
            0 -> {
                // If the order id is null, the activity still closes but no bill is opened.
                val orderId = viewModel.preOrderUseCase.orderId
                val fragment = screenView as SimpleBasketFragment

                fragment.activity?.finish()
                if (orderId != null) {
                    fragment.navigator().openBillById(orderId)
                }
            }
            else -> {
                val message = viewModel.resourceManager
                    .getString(R.string.error_abstract)
                (screenView as SimpleBasketFragment).showMessageDialog(message)
            }
        }

    }
}

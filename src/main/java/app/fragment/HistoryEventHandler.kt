/*
 * Handles two kinds of input from the history list, picked by mode: mode 0 takes a tapped
 * ActionSummary and dispatches an action to the fragment's presenter, and any other mode takes the
 * adapter's combined paging load states. The load-state path toggles the progress bar, dismisses
 * the loading dialog, uses the fragment's errorShown flag to post a ListUtils event after a
 * refresh, and reports the first paging error it finds.
 */
package app.fragment

import app.checkin2.AppLogger
import androidx.paging.CombinedLoadStates as ActionsUiState
import androidx.paging.LoadState.NotLoading as DoneStatus
import androidx.paging.LoadState.Error as ErrorStatus
import androidx.paging.LoadState.Loading as LoadingStatus
import app.checkout.flow.MultiLambda
import app.lambdas.DispatchLambda
import app.sheet.BaseFragment3
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.events.EventType as ActionType
import events.RefreshCompleteEvent as ListUtils
import product.menu.ActionSummary
import app.util.ViewUtils

// Mode 0 handles a clicked history item; any other mode handles paging load state changes
class HistoryEventHandler(
    private val fragment: HistoryFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws for any other type, so mode 0 must only be wired to item clicks.
                val item = value as ActionSummary
                val presenter = fragment.presenter
                val action = item.action
                when (action.type) {
                    ActionType.TYPE_ORDER_CREATED, ActionType.TYPE_ORDER_COMPLETED -> {
                        val metadata = action.metadata
                        var orderId: String? = null
                        try {
                            // The order id is read from metadata.order.id only when it is a
                            // Double, so 1234.0 becomes "1234". A missing map, a missing id or an
                            // id of another type leaves orderId null, and nothing is dispatched.
                            val order = metadata["order"] as? Map<*, *>
                            val id = order?.get("id") as? Double
                            if (id != null) {
                                orderId = id.toLong().toString()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (!orderId.isNullOrBlank()) {
                            presenter.dispatch(MultiLambda(orderId, 20, item))
                        }
                    }
                    else -> presenter.dispatch(DispatchLambda(2, item))
                }
            }
            else -> {
                val loadStates = value as ActionsUiState
                val source = loadStates.source
                val refresh = source.refresh
                val isLoading = source.append is LoadingStatus ||
                    source.prepend is LoadingStatus ||
                    refresh is LoadingStatus
                ViewUtils.setVisible(fragment.binding.progressBar, isLoading)
                // errorShown is set while a refresh is loading. On the next state whose refresh is
                // no longer loading, a ListUtils event is posted and the flag is cleared. For
                // example, Loading sets it to true, then NotLoading or Error posts the event and
                // sets it to false.
                if (!fragment.errorShown) {
                    fragment.errorShown = refresh is LoadingStatus
                } else if (refresh !is LoadingStatus) {
                    fragment.eventBus.post(ListUtils())
                    fragment.errorShown = false
                }
                // The dialog shown in initViews is closed only by a refresh that finished without
                // error. A refresh that ends in Error leaves the dialog up.
                if (refresh is DoneStatus && fragment.progressDialog.isShowing) {
                    fragment.progressDialog.dismiss()
                }
                // Source states are checked before the merged append and prepend, and only the
                // first error found is reported.
                val error = source.append as? ErrorStatus
                    ?: source.prepend as? ErrorStatus
                    ?: refresh as? ErrorStatus
                    ?: loadStates.append as? ErrorStatus
                    ?: loadStates.prepend as? ErrorStatus
                if (error != null) {
                    val throwable = error.error
                    AppLogger.logError("Error on loading actions", throwable)
                    // A PepperError's own message is shown when it is non-null. Every other
                    // throwable falls back to the generic error string.
                    if (throwable is PepperError) {
                        val message = throwable.message
                        BaseFragment3.showMessage(
                            fragment,
                            message ?: fragment.appContext.getString(R.string.error_abstract),
                            null,
                            6
                        )
                    } else {
                        BaseFragment3.showMessage(
                            fragment,
                            fragment.appContext.getString(R.string.error_abstract),
                            null,
                            6
                        )
                    }
                }
            }
        }
    }
}

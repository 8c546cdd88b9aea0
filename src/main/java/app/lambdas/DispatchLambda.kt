package app.lambdas

import android.os.Bundle
import app.actiondetails.ActionDetailsFragment
import app.awards.RewardDetailsDialogFragment
import app.checkin2.TabTrackingManager
import app.checkout.PreOrderCheckoutFragment
import app.checkout2.CheckoutOrderNote
import app.actions.ActionsSummaryUseCase
import app.fragment.HistoryFragment
import app.locations3.StoreSearchUseCase
import app.preferences.PreferencesFragment
import app.userdetails.UserDetailsFragment
import com.dorvono.peppersdk.model.causes.Cause
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.User
import io.reactivex.SingleEmitter
import java.util.Date
import kotlin.jvm.internal.Lambda
import listing.ListPage
import product.menu.ActionSummary
import types.CredentialProvider

// Shared one-argument lambda (kind 29 is the no-argument one); kind selects which body runs on the
// payload captured when it was built.
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(1), (Any?) -> Any?, () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // End of the ready-to-pay Task's subscription: a Play services Task has nothing to
            // cancel, so only the subscription goes away.
            29 -> Unit
            else -> throw IllegalStateException("DispatchLambda kind $kind takes one argument")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The date picker's chosen day (UTC milliseconds) becomes the dialog's date state.
                val dialog = payload as DobEnrollmentDialog
                dialog.presenter.validationState.i(Date(value as Long))
            }
            1 -> (payload as SignUpViewModel).onUpdateDetailsError(value as Throwable)
            2 -> {
                // Any other history item opens the details of its action.
                val item = payload as ActionSummary
                val fragment = value as HistoryFragment
                val detailFragment = ActionDetailsFragment()
                val arguments = Bundle()
                arguments.putSerializable("ARG_ACTION", item.source)
                detailFragment.arguments = arguments
                fragment.navigationCallback.navigationManager.addFragment(detailFragment, true)
            }
            3 -> {
                // One page of the user's actions, each as the summary the history list shows.
                val useCase = payload as ActionsSummaryUseCase
                val response = value as PagedItemsListResponse<Action>
                return ListPage(
                    response.items.map { useCase.actionsSummaryProvider.getSummary(it) },
                    response.pageSummary.nextKey
                )
            }
            5 -> (payload as StoreSearchUseCase).onResultsLoaded(value as PagedItemsListResponse<*>)
            6 -> (value as RewardDetailsDialogFragment).onDonationComplete(payload as Cause)
            7 -> (value as PreferencesFragment).confirmDefaultTip(payload as Tip)
            8 -> (value as PreferencesFragment).onUserUpdated(payload as User)
            9 -> (value as UserDetailsFragment).openCredentialUpdate(payload as CredentialProvider?)
            10 -> (value as UserDetailsFragment).confirmBirthdate(payload as Date)
            13 -> (value as PreOrderCheckoutFragment).showOrderNoteDialog(payload as CheckoutOrderNote)
            // Matches the pending permission request that belongs to this emitter.
            22 -> return (value as Pair<*, *>).second === (payload as SingleEmitter<*>)
            23 -> (payload as TabTrackingManager).onCurrentTabLoaded(value as List<OrderV4>)
            29 -> return invoke()
            else -> throw IllegalStateException("DispatchLambda kind $kind")
        }
        return Unit
    }
}

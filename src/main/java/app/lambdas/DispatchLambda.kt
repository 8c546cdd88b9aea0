package app.lambdas

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.autofill.AutofillManager
import app.checkin2.LazyDependencies
import app.i18n.resources.AppContext
import app.i18n.resources.LocalizedResources
import app.actiondetails.ActionDetailsFragment
import app.awards.RewardDetailsDialogFragment
import app.cart.ui.RecentOrderItemsFragment
import app.checkin2.TabTrackingManager
import app.checkout.OrderNoteHandler
import app.checkout.PreOrderCheckoutFragment
import app.checkout2.CheckoutOrderNote
import app.actions.ActionsSummaryUseCase
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.fragment.HistoryFragment
import app.order.RecentOrder
import app.preorder.main.PreOrderMainFragment
import app.preferences.PreferencesFragment
import app.userdetails.UserDetailsClickHandler
import app.userdetails.UserDetailsFragment
import app.payment2.EnterFieldBottomSheetDialogFragment
import app.voucher.VouchersFragment
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.causes.Cause
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.User
import io.reactivex.SingleEmitter
import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Callable
import kotlin.jvm.internal.Lambda
import listing.ListPage
import product.menu.ActionSummary

// Shared one-argument lambda (kind 29 is the no-argument one); kind selects which body runs on the
// payload captured when it was built.
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(1), (Any?) -> Any?, () -> Any?, Callable<Any?> {

    /** The no-argument kinds run as a Callable too (Single.fromCallable, e.g. kind 10's upload body). */
    override fun call(): Any? = invoke()

    override fun invoke(): Any? {
        return when (kind) {
            // End of the ready-to-pay Task's subscription: a Play services Task has nothing to
            // cancel, so only the subscription goes away.
            29 -> Unit
            10 -> when (payload) {
                // The avatar upload's body (AvatarUploader): the cropped picture as a JPEG, Base64
                // encoded, the photo string of AddAvatarRequest.
                is Bitmap -> {
                    val bytes = ByteArrayOutputStream()
                    payload.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
                }
                // The lazily built localized resources of an AppContext, over its own resources.
                else -> LocalizedResources(AppContext.getSuperResources(payload as AppContext))
            }
            // The activity's autofill manager (LazyDependencies' first lazy value).
            11 -> (payload as LazyDependencies).component.getSystemService(AutofillManager::class.java)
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
            // A loaded page of the store search: nothing is known to happen per page, so only the
            // value is checked (the lead's decision; StoreSearchUseCase is the payload).
            5 -> value as PagedItemsListResponse<*>
            6 -> (value as RewardDetailsDialogFragment).onDonationComplete(payload as Cause)
            7 -> (value as PreferencesFragment).confirmDefaultTip(payload as Tip)
            8 -> (value as PreferencesFragment).onUserUpdated(payload as User)
            9 -> {
                // "Delete account" asks first (whatever the sign-in's credential kind, the payload);
                // OK deletes the account (the details screen's click handler, action 5).
                val fragment = value as UserDetailsFragment
                val dialog = CustomDialogFragment.newInstance(
                    DialogType.CONFIRMATION,
                    fragment.getString(R.string.user_details_delete_account_title),
                    fragment.getString(R.string.user_details_delete_account_message)
                )
                dialog.onConfirm = UserDetailsClickHandler(fragment, 5)
                fragment.showOrQueueDialog(dialog)
            }
            10 -> {
                // A changed birthdate is confirmed first: the dialog shows the day chosen, and
                // confirming saves the details.
                val fragment = value as UserDetailsFragment
                val format = DateFormat.getDateInstance(DateFormat.LONG)
                // The picker's day is a UTC midnight.
                format.timeZone = TimeZone.getTimeZone("UTC")
                val dialog = CustomDialogFragment.newInstance(
                    DialogType.CONFIRMATION,
                    fragment.getString(R.string.user_details_confirm_birthdate_title),
                    format.format(payload as Date)
                )
                dialog.onConfirm = View.OnClickListener { fragment.presenter.saveUserDetails() }
                fragment.showOrQueueDialog(dialog)
            }
            // Typing in the voucher code field clears the field's earlier error.
            11 -> (payload as VouchersFragment).binding.voucherCodeEtLay.error = null
            13 -> {
                // The order note's sheet, prefilled with the note, as the basket's note row opens it.
                val fragment = value as PreOrderCheckoutFragment
                val orderNote = payload as CheckoutOrderNote
                val dialog = EnterFieldBottomSheetDialogFragment.newInstance(
                    orderNote.title,
                    orderNote.description,
                    orderNote.content,
                    fragment.resourceManager.getString(R.string.basket_order_note_save),
                    OrderNoteHandler(orderNote, fragment, 1)
                )
                dialog.show(fragment.childFragmentManager, "EnterOrderNoteDialog")
            }
            14 -> {
                // A tapped recent order opens its items in a sheet; the items chosen there are
                // added to the basket, or bought right away (the sheet's two buttons).
                val fragment = value as PreOrderMainFragment
                val sheet = RecentOrderItemsFragment()
                val arguments = Bundle()
                arguments.putParcelable("recent_order", payload as RecentOrder)
                sheet.arguments = arguments
                sheet.listener = { order, buyNow -> fragment.presenter.updateOrders(order, false, buyNow) }
                sheet.show(fragment.childFragmentManager, "RecentOrderItemsFragment")
            }
            // Matches the pending permission request that belongs to this emitter.
            22 -> return (value as Pair<*, *>).second === (payload as SingleEmitter<*>)
            23 -> (payload as TabTrackingManager).onCurrentTabLoaded(value as List<OrderV4>)
            29 -> return invoke()
            else -> throw IllegalStateException("DispatchLambda kind $kind")
        }
        return Unit
    }
}

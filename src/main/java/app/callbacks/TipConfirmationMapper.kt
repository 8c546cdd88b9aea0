/*
 * Maps a (tip, requiresConfirmation) pair to a Completable that gates a checkout tip update. When
 * no confirmation is needed it completes at once, and a missing view fails with InvalidState.
 * Otherwise the tip amount is highlighted in a confirmation message, the dialog reports the user's
 * choice through a Single, and TipUpdateGate turns that Boolean into completion or an error.
 */
package app.callbacks

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.bill.checkout.PaymentTipsFragment
import app.checkout2.CheckoutTip
import args.NamedArgument
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract.CheckoutConditionError
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Lambda

class TipConfirmationMapper(val presenter: BaseCheckoutPresenter) : Lambda<Completable>(1), (Pair<CheckoutTip?, Boolean>) -> Completable {
  override fun invoke(destructured: Pair<CheckoutTip?, Boolean>): Completable {
    val (tip, requiresConfirmation) = destructured
    val completable0: Completable
    if (requiresConfirmation) {
      val view = presenter.view
      if (view != null) {
        // tip must be non-null whenever confirmation is required, or this throws a
        // NullPointerException.
        val checkedTip = tip!!
        val paymentTipsFragment = view as PaymentTipsFragment<*, *, *>
        val text = checkedTip.stringValue
        val message = paymentTipsFragment.resourceManager().getString(R.string.dialog_confirm_first_time_order_tip_body, NamedArgument("tip", text.toString()))
        val spannable = SpannableStringBuilder(message)
        // highlight the tip amount inside the message
        val index = spannable.indexOf(text)
        // Only the first occurrence is styled. For a tip text of length 5 found at index 10, bold
        // and 1.3x size cover 10 until 15. If the formatted message lacks the text, it stays
        // plain.
        if (index != -1) {
          // Typeface.BOLD, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          spannable.setSpan(StyleSpan(1), index, text.length + index, 33)
          spannable.setSpan(RelativeSizeSpan(1.3F), index, text.length + index, 33)
        }

        // Single.create is lazy, so the dialog appears only when the returned Completable is
        // subscribed, and again on each new subscription. The gate then runs on the main thread.
        completable0 = Single.create<Boolean> { emitter ->
          paymentTipsFragment.showTipConfirmationDialog(spannable, emitter)
        }.observeOn(AndroidSchedulers.mainThread()).flatMapCompletable { confirmed -> TipUpdateGate(confirmed) }
      } else {
        completable0 = Completable.error(CheckoutConditionError.InvalidState())
      }
    } else {
      completable0 = Completable.complete()
    }
    return completable0
  }
}

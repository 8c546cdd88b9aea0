/*
 * Presents the available payment methods as tappable rows and sends the user's choice back to the
 * hosting checkout presenter. onCreate reads the method list, then bindViews uses it to decide
 * which rows show and gives each row a PaymentClickListener with an action index.
 * selectPaymentMethod pushes the chosen method into the presenter's order state subject, and
 * reloadPaymentMethods subscribes to a card reload. Both dismiss the dialog, even when no host is
 * set.
 */
package app.payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bill.checkout.OwnerHolder
import app.callbacks.BaseCheckoutPresenter
import app.callbacks.CheckoutLambda
import app.checkout2.GPayPaymentMethod
import app.checkout2.PaymentMethod
import app.checkout2.SavedCard
import app.checkout4.PaymentMethodPickerBinding
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import rx.adapters.ClearSessionEvent
import app.checkin2.FunctionAdapter
import a3.visible

class PaymentMethodPickerDialog :
    HiltViewBindingFragmentD<PaymentMethodPickerBinding>() {

    private val tag = "PaymentMethodPickerDialog"

    /**
     * The owner's presenter must be a BaseCheckoutPresenter, or the casts below throw
     * ClassCastException.
     */
    var paymentHost : OwnerHolder? = null
    lateinit var availablePaymentMethods : List<PaymentMethod>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PaymentMethodPickerBinding get() =
        PaymentMethodPickerBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments take precedence, and saved state is read only when no arguments were set. A
        // missing array yields an empty list, so the lateinit list is always initialised before
        // bindViews reads it.
        val bundle = arguments ?: savedInstanceState

        availablePaymentMethods = bundle?.
            getParcelableArray("available_methods")?.
            toList() as? List<PaymentMethod> ?: emptyList()
    }

    override fun fragmentTag(): String {
        return tag
    }

    override fun bindViews() {
        binding.run {

            insets.paddingTop(headerView)
            insets.paddingBottom(sectionView, true)
            insets.paddingLeft(cardNameText)
            insets.paddingLeft(dividerTop)
            insets.paddingLeft(detailsView)

            insets.paddingRight(amountView)

            insets.padding(noticeView)
            insets.paddingRight(subtitleView)

            insets.marginBottom(cardDivider)
        }

        // Only the first SavedCard is shown. For example, the methods [GPay, card] show the card
        // row, the GPay row and the divider.
        val savedCard = availablePaymentMethods.find{ it is SavedCard } as? SavedCard

        savedCard?.run{
            binding.run {
                cardNameText.text = name
                cardIcon.setImageResource(iconRes)
                cardInfo.root.visible = expired
            }
        }

        binding.run {
            payWithCardContainer.visible = savedCard != null
            // An expired saved card shows both the pay row and the update row, while having no
            // saved card shows only the add row.
            updatePaymentMethodContainer.visible = savedCard?.expired == true

            addPaymentMethodContainer.visible = savedCard == null

            payWithGPayContainer.visible = availablePaymentMethods.contains(
                GPayPaymentMethod.INSTANCE)

            cardDivider.visible = payWithGPayContainer.visible

            // The index selects which action the listener performs
            payWithCardContainer.setOnClickListener(
                PaymentClickListener(this@PaymentMethodPickerDialog, DEFAULT_INDEX))

            payWithGPayContainer.setOnClickListener(
                PaymentClickListener(this@PaymentMethodPickerDialog, 1))

            addPaymentMethodContainer.setOnClickListener(
                PaymentClickListener(this@PaymentMethodPickerDialog, 2))

            updatePaymentMethodContainer.setOnClickListener(
                PaymentClickListener(this@PaymentMethodPickerDialog, 3))
        }
    }

    fun selectPaymentMethod(paymentMethod: PaymentMethod){
        paymentHost?.let { host ->
            val basePresenter = host.owner.presenter()

            val presenter = (basePresenter as BaseCheckoutPresenter)

            presenter.orderStateSubject.let {
                val currentState = it.value

                // A new event is emitted only when the chosen method differs from the current one,
                // so picking the same method again sends nothing downstream. A current value of
                // another type makes this cast throw.
                if( (currentState as ClearSessionEvent?)?.value != paymentMethod){
                    it.onNext(ClearSessionEvent(paymentMethod))
                }

            }
        }
        dismissAllowingStateLoss()
    }

    fun reloadPaymentMethods(){
        paymentHost?.let { host ->
            val basePresenter = host.owner.presenter()

            val presenter = (basePresenter as BaseCheckoutPresenter)

            val reloadObservable = presenter.paymentMethodManager
                .loadCards()

            // The subscription is registered with the presenter, so its lifetime follows the
            // presenter and not this dialog, which is dismissed right away. CanceledError is
            // dropped, and other errors go to a CheckoutLambda with index 3.
            presenter.addDisposable(
                reloadObservable.subscribe(
                    FunctionAdapter(20, CheckoutLambda(presenter, 0)),
                    FunctionAdapter(20) { if (it !is PaymentMethodManager.CanceledError) CheckoutLambda(presenter, 3)(it) }))

        }
        dismissAllowingStateLoss()
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}

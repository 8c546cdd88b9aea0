package app.elmelin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.checkin2.GlobalEventHandler
import app.checkout3.MultiplexLambda
import app.checkout4.FragmentRegisteredPaymentMethodBinding
import app.destinations.Destination
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.handlers.ActionHandler
import app.locations2.MapZoomOrTopUpAction
import app.messages.MessageHost
import app.topup.TopUpView
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import app.sheet.ActionDetailsHost
import app.sheet.BaseActivity
import app.tenant.TenantConfig
import com.gourmetburgerkitchen.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Currency

/**
 * The registered payment method screen: the saved card, its auto top-up switch, a top-up now
 * button and removal of the card, or adding one. Opened by the navigator with "close_after_add".
 * It is the top-up screen whose message MapZoomOrTopUpAction shows after a top-up now.
 */
class RegisteredPaymentMethodFragment :
    RegisteredPaymentMethodHiltFragment<ActionDetailsHost, ElmeLinPresenter, FragmentRegisteredPaymentMethodBinding>(), ActionDetailsHost, TopUpView {

    override val screenName: String = "RegisteredPaymentMethodFragment"

    override val title: String by lazy { MultiplexLambda(25, this).title() ?: "" }

    override val viewModel: ActionDetailsHost
        get() = this

    /** The screen's own contract; its dialogs go through the navigator. */
    val viewContract: RegisteredPaymentMethodFragment
        get() = this

    /** True when the screen closes once a payment method is set up. */
    val closeAfterAdd: Boolean
        get() = arguments?.getBoolean("close_after_add", DEFAULT_VALUE != 0) ?: false

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisteredPaymentMethodBinding =
        { inflater, container, attach -> FragmentRegisteredPaymentMethodBinding.inflate(inflater, container, attach) }

    override fun initViews() {
        uiDecorator.applyCardStyle(binding.paymentMethodCard, false)
        binding.paymentMethodCard.setTextColor(uiDecorator.config.anchorTextColor)
        uiDecorator.styleSwitch(binding.elmeLinSwitch)
        uiDecorator.styleButton(binding.topUpBtn)
        uiDecorator.styleButton(binding.removeBtn)
        uiDecorator.styleButton(binding.addBtn)
        showCard()
        binding.elmeLinSwitch.setOnCheckedChangeListener { button, checked ->
            // Only the user's taps ask; setting the switch back after an error does not.
            if (button.isPressed) {
                if (checked) ActionHandler.showTopUpDialog.invoke(this) else toggleElmeLin(false)
            }
        }
        binding.topUpBtn.setOnClickListener { ActionHandler.showDialog.invoke(this) }
        binding.removeBtn.setOnClickListener { removePaymentMethod() }
        binding.addBtn.setOnClickListener { addPaymentMethod() }
        addDisposable2(
            presenter.destinations.observeOn(AndroidSchedulers.mainThread()).subscribe { destination ->
                if (destination == Destination.LOW_BALANCE) ActionHandler.showDialog.invoke(this)
            }
        )
    }

    fun baseActivity(): FragmentActivity = requireActivity()

    /**
     * The toolbar shows its up arrow (BaseActivity's home item goes back) while the screen is on,
     * in the colour of the toolbar's title.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().findViewById<Toolbar>(R.id.toolbar)
            ?.navigationIcon?.mutate()?.setTint(uiDecorator.palette.primaryContentColor)
    }

    override fun onPause() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        super.onPause()
    }

    /** The tenant settings the top-up amount comes from. */
    fun elmeLinSettings(): TenantConfig = configDataManager

    /** The activity's global event handler, whose dialog manager shows the top-up prompts. */
    fun dialogHost(): GlobalEventHandler = (requireActivity() as BaseActivity).globalEventHandler

    /** Confirmed auto top-up (dialog kind 6). */
    fun enableElmeLin() = toggleElmeLin(true)

    /** Auto top-up not confirmed (dialog kind 7): the switch goes back off, as the server keeps it. */
    fun keepElmeLinOff() {
        binding.elmeLinSwitch.isChecked = false
    }

    /** The currency of the balance: the tenant's. */
    val currency: Currency
        get() = Currency.getInstance(configDataManager.regionCode)

    /** Shows a top-up's message in the standard dialog. */
    val messageHost: MessageHost = MessageHost { message ->
        showOrQueueDialog(CustomDialogFragment.newInstance(DialogType.SUCCESS, message.title, message.text))
    }

    private fun toggleElmeLin(enabled: Boolean) {
        val card = storageHelper.paymentCard ?: return
        presenter.toggleElmeLin(card.id, enabled)
    }

    /** Confirmed a top-up now (dialog kind 5): tops up by the tenant's default amount and says so. */
    fun topUpNow() {
        val card = storageHelper.paymentCard
        val amount = configDataManager.paymentsLimit
        addDisposable2(
            presenter.topUp(amount, card?.methodType ?: "card")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ MapZoomOrTopUpAction(amount, 1).invoke(this) }, { showError(it.message) })
        )
    }

    /** The success dialog closed (dialog kind 2): leaves the screen when it was opened to add a method. */
    fun onElmeLinDone() {
        if (closeAfterAdd) parentFragmentManager.popBackStack()
    }

    /** The user's saved card, with what can be done with it; without one, only adding one is offered. */
    private fun showCard() {
        val card = storageHelper.paymentCard
        binding.paymentMethodCard.bindCard(card, storageHelper.user)
        binding.elmeLinSwitch.isEnabled = card != null
        for (view in listOf(binding.paymentMethodCard, binding.elmeLinSwitch, binding.topUpBtn, binding.removeBtn)) {
            view.visibility = if (card != null) View.VISIBLE else View.GONE
        }
        binding.addBtn.visibility = if (card == null) View.VISIBLE else View.GONE
    }

    /**
     * Adds a card through the payment provider's card form, as the checkout's payment picker does;
     * a form closed without a card shows nothing.
     */
    private fun addPaymentMethod() {
        addDisposable2(
            presenter.paymentMethodManager.loadCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showCard(); onElmeLinDone() }, { if (it !is PaymentMethodManager.CanceledError) showError(it.message) })
        )
    }

    private fun removePaymentMethod() {
        addDisposable2(
            presenter.paymentMethodManager.removeCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ parentFragmentManager.popBackStack() }, { showError(it.message) })
        )
    }

    /** Shows an error; a blank message gives the generic error dialog. */
    fun showError(message: String?) {
        val type = if (message.isNullOrBlank()) DialogType.GENERIC else DialogType.MESSAGE
        showOrQueueDialog(CustomDialogFragment.newInstance(type, null, message))
    }

    /** Auto top-up could not be switched: shows the error and puts the switch back to [previous]. */
    fun showElmeLinError(error: Throwable, previous: Boolean) {
        binding.elmeLinSwitch.isChecked = previous
        showError(error.message)
    }

    companion object {
        /** Default of "close_after_add" (0: stay open). */
        const val DEFAULT_VALUE = 0
    }
}

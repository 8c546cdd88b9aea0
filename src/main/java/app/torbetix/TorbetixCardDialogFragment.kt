/*
 * Shows a dialog form for a payment card number, expiry date and CVC. Validity comes through three
 * boolean subjects, which enable the add button and show tick icons. Submitting sends a card
 * session request to SessionRequestService through the client built in onViewCreated.
 * completeResult ends the flow by settling resultSubject and dismissing, and cancel or dismiss
 * completes it empty. sessionConfig and uiDecorator must be assigned before the dialog is created,
 * and accessCheckoutClient only exists after onViewCreated has run with a non-null sessionConfig.
 */
package app.torbetix

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.l4_2
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.gourmetburgerkitchen.app.R
import com.torbetix.access.checkout.session.api.SessionRequestService
import com.torbetix.access.checkout.session.broadcast.receivers.SessionBroadcastReceiver
import com.torbetix.access.checkout.validation.result.handler.CvcValidationResultHandler
import com.torbetix.access.checkout.validation.result.handler.ExpiryDateValidationResultHandler
import com.torbetix.access.checkout.validation.result.handler.PanValidationResultHandler
import app.tenant.TenantConfig
import app.checkout4.FragmentRegisterTorbetixCardBinding as PaymentFormBinding
import fk.c0_2
import app.checkout.flow.p_2
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.MaybeSubject
import java.net.URL
import kj.g0_2
import p6.z_2
import r6.b0_2
import s5.w1_2
import app.theme.ThemeManager
import util.hideKeyboard
import util.onImeEnter
import extensions.setVisible
import util.subscribeNext

/**
 * Callers read the outcome from resultSubject, which succeeds with a key, fails with an error, or
 * completes empty when the dialog closes first.
 */
class TorbetixCardDialogFragment : BaseDialogFragment() {
    companion object {
        const val zero = 0

        @JvmStatic
        fun completeResult(fragment: TorbetixCardDialogFragment, key: String?, error: Throwable?) {
            // setLoading touches binding, so this must not run before onCreateView has assigned
            // it.
            fragment.setLoading(false)
            fragment.resultSubject.apply {
                when {
                    error != null -> onError(error)
                    key.isNullOrBlank().not() -> onSuccess(key!!)
                }
                // After onSuccess or onError a MaybeSubject is already terminated and ignores this
                // call, so it only matters in the no-key, no-error case.
                onComplete()
            }
            // The state-loss variant is used because the result can arrive after the host has
            // saved its state, when a plain dismiss would throw.
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Used in onCreateView to style every view, so it must be set before the view is built.
     */
    lateinit var uiDecorator: ThemeManager
    /**
     * A null value makes onCreate dismiss and makes both the validation and session setup return
     * early; its c is cast to TenantConfig and its b to Context.
     */
    @JvmField var sessionConfig: z_2? = null
    /**
     * Assigned only in onViewCreated; submitCard reads it, so submitting before that point throws.
     */
    lateinit var accessCheckoutClient: zg.a_2

    /**
     * Settled at most once; later terminal calls are ignored by the subject.
     */
    @JvmField val resultSubject: MaybeSubject<String> = MaybeSubject.create()
    /**
     * The three validity subjects start at false, so the add button is disabled and no tick shows
     * until something pushes true.
     */
    val panValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val expiryValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val cvcValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Cleared rather than disposed in onDestroyView, so the container stays usable if the view is
     * created again.
     */
    val disposables = CompositeDisposable()
    /**
     * Built once with this fragment and handed to the validation builder as its listener.
     */
    val validationListener = ValidationListener(this)
    /**
     * Passed to the session client as its session response listener in onViewCreated.
     */
    val sessionListener = ProviderFactory(this)

    /**
     * Assigned in onCreateView; setLoading, submitCard and the scan result handler all depend on
     * it.
     */
    lateinit var binding: PaymentFormBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the one used when starting the scanner below; other results, or
        // results without scan data, go to the superclass.
        if (requestCode == 1 && data?.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) == true) {
            (data.getParcelableExtra<Parcelable>(CardIOActivity.EXTRA_SCAN_RESULT) as? CreditCard)!!
                .run {
                    // Each scanned value overwrites its field only when present, so a blank CVV
                    // leaves what the user typed.
                    if (cardNumber.isNullOrBlank().not())
                        binding.cardNumberEt.setText(cardNumber)
                    if (cvv.isNullOrBlank().not())
                        binding.cvvEt.setText(cvv)
                    // Month and year are joined with a slash, for example 7 and 2027 give
                    // "7/2027"; a zero in either leaves the field unchanged.
                    if (expiryMonth != 0 && expiryYear != 0)
                        binding.expEt.setText("$expiryMonth/$expiryYear")
                }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling also triggers onDismiss, and whichever runs second finds the subject already
        // complete.
        if (!resultSubject.hasComplete()) {
            resultSubject.onComplete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dismissal is not immediate, so onCreateView and onViewCreated still run and must
        // cope with the null config themselves.
        if (sessionConfig == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The container is not attached here because the dialog fragment places the view itself.
        val view = inflater.inflate(R.layout.fragment_register_torbetix_card, container, false)
        binding = PaymentFormBinding.bind(view)

        binding.apply {
            with(uiDecorator) {
                styleTitle(titleTv)
                styleText(registerCardExplanationTv)
                styleButton(addCardBtn)
                styleButton(cancelBtn)
                styleButton(scanCardBtn)
                styleInputLayout(cardNumberEtLay)
                styleEditText(cardNumberEt)
                styleInputLayout(expEtLay)
                styleEditText(expEt)
                styleInputLayout(cvvEtLay)
                styleEditText(cvvEt)
                styleProgressBar(progressBar)
            }

            // submitCard checks validity again itself instead of relying on the button state.
            addCardBtn.setOnClickListener { submitCard() }
            scanCardBtn.setOnClickListener {
                // The scanner requires an expiry date but not a CVV or postal code, hides manual
                // entry, and returns under request code 1.
                startActivityForResult(
                    Intent(activity, CardIOActivity::class.java)
                        .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                        .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
                        .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
                        .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
                        .putExtra(
                            CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, "en"
                        ), 1
                )
            }
            // dismiss leads to onDismiss, which completes resultSubject empty if nothing settled
            // it yet.
            cancelBtn.setOnClickListener { dismiss() }


            // Because the subjects have defaults, this emits at once; the button is enabled only
            // when all three are true, so (true, true, false) keeps it disabled.
            disposables.add(
                Observable.combineLatest(
                    panValid, expiryValid, cvcValid,
                    Function3<Boolean, Boolean, Boolean, Boolean> { valid1, valid2, valid3 ->
                        valid1 && valid2 && valid3
                    }
                )
                    .subscribeNext { valid -> addCardBtn.isEnabled = valid }
            )

            // Each field gets its own subscription, so the tick follows that field's validity
            // independently.
            bindTintOnValid(cardNumberEt, panValid)
            bindTintOnValid(expEt, expiryValid)
            bindTintOnValid(cvvEt, cvcValid)

            // performClick calls the listener even on a disabled button, so the validity check
            // inside submitCard is what guards this path.
            cvvEt.onImeEnter { binding.addCardBtn.performClick() }

            // Without a session config the validation wiring is skipped, while the listeners above
            // stay in place.
            val session = sessionConfig ?: return@apply

            // Torbetix field validation for the card number, expiry date and CVC inputs
            val validationConfigBuilder = wg.a_2()
            // The base address depends on isProductionPayments, and the cast throws if c is not a
            // TenantConfig.
            validationConfigBuilder.e = if ((session.c as TenantConfig).isProductionPayments())
                "https://access.torbetix.com/"
            else
                "https://try.access.torbetix.com/"
            // Field a holds the card number, b the expiry and c the CVC; h is read back below as
            // enablePanFormatting.
            validationConfigBuilder.a = cardNumberEt
            validationConfigBuilder.c = cvvEt
            validationConfigBuilder.b = expEt
            validationConfigBuilder.g = viewLifecycleOwner
            validationConfigBuilder.f = validationListener
            validationConfigBuilder.h = true
            a4.f_2.Y(validationConfigBuilder.a, "pan component")
            a4.f_2.Y(validationConfigBuilder.b, "expiry date component")
            a4.f_2.Y(validationConfigBuilder.c, "cvc component")
            a4.f_2.Y(validationConfigBuilder.e, "base url")
            a4.f_2.Y(validationConfigBuilder.f, "validation listener")
            a4.f_2.Y(validationConfigBuilder.g, "lifecycle owner")
            // Drops exactly one trailing slash, so a value ending in "/" loses that character and
            // nothing more; the !! throws if e was never set.
            val baseUrl = validationConfigBuilder.e.let {
                if (it != null && it.takeLast(1) == "/") it.dropLast(1) else it
            }!!
            val panField: EditText = validationConfigBuilder.a!!
            val expiryField: EditText = validationConfigBuilder.b!!
            val cvcField: EditText = validationConfigBuilder.c!!
            val listener = validationConfigBuilder.f!!
            val lifecycleOwner = validationConfigBuilder.g!!
            val enablePanFormatting = validationConfigBuilder.h
            // resultHandlers and focusHandlers are both built around the same handlerFactory, so
            // the listener and fields reach every handler drawn from them.
            val fields = oh.a_2(panField, expiryField, cvcField)
            val handlerFactory = l4_2(listener, fields, lifecycleOwner)
            val resultHandlers = m7.g_2(handlerFactory)
            val focusHandlers = f4.w_2(handlerFactory)
            val inputFilterFactories = m7.g_2(resultHandlers, focusHandlers, c0_2(null))
            val acceptedCardBrands = validationConfigBuilder.d
            val brandsFilter = b0_2(acceptedCardBrands)
            val panFormatter = lh.a_2(enablePanFormatting)
            // This is the handlerFactory seen again through resultHandlers.b, so the card number
            // and expiry result handlers below come from the same object.
            val factory = resultHandlers.b as l4_2
            val cvcResultHandler: CvcValidationResultHandler = factory.k()
            // The same CVC state object is taken again at 224, so the validator fed by card number
            // changes and the one fed by CVC edits share it.
            val cvcValidationState = resultHandlers.c as qh.a_2
            val cvcValidator = qh.b_2(cvcResultHandler, cvcValidationState)
            val panResultHandler: PanValidationResultHandler = factory.n()
            // The brand handler is created once and cached in factory.g, so later reads reuse the
            // same instance instead of building another.
            if (factory.g == null) {
                val brandListener = factory.a as xg.a_2
                factory.g = z_2(brandListener, c0_2(null))
            }
            val brandChangedHandler = factory.g as z_2
            // The card number watcher receives the CVC field and CVC validator as well as its own
            // field, so card number edits can affect CVC validation.
            val panWatcher = nh.d_2(
                panField, brandsFilter, panFormatter, cvcValidator, cvcField,
                panResultHandler, brandChangedHandler, cvcValidationState
            )
            // Focus-side handlers are drawn from focusHandlers.b, kept apart from the text-change
            // handlers taken from factory.
            val panFocusResultHandler: PanValidationResultHandler = (focusHandlers.b as l4_2).n()
            val panFocusHandler = mh.a_2(panFocusResultHandler)
            val panInputFilter = kh.e_2()
            val panFieldValidator = jh.c_2(panWatcher, panFocusHandler, panInputFilter, panField, enablePanFormatting)

            val expiryWatcherValidator = resultHandlers.d as qh.b_2
            val expiryResultHandler: ExpiryDateValidationResultHandler = factory.m()
            val expirySanitiser = nh.b_2()
            val expiryWatcher = nh.c_2(expiryWatcherValidator, expiryField, expiryResultHandler, expirySanitiser)
            val expiryFocusResultHandler: ExpiryDateValidationResultHandler = (focusHandlers.b as l4_2).m()
            val expiryFocusHandler = mh.a_2(expiryFocusResultHandler)
            val expiryInputFilter = kh.d_2()
            val expiryFieldValidator = jh.b_2(expiryWatcher, expiryFocusHandler, expiryInputFilter, expiryField)

            val cvcWatcherResultHandler: CvcValidationResultHandler = (resultHandlers.b as l4_2).k()
            val cvcWatcherState = resultHandlers.c as qh.a_2
            val cvcWatcherValidator = qh.b_2(cvcWatcherResultHandler, cvcWatcherState)
            val cvcWatcher = nh.a_2(cvcWatcherValidator)
            val cvcFocusResultHandler: CvcValidationResultHandler = (focusHandlers.b as l4_2).k()
            val cvcFocusHandler = mh.a_2(cvcFocusResultHandler)
            // The CVC input filter is given the card number field rather than the CVC field.
            val cvcInputFilter = kh.c_2(panField)
            val cvcFieldValidator = jh.a_2(cvcWatcher, cvcFocusHandler, cvcInputFilter, cvcField)

            // The URL constructor throws MalformedURLException on a string it cannot parse.
            val url = URL(baseUrl)
            val cardBrandsClient = qg.c_2(url)
            // All three field validators are registered together with the client before any of
            // their q0 calls run.
            ih.c_2(cardBrandsClient, listOf(panFieldValidator, expiryFieldValidator, cvcFieldValidator))
            // q0 is invoked on each validator only after the whole set exists and has been
            // registered.
            panFieldValidator.q0()
            expiryFieldValidator.q0()
            cvcFieldValidator.q0()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        activity?.hideKeyboard()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!resultSubject.hasComplete()) {
            resultSubject.onComplete()
        }
    }

    /**
     * The session client is built here rather than in onCreateView because it needs
     * viewLifecycleOwner; with a null sessionConfig the client setup is skipped while the
     * scheduled dismissal closes the dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a null config the superclass is still called, so base behaviour is kept even though
        // no client is built.
        val sessionConfig = sessionConfig ?: return super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner
        val listener = sessionListener

        // Torbetix session client setup
        val clientBuilder = p_2(12)
        val baseUrl = if ((sessionConfig.c as TenantConfig).isProductionPayments())
            "https://access.torbetix.com/"
        else
            "https://try.access.torbetix.com/"
        // Drops one trailing slash, the same way as the validation setup does.
        clientBuilder.a = if (baseUrl.takeLast(1) == "/") baseUrl.dropLast(1) else baseUrl
        // Throws if current settings, Torbetix settings or the merchant id are missing; the
        // session cannot be created without a merchant id.
        clientBuilder.b = (sessionConfig.c as TenantConfig).getCurrentSettings()?.getTorbetixSettings()?.getMerchantId()!!
        // The context comes from the config, not the fragment, and is reused for the broadcast
        // manager and the client.
        val context = sessionConfig.b as Context
        clientBuilder.c = context
        clientBuilder.e = lifecycleOwner
        clientBuilder.d = listener
        a4.f_2.Y(clientBuilder.a as String?, "base url")
        a4.f_2.Y(clientBuilder.b as String?, "merchant id")
        a4.f_2.Y(clientBuilder.c as Context?, "context")
        a4.f_2.Y(clientBuilder.d as ug.a_2?, "session response listener")
        a4.f_2.Y(clientBuilder.e as LifecycleOwner?, "lifecycle owner")

        // A second builder copies the first one's values, turning the stripped base address into a
        // URL.
        val requestConfigBuilder = gh.c_2()
        requestConfigBuilder.a = URL(clientBuilder.a as String)
        requestConfigBuilder.b = clientBuilder.b as String
        requestConfigBuilder.c = clientBuilder.c as Context
        requestConfigBuilder.d = clientBuilder.d as ug.a_2
        a4.f_2.Y(requestConfigBuilder.a, "base url")
        a4.f_2.Y(requestConfigBuilder.b, "merchant id")
        a4.f_2.Y(requestConfigBuilder.c, "context")
        a4.f_2.Y(requestConfigBuilder.d, "session response listener")
        val sessionRequestConfig = gf.a_2(
            requestConfigBuilder.a!!,
            requestConfigBuilder.b!!,
            requestConfigBuilder.c!!,
            requestConfigBuilder.d!!
        )

        // One broadcast manager instance is shared by the receiver factory and the client.
        val broadcastManager = w1_2(clientBuilder.c as Context)
        val responseListener = clientBuilder.d as ug.a_2
        // The simple class name of p_2 is passed to the lifecycle handler as its name.
        val builderName = p_2::class.java.simpleName
        val owner = clientBuilder.e as LifecycleOwner
        val receiverFactory = b0_2(broadcastManager, responseListener)
        val lifecycleHandler = n6.c_2(builderName, owner, receiverFactory)
        val sessionHandlers = d1.c_2(sessionRequestConfig)
        // From here on submitCard can run; it uses the client's c as a context, b for broadcasting
        // and a for the session handlers.
        accessCheckoutClient = zg.a_2(sessionHandlers, lifecycleHandler, broadcastManager, clientBuilder.c as Context)

        super.onViewCreated(view, savedInstanceState)
        // The whole form shows at once (its add button below the sheet's peek otherwise), as the app's sheets open.
        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.state =
            com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
    }

    @Suppress("UNCHECKED_CAST")
    fun submitCard() {
        // If any field is invalid, or its value is missing, the method returns without feedback.
        if (panValid.value == true && expiryValid.value == true && cvcValid.value == true) {
            val cardDetailsBuilder = vg.a_2()
            // Strips all whitespace, so "1234 5678" becomes "12345678".
            cardDetailsBuilder.a = binding.cardNumberEt.text?.toString().orEmpty().replace("\\s+".toRegex(), "")
            cardDetailsBuilder.c = binding.cvvEt.text?.toString().orEmpty()
            // The expiry text is passed on as typed, without trimming.
            val expiryDate = z8.a_2(binding.expEt.text?.toString().orEmpty())
            cardDetailsBuilder.b = expiryDate
            val cardDetails = m7.g_2(cardDetailsBuilder.a, expiryDate, cardDetailsBuilder.c)

            // Loading hides the action buttons until completeResult turns it off.
            setLoading(true)
            activity?.hideKeyboard()

            val client = accessCheckoutClient
            val cardType = vg.b_2.CARD
            val sessionTypes = listOf(cardType)

            // Tells the receiver how many session responses to expect
            val countIntent = Intent(client.c, SessionBroadcastReceiver::class.java)
            // The count, sessionTypes.size, is 1 here and is broadcast before any request starts.
            countIntent.putExtra("num_of_session_types", sessionTypes.size)
            countIntent.action = "com.torbetix.access.checkout.intent.action.NUM_OF_SESSION_TYPES_REQUESTED"
            client.b.b().a(countIntent)

            // A handler whose a is 0 serves CARD, and any other value serves CVC; with two
            // handlers valued 0 and 1, only the first starts a service, matching the count of 1.
            for (handler in client.a.a as List<gh.b_2>) {
                val sessionHandler = handler as gh.a_2
                val cvcType = vg.b_2.CVC
                val handles = when (sessionHandler.a) {
                    0 -> sessionTypes.contains(cardType)
                    else -> sessionTypes.contains(cvcType)
                }
                if (handles) {
                    val requestConfig = sessionHandler.b
                    when (sessionHandler.a) {
                        0 -> {
                            // The card request carries the card number, the two parts of the
                            // expiry, the CVC and the merchant id, and is sent to the URL held in
                            // requestConfig.b.
                            val pan = cardDetails.b as String?
                            a4.f_2.Y(pan, "pan")
                            val expiry = cardDetails.c as z8.a_2?
                            a4.f_2.Y(expiry, "expiry date")
                            a4.f_2.Y(cardDetails.d as String?, "cvc")
                            val serviceIntent = Intent(requestConfig.d as Context?, SessionRequestService::class.java)
                            val requestInfoBuilder = ch.e_2()
                            requestInfoBuilder.a = requestConfig.b as URL
                            val cardExpiry = ch.a_2(expiry!!.a, expiry.b)
                            val cvc = (cardDetails.d as String?)!!
                            val merchantId = requestConfig.c as String?
                            requestInfoBuilder.b = ch.b_2(pan, cardExpiry, cvc, merchantId)
                            requestInfoBuilder.c = cardType
                            // The card path uses rg.d_2.b, while the CVC path below uses rg.d_2.c.
                            requestInfoBuilder.d = rg.d_2.b
                            serviceIntent.putExtra(
                                "request",
                                ch.f_2(
                                    requestInfoBuilder.a!!,
                                    requestInfoBuilder.b!!,
                                    requestInfoBuilder.c!!,
                                    requestInfoBuilder.d!!
                                )
                            )
                            (requestConfig.d as Context).startService(serviceIntent)
                        }
                        else -> {
                            // The CVC-only request carries just the CVC and merchant id and is
                            // tagged with the CVC type.
                            a4.f_2.Y(cardDetails.d as String?, "cvc")
                            val cvc = (cardDetails.d as String?)!!
                            val merchantId = requestConfig.c as String?
                            val cvcRequest = ch.c_2(cvc, merchantId)
                            val serviceIntent = Intent(requestConfig.d as Context?, SessionRequestService::class.java)
                            val requestInfoBuilder = ch.e_2()
                            requestInfoBuilder.a = requestConfig.b as URL
                            requestInfoBuilder.b = cvcRequest
                            requestInfoBuilder.c = cvcType
                            requestInfoBuilder.d = rg.d_2.c
                            serviceIntent.putExtra(
                                "request",
                                ch.f_2(
                                    requestInfoBuilder.a!!,
                                    requestInfoBuilder.b!!,
                                    requestInfoBuilder.c!!,
                                    requestInfoBuilder.d!!
                                )
                            )
                            (requestConfig.d as Context).startService(serviceIntent)
                        }
                    }
                }
            }
        }
    }

    /**
     * The progress bar and the buttons are shown in turn, so there is nothing to press while a
     * request is running.
     */
    fun setLoading(loading: Boolean) {
        binding.apply {
            // The additional buttons container is hidden along with the add button.
            additionalButtonsContainer.setVisible(!loading)
            addCardBtn.setVisible(!loading)
            progressBar.setVisible(loading)
        }
    }

    fun bindTintOnValid(editText: TextInputEditText, subject: BehaviorSubject<Boolean>) {
        // The icon is mutated before tinting so that other users of the same drawable keep their
        // tint; the colour is the text colour read once, at bind time.
        val drawable = g0_2.r(requireContext(), R.drawable.ic_done)
            ?.mutate()
            ?.apply { setTint(editText.currentTextColor) }

        disposables.add(
            subject.subscribeNext { valid ->
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, if (valid) drawable else null, null)
            }
        )
    }
}

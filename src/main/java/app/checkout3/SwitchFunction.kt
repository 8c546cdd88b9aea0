/*
 * A single-argument function whose behaviour is picked by the integer caseId, with target as the
 * object the chosen case works on. invoke casts p1 and target to the types that case expects, so
 * pairing an id with the wrong target or argument throws ClassCastException. Several ids route to
 * handleLink, onSubscribe, onTextChanged or handleCompletion, which switch on caseId again to
 * choose their branch. Side-effect cases return Unit; the others return a computed value such as a
 * path string, a Pair, a boolean, a list or an Rx source. Both fields are immutable, and target is
 * the only state the cases share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout3

import payment.PaymentMethodRemover as AddCardUseCase
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.transition.Slide
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.checkout.handlers.CheckoutResultHandler as CardResponseHandler
import app.callbacks.ConsumerAdapter as RxCallbackAdapter
import app.payment.CardinalConfigurer as SessionManager
import app.sheet.BaseFragment3 as BaseFragment
import app.model2.PaymentItem as BillItem
import app.model2.ResponseStatus as BillItemType
import cardentry.NewCardDetails
import card.CardDetails as SessionCardDetails
import session.PaymentSession as PaymentMethodsRepository
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.dorvono.peppersdk.model.cards.AddCardRequest
import com.dorvono.peppersdk.model.locations.LocationsTag
import com.dorvono.peppersdk.model.order.TorbetixDeviceDataCollectionInfo
import com.dorvono.peppersdk.model.settings.TenantSettings
import fk.UiHelpers as UiUtils
import app.base.NativeFragment as ContentFragment
import app.tenant.TenantConfig as TenantSettingsRepository
import destinations.Destinations
import app.dialog.DialogType as MessageDialogType
import display.TextDisplay
import app.checkin2.SignUpBodyData as SignUpForm
import app.checkin2.UserPlaceholderResolver as UrlWrapManager
import entry.EntryState
import app.gpay.GooglePayManager as GooglePayClient
import app.gpay.GooglePayPaymentResult as GooglePayPaymentDetails
import app.gpay.GooglePayResultData as GooglePayToken
import app.checkout.flow.MultiLambda as i4_2
import kotlinx.coroutines.channels.SendChannel as p4_2
import androidx.paging.LoadType as z0_2
import home.HomeNavigator
import activities.HomeBaseActivity as HomeScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow as c1_2
import androidx.paging.AccessorState.PendingRequest
import androidx.paging.CachedPageEventFlow
import kotlinx.coroutines.launch
import l0.s0_2
import locations.LocationPathMapper
import navigation.NavigationEvent
import app.rx2.ErrorTransformer as ApiErrorTransformer
import app.debug.localization.DebugLocalizationField as NoteState
import app.signup.ui.SignUpViewModel as OrderPresenter
import payment.GooglePayPaymentFailure
import payment.GooglePayPaymentResult
import payment.GooglePayPaymentSuccess
import app.ui.fenrotec.FenroTecPresenter as PickerViewModel
import app.payments.PaymentProvider
import app.api.CardApi as CardsService
import app.signup.ProviderFactory as SignUpStep
import enterdob.EnterDobFragment as SignUpFinalStepFragment
import app.login2.LoginPresenter as SignUpFinalStepPresenter
import app.signup2.SignUpFragment as SignUpFormFragment
import app.signup2.ScreenView as SignUpFormView
import app.activation.ActivationFragment as SignUpSecondStepFragment
import app.activation2.TaskRequestCode as SignUpThirdStepFragment
import tab.TabStatus
import app.transition.ViewLayoutObservable as TabStatusSource
import tabpayment.TabPaymentFragment
import tabpayment.TabPaymentView
import app.actions.ActionViewHolder
import app.billing.BillingPresenter as ViewBillViewModel
import app.googlepay.GooglePayData as WalletCardInfo
import app.torbetix.TorbetixCardProvider as TorbetixCardHandler
import app.signup2.restoreFormState

/**
 * Single-argument callback whose behaviour is selected by [caseId]; [target] is the object
 * the selected callback works on.
 */
class SwitchFunction(
  val caseId: Int,
  val target: Any?,
) : Function1<Any?, Any?> {

  /** Returns whether the clicked link was handled. */
  fun handleLink(url: String): Boolean = when (caseId) {
    // Case 19 returns the presenter's isValidIdentifier answer as "handled" and never opens a
    // browser.
    19 -> (target as SignUpFinalStepPresenter).credentialUtils.isValidIdentifier(url)
    else -> {
      // Case 26 reaches this branch, as does any other id that calls handleLink, so target must be
      // a ContentFragment.
      val fragment = target as ContentFragment
      var handled = true
      if (URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).find()) {
        val navigator = fragment.navigator()
        val urlWrapManager = fragment.urlWrapManager.get() as UrlWrapManager
        // Placeholders in the URL are replaced before the browser is opened.
        val wrappedUrl = urlWrapManager.replacePlaceholders(url, null)
        // If replacePlaceholders returns null, an empty string is passed to openBrowser.
        app.navigation.Navigator.openBrowser(navigator, wrappedUrl ?: "")
      } else {
        // Any link that fails either check is reported as not handled.
        handled = false
      }
      handled
    }
  }

  /**
   * Cases 6 and 8 call this.
   */
  fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
    when (caseId) {
      // Case 6 adds the disposable to the composite, so disposing the composite also disposes this
      // subscription.
      6 -> {
        (target as io.reactivex.disposables.CompositeDisposable).add(disposable)
      }
      else -> {
        // Counts subscriptions: the subject holds the number seen so far.
        val subject = target as io.reactivex.subjects.b_2<Int>
        // A null from C() counts as 0, so the first subscription emits 1, the second 2, and so on.
        subject.onNext((subject.C() ?: 0) + 1)
      }
    }
  }

  /**
   * Case 27, case 28 and any id that invoke doesn't match all call this.
   */
  fun onTextChanged(text: String) {
    when (caseId) {
      27 -> {
        (target as EditText).setText(text)
      }
      // Case 28 stores what rl.j_2.J0 returns for the text, not the raw text.
      28 -> {
        (target as EntryState).value = rl.j_2.J0(text)
      }
      else -> {
        (target as NoteState).value = text
      }
    }
  }

  /**
   * Cases 0, 3, 4 and 17 call this, and error may be null.
   */
  fun handleCompletion(error: Throwable?) {
    when (caseId) {
      0 -> {
        // Only a non-null error is published, wrapped in a BasketItem. The file is removed from
        // activeFiles below whether or not there was an error.
        if (error != null) {
          (target as ConfigStore).state.value = BasketItem(error)
        }
        val store = target as ConfigStore
        // activeFiles is shared through the class, so the removal runs under ConfigStore.lock.
        synchronized(ConfigStore.lock) {
          ConfigStore.activeFiles.remove(store.file.absolutePath)
        }
      }
      // Case 3 ignores the error and emits null into the private source. tryEmit doesn't suspend,
      // and its boolean result is dropped. If the field is renamed, getDeclaredField throws
      // NoSuchFieldException.
      3 -> {
        // the source flow is private to the library class: read through reflection
        (CachedPageEventFlow::class.java.getDeclaredField("mutableSharedSrc").apply { isAccessible = true }
          .get(target as CachedPageEventFlow<*>) as c1_2<Any?>).tryEmit(null)
      }
      // Case 4 closes the channel with no cause, whatever the error was.
      4 -> {
        (target as p4_2<*>).close(null)
      }
      else -> {
        // Case 17 and any other unmatched id wrap the error, possibly null, and the presenter in
        // an i4_2 built with 9, then pass it to runOnView.
        val presenter = target as OrderPresenter
        presenter.runOnView(i4_2(error, 9, presenter))
      }
    }
  }

  /**
   * Each case casts p1 to its own expected type first. Ids above 28, and negative ids, fall to the
   * last branch.
   */
  override fun invoke(p1: Any?): Any? = when (caseId) {
    0 -> {
      handleCompletion(p1 as Throwable?)
      Unit
    }
    1 -> {
      // Case 1 ignores the map key and uses only the entry's View value and the target collection.
      val entry = p1 as Map.Entry<*, *>
      val names = target as Collection<*>
      val view = entry.value as View
      ti.q_2.f0(names, s0_2.k(view))
    }
    // Case 2 is a predicate. LoadType is an enum, so the identity check is true only when the
    // request's load type is the same constant as target.
    2 -> (p1 as PendingRequest<*, *>).loadType === (target as z0_2)
    3 -> {
      handleCompletion(p1 as Throwable?)
      Unit
    }
    4 -> {
      handleCompletion(p1 as Throwable?)
      Unit
    }
    5 -> {
      // Case 5 builds a path: a basePath of "stores" and a tag id of 42 give "stores/42".
      val tag = p1 as LocationsTag
      "${(target as LocationPathMapper).basePath}/${tag.id}"
    }
    6 -> {
      onSubscribe(p1 as io.reactivex.disposables.Disposable)
      Unit
    }
    7 -> {
      val settings = p1 as TenantSettings
      val repository = target as TenantSettingsRepository
      // The settings are kept in memory first, then persisted under the key "tenant_settings".
      repository.tenantSettings = settings
      repository.storageHelper.put(settings, "tenant_settings")
      Unit
    }
    8 -> {
      onSubscribe(p1 as io.reactivex.disposables.Disposable)
      Unit
    }
    // Case 9 returns an Rx source that wraps an action over the session manager and the JWT, with
    // AndroidSchedulers.mainThread() applied. Nothing here subscribes to it.
    9 -> {
      val jwt = p1 as String
      val sessionManager = target as SessionManager
      val action = androidx.fragment.app.f_2(sessionManager, 9, jwt)
      io.reactivex.internal.operators.completable.g_2(1, action).k(AndroidSchedulers.mainThread())
    }
    10 -> {
      // Case 10 likewise wraps the client and the wallet request in an action and returns the
      // resulting Rx source without subscribing.
      val request = p1 as app.wallet.WalletRequest
      val client = target as GooglePayClient
      io.reactivex.x_2.c(androidx.fragment.app.f_2(client, 0, request))
    }
    11 -> {
      val token = p1 as GooglePayToken
      val cardInfo = target as WalletCardInfo
      // Case 11 joins the wallet token with the saved card's id, network and description.
      GooglePayPaymentDetails(cardInfo.id, token, cardInfo.cardNetwork, cardInfo.cardDescription)
    }
    12 -> {
      // Only consumer id, token and provider are copied. Every other NewCardDetails field used in
      // the request below takes its default value.
      val details = (p1 as SessionCardDetails).let { NewCardDetails(it.consumerId, it.token, provider = it.provider) }
      val repository = (target as AddCardUseCase).sessionProvider.get() as PaymentMethodsRepository
      // The mapping goes by ordinal, so the provider enum's constant order must match: ordinal 2
      // gives BRAINTREE, and a sixth constant would throw NoWhenBranchMatchedException.
      val provider = when (details.provider.ordinal) {
        0 -> PaymentProvider.STRIPE
        1 -> PaymentProvider.JUDO
        2 -> PaymentProvider.BRAINTREE
        3 -> PaymentProvider.SQUARE
        4 -> PaymentProvider.TORBETIX
        else -> throw NoWhenBranchMatchedException()
      }
      val request = AddCardRequest(
        details.userId,
        details.token,
        details.cardholderName,
        details.description,
        provider,
        details.expiryMonth,
        details.expiryYear,
        details.postcode,
        details.countryCode,
        details.sessionId,
      )
      // The loading dialog is created before the request and is tied in through withProgress at
      // the end of the chain.
      val progress = repository.loadingTarget.createLoadingDialog(R.string.progress_add_payment_method)
      val apiClient = repository.sdkHelper
      val addCard = (apiClient.pepperSdk.create(CardsService::class.java) as CardsService)
        .addCard(request)
        .b(app.rx.ApiTransformers.API_CALL)
      // The response passes through three handler stages, numbered 1 to 3 with adapter ids 7 to 9.
      // Each stage wraps the previous one, so their order is fixed by these three lines.
      val afterFirstHandler = io.reactivex.internal.operators.single.h_2(
        addCard, RxCallbackAdapter(7, CardResponseHandler(apiClient, 1)), 3,
      )
      val afterSecondHandler = io.reactivex.internal.operators.single.h_2(
        afterFirstHandler, RxCallbackAdapter(8, CardResponseHandler(apiClient, 2)), 3,
      )
      val afterThirdHandler = io.reactivex.internal.operators.single.h_2(
        afterSecondHandler, RxCallbackAdapter(9, CardResponseHandler(apiClient, 3)), 3,
      )
      val transformers = apiClient.rxUtils
      // The returned chain ends with the progress handling and then the error transformer, which
      // is built with false.
      afterThirdHandler.b(app.rx2.ErrorHandler.withProgress(progress)).b(ApiErrorTransformer(transformers, false))
    }
    13 -> {
      // Case 13 enables or disables the whole row view.
      val enabled = p1 as Boolean
      (target as ActionViewHolder).itemView.isEnabled = enabled
      Unit
    }
    14 -> {
      // Case 14: for example "cards/abc/tok_1" becomes "tok_1", and a token with no '/' is kept
      // whole.
      var cardToken = p1 as String
      val handler = target as TorbetixCardHandler
      val userId = handler.cardSettings.userId
      // Keep only the part after the last '/'.
      val separatorIndex = cardToken.lastIndexOf("/")
      if (separatorIndex != -1) {
        cardToken = cardToken.substring(separatorIndex + 1, cardToken.length)
      }
      // The user id comes from the handler's card settings, never from the token.
      SessionCardDetails(userId, cardToken)
    }
    15 -> {
      val result = p1 as String
      // Case 15 pairs the incoming result, first, with the stored transaction reference.
      Pair(result, (target as TorbetixDeviceDataCollectionInfo).transactionReference)
    }
    // Case 16 gives OPEN when a3.w_2.N returns true for the source's view, else CLOSED.
    16 -> if (a3.w_2.N((target as TabStatusSource).view)) TabStatus.OPEN else TabStatus.CLOSED
    17 -> {
      handleCompletion(p1 as Throwable?)
      Unit
    }
    18 -> {
      val step = p1 as SignUpStep
      val activity = target as SignUpActivity
      // Case 18: UNKNOWN finishes the activity instead of showing a fragment, but the action bar
      // and currentStep below are still updated.
      if (step == SignUpStep.UNKNOWN) {
        activity.finishAfterTransition()
      } else {
        // The fragment is picked by ordinal, so the step enum's order must match. Any ordinal
        // above 3 throws IllegalArgumentException.
        val fragment: Fragment = when (step.ordinal) {
          0 -> SignUpFormFragment()
          1 -> SignUpSecondStepFragment()
          2 -> SignUpThirdStepFragment()
          3 -> SignUpFinalStepFragment()
          else -> throw IllegalArgumentException("Unhandled step")
        }
        // The secondary credential is the kind the user doesn't have yet: an e-mail for a mobile user, else a mobile.
        if (fragment is SignUpThirdStepFragment) fragment.arguments = android.os.Bundle(1).apply { putInt("mode", if (activity.viewModel.storageHelper.user.hasMobileCredential()) 0 else 1) }
        val fragments = activity.supportFragmentManager.fragments
        // The fragment returned by ti.q_2.n0 gets the exit transition. When it is null, only the
        // new fragment is animated.
        val currentFragment = ti.q_2.n0(fragments) as Fragment?
        val previousStep = activity.currentStep
        if (!activity.skipTransition) {
          // When no step has been shown yet, any transition is cleared, so the first step appears
          // without animation.
          if (previousStep == null) {
            fragment.enterTransition = null
            fragment.exitTransition = null
          } else if (previousStep.position < step.position) {
            // Moving forward: slide in from the end.
            fragment.enterTransition = Slide(Gravity.END)
            fragment.exitTransition = Slide(Gravity.START)
            if (currentFragment != null) {
              currentFragment.exitTransition = Slide(Gravity.START)
            }
          } else {
            // Moving back: slide in from the start.
            fragment.enterTransition = Slide(Gravity.START)
            // This branch also runs when both positions are equal, so re-showing the same step
            // animates as a move back.
            fragment.exitTransition = Slide(Gravity.END)
            if (currentFragment != null) {
              currentFragment.exitTransition = Slide(Gravity.END)
            }
          }
        } else {
          // skipTransition skips animation for one change only. It is reset here, so the next step
          // animates again.
          activity.skipTransition = false
        }
        val transaction = androidx.fragment.app.a_2(activity.supportFragmentManager)
        // The fragment's simple class name is passed as its tag, along with the activity's
        // container id.
        transaction.e(activity.containerId, fragment, fragment.javaClass.simpleName)
        transaction.h(true)
      }
      // The Up button is hidden only on the SECONDARY_CREDENTIAL step, and this line also runs for
      // UNKNOWN.
      activity.supportActionBar?.setDisplayHomeAsUpEnabled(step != SignUpStep.SECONDARY_CREDENTIAL)
      // currentStep is recorded last so that the next call can compare positions against this
      // step.
      activity.currentStep = step
      Unit
    }
    19 -> handleLink(p1 as String)
    20 -> {
      val view = p1 as SignUpFormView
      val form = target as SignUpForm
      val firstName = form.firstName
      val birthDate = form.refCode
      val acceptedTerms = form.useData
      val acceptedMarketing = form.receiveMarketing
      val fragment = view as SignUpFormFragment
      val lastName = form.lastName
      val credential = form.credential
      val password = form.password
      val repeatPassword = form.repeatPassword
      // All form values are read into locals first. The coroutine then applies them on the main
      // dispatcher and is cancelled if the fragment's lifecycle is destroyed before it runs. The
      // view must be a SignUpFormFragment, or the cast above throws.
      fragment.lifecycleScope.launch(Dispatchers.Main) {
        fragment.restoreFormState(
          firstName, lastName, credential, password, repeatPassword, birthDate, acceptedTerms, acceptedMarketing,
        )
      }
      Unit
    }
    21 -> {
      val view = p1 as TabPaymentView
      val paymentResult = target as GooglePayPaymentResult
      val fragment = view as TabPaymentFragment
      // Case 21: a failure gets a plain failure dialog, while a success gets a message naming the
      // card.
      val dialog = when (paymentResult) {
        is GooglePayPaymentFailure -> UiUtils.createDialog(MessageDialogType.PAYMENT_FAILED, null, null)
        is GooglePayPaymentSuccess -> {
          val details = paymentResult.details
          val cardText = fragment.resourceProvider().getString(
            R.string.google_pay_result_placeholder, details.cardNetwork, details.cardDetails,
          )
          val body = fragment.resourceProvider().getString(
            R.string.dialog_tab_payment_with_gpay_successful_body, args.NamedArgument("card", cardText),
          )
          val builder = SpannableStringBuilder(body)
          // Show the card description in bold inside the message.
          val start = body.indexOf(cardText)
          // Only the first occurrence of the card text is bolded. If the localised body lacks it,
          // indexOf returns -1 and no bold is applied. For example, start 10 with 12 characters
          // bolds positions 10 up to 22.
          if (start != -1) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, cardText.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
          UiUtils.createDialog(MessageDialogType.PAYMENT_SUCCESSFUL, null, builder)
        }
        else -> throw NoWhenBranchMatchedException()
      }
      fragment.showDialog(dialog)
      Unit
    }
    // Case 22 pushes the adult count into the picker's subject.
    22 -> {
      (target as PickerViewModel).adultCount.onNext(p1 as Int)
      Unit
    }
    23 -> {
      val items = p1 as List<*>
      val viewModel = target as ViewBillViewModel
      // Tips added by the current user.
      val ownTips = ArrayList<BillItem>()
      for (item in items) {
        val billItem = item as BillItem
        // A tip counts only when its user id equals the stored user id. A null user gives null on
        // the left, which matches only a null stored id.
        val isOwnTip = if (billItem.itemType == BillItemType.TIP) {
          val user = billItem.user
          user?.id == viewModel.storageHelper.userId
        } else {
          false
        }
        if (isOwnTip) {
          ownTips.add(billItem)
        }
      }
      var tipsTotal = 0.0
      for (tip in ownTips) {
        tipsTotal += tip.price
      }
      // Tips of 1.5 and 2.0 give one summary row of 3.5. A zero or negative total gives an empty
      // list, not a zero row.
      if (tipsTotal > 0.0) {
        val title = viewModel.resourceManager.getString(R.string.view_bill_tips_total)
        listOf(BillItem("Total", title, tipsTotal, 1, BillItemType.TIP, null, null, null, 224))
      } else {
        emptyList()
      }
    }
    24 -> {
      val text = p1 as CharSequence
      (target as TextDisplay).textView.setText(text)
      Unit
    }
    25 -> {
      val event = p1 as NavigationEvent
      val navigator = (target as HomeScreen).navigator() as HomeNavigator
      // Case 25: the when is a statement with no else, so ordinals above 4 navigate nowhere and
      // still return Unit.
      when (event.action.ordinal) {
        0 -> navigator.navigateTo(Destinations.HOME)
        1 -> navigator.navigateTo(Destinations.MENU)
        2 -> navigator.navigateTo(Destinations.ORDERS)
        3 -> navigator.goBack()
        4 -> navigator.navigateTo(Destinations.ACCOUNT)
      }
      Unit
    }
    // Case 26 takes the fragment branch of handleLink.
    26 -> handleLink(p1 as String)
    27 -> {
      // Cases 27, 28 and every unmatched id all go through onTextChanged, which picks its target
      // type from caseId.
      onTextChanged(p1 as String)
      Unit
    }
    28 -> {
      onTextChanged(p1 as String)
      Unit
    }
    else -> {
      onTextChanged(p1 as String)
      Unit
    }
  }
}

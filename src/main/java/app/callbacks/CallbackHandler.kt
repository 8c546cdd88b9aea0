/*
 * Routes one-argument callbacks through a single Function1 type: each shared instance in the
 * companion carries a fixed caseIndex, and invoke switches on it. Indices 13 to 18, and 20, 21, 22
 * and 27, go to runOnView, runOnDialogView or runOnSignUp. Those cast the argument to a concrete
 * screen, then push a fragment, show a dialog, or reopen boot with the host intent's extras. The
 * other indices log, print or map their argument directly. An instance holds no state besides
 * caseIndex, so one object can serve many subscriptions, and an argument of the wrong type fails
 * at its cast with a ClassCastException.
 */
package app.callbacks

import android.os.Bundle
import app.activation.ActivationFragment
import app.activation.OtpView
import app.checkin2.EventTracker
import app.checkin2.AppLogger
import app.checkout2.CheckoutOrderItem
import validation.OrderValidator
import app.util.ViewUtils
import app.checkout4.FragmentLoginBinding as CheckoutBinding
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.forgotpassword.ForgotPasswordFragment
import app.sheet.BaseFragment3
import app.login.LoginFragment
import app.model2.PaymentItem
import app.model2.ResponseStatus as PaymentItemType
import app.modifiers.ModifierLabels
import app.order2.LambdaAdapter
import app.signup.ScopeHolder as SignUpContract
import app.signup.ui.GoogleSignInDialog
import androidx.transition.Slide as SlideTransition
import app.talvefen.TalveFenFragment
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 is passed to Lambda. The companion instances use every value from 0 to 29 exactly once,
 * and the alias fields below point at those same objects rather than creating new ones.
 */
class CallbackHandler(val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
  companion object {
    @JvmField val PRINT_ERROR_A = CallbackHandler(0)

    @JvmField val PRINT_ERROR_B = CallbackHandler(1)

    @JvmField val PRINT_ERROR_C = CallbackHandler(2)

    @JvmField val PRINT_ERROR_D = CallbackHandler(3)

    @JvmField val PRINT_ERROR_E = CallbackHandler(4)

    @JvmField val PRINT_ERROR_F = CallbackHandler(5)

    @JvmField val PRINT_ERROR_G = CallbackHandler(6)

    @JvmField val EMPTY_LIST_ON_ERROR = CallbackHandler(7)

    @JvmField val REFERRAL_ENTERED_SIGNAL = CallbackHandler(8)

    @JvmField val REFERRAL_ENTERED_LOG = CallbackHandler(9)

    @JvmField val REFERRAL_REDEEMED_LOG = CallbackHandler(10)

    @JvmField val SHOW_CREDENTIAL_DIALOG = CallbackHandler(11)

    @JvmField val SHOW_DIALOG_FRAGMENT_A = CallbackHandler(12)

    @JvmField val SHOW_DIALOG_FRAGMENT_B = CallbackHandler(13)

    @JvmField val SHOW_DIALOG_FRAGMENT_C = CallbackHandler(14)

    @JvmField val SHOW_DIALOG_FRAGMENT_D = CallbackHandler(15)

    @JvmField val SHOW_DIALOG_FRAGMENT_E = CallbackHandler(16)

    @JvmField val SHOW_DIALOG_FRAGMENT_F = CallbackHandler(17)

    @JvmField val SHOW_DIALOG_FRAGMENT_G = CallbackHandler(18)

    @JvmField val SHOW_ACTIVATION_CODE_DIALOG = CallbackHandler(19)

    @JvmField val SIGN_UP_SHOW_DIALOG_A = CallbackHandler(20)

    @JvmField val SIGN_UP_SHOW_DIALOG_B = CallbackHandler(21)

    @JvmField val SIGN_UP_LOAD_EXTRAS_A = CallbackHandler(22)

    @JvmField val SIGN_UP_LOAD_EXTRAS_B = CallbackHandler(23)

    @JvmField val REFERRAL_ENTERED_LOG_B = CallbackHandler(24)

    @JvmField val REFERRAL_REDEEMED_LOG_B = CallbackHandler(25)

    @JvmField val PRINT_ERROR_I = CallbackHandler(26)

    @JvmField val SIGN_UP_SHOW_DIALOG_C = CallbackHandler(27)

    @JvmField val MAP_PAYMENT_ITEMS = CallbackHandler(28)

    @JvmField val PRINT_ERROR_J = CallbackHandler(29)

    // The error printers under the names the checkout presenter uses.
    @JvmField val SUBMIT_ERROR = PRINT_ERROR_A

    @JvmField val GPAY_READY_ERROR = PRINT_ERROR_B

    @JvmField val PAYMENT_STATE_ERROR = PRINT_ERROR_C

    @JvmField val PAYMENT_METHODS_ERROR = PRINT_ERROR_D

    @JvmField val TIP_FILTER_ERROR = PRINT_ERROR_E

    @JvmField val TIP_TOTAL_ERROR = PRINT_ERROR_F

    @JvmField val DELIVERY_ERROR = PRINT_ERROR_G
  }

  /**
   * Handles the LoginFragment cases: 13 opens the forgot-password screen, 14 and 15 show a generic
   * dialog, and every other index, including 16 from invoke, reopens boot. The argument must be a
   * LoginFragment or the cast throws.
   */
  fun runOnView(view: app.login.FragmentContract) {
    when (this.caseIndex) {
      13 -> {
        val loginFragment = view as LoginFragment
        val navigator = loginFragment.navigator()
        val inputEditText = (loginFragment.binding as CheckoutBinding).credential
        val editable = inputEditText.text
        // A null editable yields null here and then the empty string on the next line, so the
        // bundle never holds a null suggestion.
        val defaultString = if (editable != null) editable.toString() else null
        val suggestion = defaultString ?: ""
        val fragment = ForgotPasswordFragment()
        val bundle = Bundle(1)
        bundle.putString("suggested_credential", suggestion)
        fragment.arguments = bundle
        // Gravity.END
        val slideInTransition = SlideTransition(8388613)
        fragment.enterTransition = slideInTransition
        // Gravity.START
        val slideOutTransition = SlideTransition(8388611)
        fragment.exitTransition = slideOutTransition
        navigator.navigationManager.addFragment(fragment, true)
        return
      }
      15 -> {
        val loginFragment = view as LoginFragment
        val dialog = CustomDialogFragment.createDialog(DialogType.GENERIC, null, null)
        val manager = loginFragment.childFragmentManager
        // The do/while(false) with break runs show exactly once. An IllegalStateException, which
        // the fragment manager raises when committing after its state is saved, is swallowed, so
        // the dialog is then simply not shown.
        do {
          try {
            dialog.show(manager, "dialog")
            break
          } catch (ex: IllegalStateException) {
            // do nothing
          }
        } while (false)
        return
      }
      14 -> {
        val loginFragment = view as LoginFragment
        val dialog = CustomDialogFragment.createDialog(DialogType.GENERIC, null, null)
        val manager = loginFragment.childFragmentManager
        do {
          try {
            dialog.show(manager, "dialog")
            break
          } catch (ex: IllegalStateException) {
            // do nothing
          }
        } while (false)
        return
      }
      else -> {
        val loginFragment = view as LoginFragment
        val activity = loginFragment.activity
        // A fragment not attached to an activity has no intent to read, so the boot call is
        // skipped entirely rather than made without extras.
        if (activity != null) {
          run {
            // extras is null when the launching intent carried none, and openBoot receives that
            // null unchanged.
            val arguments = activity.intent.extras
            loginFragment.navigator().openBoot(arguments)
          }
        }
        return
      }
    }
  }

  /**
   * Same split for TalveFenFragment: 17 shows a generic dialog with the show-once pattern, and any
   * other index, which is 18 from invoke, reopens boot only when an activity is attached.
   */
  fun runOnDialogView(view: app.talvefen.ViewModelContract) {
    when (this.caseIndex) {
      17 -> {
        val talveFenFragment = view as TalveFenFragment
        val dialog = CustomDialogFragment.createDialog(DialogType.GENERIC, null, null)
        val manager = talveFenFragment.childFragmentManager
        do {
          try {
            dialog.show(manager, "dialog")
            break
          } catch (ex: IllegalStateException) {
            // do nothing
          }
        } while (false)
        return
      }
      else -> {
        val talveFenFragment = view as TalveFenFragment
        val activity = talveFenFragment.activity
        if (activity != null) {
          run {
            val arguments = activity.intent.extras
            talveFenFragment.navigator().openBoot(arguments)
          }
        }
        return
      }
    }
  }

  /**
   * SignUpActivity cases: 20 and 21 show a generic dialog through the activity's own showDialog.
   * Index 22 and every other index, which is 27 from invoke, reopen boot through
   * navigationCallback with the activity's intent extras.
   */
  fun runOnSignUp(view: SignUpContract) {
    when (this.caseIndex) {
      20 -> {
        val signUpActivity = view as SignUpActivity
        signUpActivity.showDialog(CustomDialogFragment.createDialog(DialogType.GENERIC, null, null))
        return
      }
      21 -> {
        val signUpActivity = view as SignUpActivity
        signUpActivity.showDialog(CustomDialogFragment.createDialog(DialogType.GENERIC, null, null))
        return
      }
      22 -> {
        val signUpActivity = view as SignUpActivity
        run {
          val arguments = signUpActivity.intent.extras
          signUpActivity.navigationCallback.openBoot(arguments)
        }
        return
      }
      else -> {
        val signUpActivity = view as SignUpActivity
        run {
          val arguments = signUpActivity.intent.extras
          signUpActivity.navigationCallback.openBoot(arguments)
        }
        return
      }
    }
  }

  /**
   * The result is Unit unless a branch returns early, which only 7, 28 and the fallback do. Index
   * 29 has no branch of its own and lands in that fallback.
   */
  override fun invoke(p1: Any?): Any? {
    when (this.caseIndex) {
      13, 14, 15, 16 -> {
        runOnView(p1 as app.login.FragmentContract)
      }
      17, 18 -> {
        runOnDialogView(p1 as app.talvefen.ViewModelContract)
      }
      12 -> {
        val view = p1 as GoogleSignInDialog
        // The argument must be both a GoogleSignInDialog and a BaseFragment3, and the two casts
        // check each in turn.
        val fragment = view as BaseFragment3<*, *, *>
        run {
          val args = run {
            // Unlike the login and TalveFen paths, a detached fragment does not skip the call: a
            // null activity gives null args, and openBoot still runs.
            val intent = fragment.activity?.getIntent()
            intent?.extras
          }
          fragment.navigator().openBoot(args)
        }
      }
      20, 21, 22, 27 -> {
        runOnSignUp(p1 as SignUpContract)
      }
      19 -> {
        val view = p1 as OtpView
        val activationFragment = view as ActivationFragment
        // Unlike the generic dialogs, this is an ERROR dialog whose message is the
        // activation-code-empty string resolved through the fragment's resources.
        val dialog = CustomDialogFragment.createDialog(DialogType.ERROR, null, activationFragment.getString(R.string.dialog_activation_code_empty))
        val manager = activationFragment.childFragmentManager
        do {
          try {
            dialog.show(manager, "dialog")
            break
          } catch (ex: IllegalStateException) {
            // do nothing
          }
        } while (false)
      }
      24 -> {
        // The cast only checks the argument's type. The value itself is unused, and the event is
        // logged on every call; case 9 below behaves identically.
        val p1 = p1 as Disposable
        EventTracker.logEvent("Referral_Code_Entered")
      }
      9 -> {
        val p1 = p1 as Disposable
        EventTracker.logEvent("Referral_Code_Entered")
      }
      25 -> {
        // As with the Disposable cases, the response is only type-checked, and the redeemed event
        // is logged on every call.
        val p1 = p1 as ClaimReferalResponse
        EventTracker.logEvent("Referral_Code_Redeemed")
      }
      10 -> {
        val p1 = p1 as ClaimReferalResponse
        EventTracker.logEvent("Referral_Code_Redeemed")
      }
      11 -> {
        val p1 = p1 as Throwable
        // message can be null for a throwable built without one, and it is passed on unchanged.
        EventTracker.logReferralError(p1.message)
      }
      23 -> {
        val p1 = p1 as Throwable
        p1.printStackTrace()
      }
      8 -> {
        val p1 = p1 as Throwable
        // Logs a fixed message through AppLogger with the throwable attached, instead of printing
        // the stack trace.
        AppLogger.logError("Failed to check if app requires force update", p1)
      }
      26 -> {
        val p1 = p1 as Throwable
        EventTracker.logReferralError(p1.message)
      }
      0, 1, 2, 3, 4, 5, 6 -> {
        val p1 = p1 as Throwable
        p1.printStackTrace()
      }
      7 -> {
        val p1 = p1 as Throwable
        // Any throwable is replaced by a new empty list, so the caller receives a value instead of
        // an error.
        return emptyList<Any?>()
      }
      28 -> {
        @Suppress("UNCHECKED_CAST")
        val paymentItems = p1 as List<PaymentItem>
        // only real items are shown as order lines
        val orderItems = paymentItems
          .filter { it.itemType == PaymentItemType.ITEM }
          .map { paymentItem ->
            val modifiers = paymentItem.modifiers
            // Null modifiers produce null rather than an empty join, and orEmptyString then
            // receives that null. A list [m1, m2] joins as FORMAT_MODIFIER(m1) + ", " +
            // FORMAT_MODIFIER(m2), because joinToString uses ", " as its default separator.
            val modifierString = if (modifiers != null) {
              modifiers.joinToString(transform = ModifierLabels.FORMAT_MODIFIER)
            } else {
              null
            }
            // Each order line keeps the source PaymentItem as its last argument. Its price comes
            // from OrderValidator.calculatePrice, not from a field on the item.
            CheckoutOrderItem(paymentItem.title, ViewUtils.orEmptyString(modifierString), OrderValidator.calculatePrice(paymentItem), paymentItem.count, paymentItem)
          }
        return orderItems
      }
      else -> {
        val view = p1 as LambdaAdapter
        // Fallback for any index not matched above, including 29: the argument must be a
        // LambdaAdapter, and its moshi value is returned.
        return view.moshi
      }
    }
    return Unit
  }
}

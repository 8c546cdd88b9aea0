/*
 * Gives many unrelated callbacks one shape: a single payload string plus an actionType that picks
 * the behaviour. Depending on the code, it navigates or shows UI on a view, logs an analytics
 * event, builds a session event or map, or adds entries to a function signature builder.
 * LoginFragment uses codes 2, 3 and 4 as its login-request callbacks, with the login method as
 * payload. It uses code 1 to open the next screen, with the normalized identifier as payload.
 * invoke returns Unit, except codes 9 and 12, which return a value.
 */
package app.login

import android.os.Bundle
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.transition.Slide
import app.checkin2.EventTracker
import app.checkout2.ActionClickListener
import app.dialog.DialogType
import app.forgotpassword.ForgotPasswordFragment
import app.forgotpassword.ForgotPasswordView
import app.startorder.StartOrderInputDialog
import app.startorder.StartOrderView
import app.talvefen.TalveFenFragment
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.settings.TenantSettings
import com.dorvono.peppersdk.model.users.User
import com.dorvono.peppersdk.model.users.UserLoginResponse
import io.reactivex.disposables.Disposable
import app.format.PriceFormatUtils
import primitives.PrimitiveType
import resetpassword.ui.ResetPasswordFragment
import rx.adapters.ClearSessionEvent
import signatures.FunctionSignatureBuilder
import signatures.Qualifiers
import signup.ToastEvent
import app.util.ViewUtils

/**
 * The meaning of payload depends on actionType. It is a login method for 2 to 8, a location id for
 * 13, the id passed to identifyUser for 14 and 15, and the first argument of every builder call in
 * defineFunction.
 */
class LoginEventHandler(private val payload: String, private val actionType: Int) :
    Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (actionType) {
            // Codes 0 and 1 have their own branches in runOnView. Code 5 reaches its else branch,
            // the pending-credential dialog.
            0, 1, 5 -> runOnView(value as FragmentContract)
            // The casts here only check the callback's argument type, and a wrong type throws
            // ClassCastException. The event itself records only payload.
            2, 6 -> {
                value as Disposable
                EventTracker.logEvent("User_Log_In_Started", mapOf("method" to payload))
            }
            3, 7 -> {
                value as UserLoginResponse
                EventTracker.logEvent("User_Log_In_Success", mapOf("method" to payload))
            }
            4, 8 -> logError(value as Throwable)
            // Pairs the payload with the tenant settings received and returns the resulting event
            // to the caller.
            9 -> return ClearSessionEvent(Pair(payload, value as TenantSettings))
            // The value must be both a StartOrderView and a StartOrderInputDialog.
            10 -> ((value as StartOrderView) as StartOrderInputDialog).showError(payload)
            11 -> showResetPassword(value as ForgotPasswordView)
            // Builds a one-entry map with the value as key. For example, value "method" with
            // payload "email" yields {"method" to "email"}.
            12 -> return mapOf(value as String to payload)
            13 -> {
                value as CheckIn
                EventTracker.logEvent("Checkin_Success", mapOf("Location_Id" to payload))
            }
            14, 15 -> {
                value as User
                EventTracker.identifyUser(payload)
            }
            else -> defineFunction(value as FunctionSignatureBuilder)
        }
        return Unit
    }

    private fun runOnView(receiver: FragmentContract) {
        when (actionType) {
            0 -> {
                val navigator = (receiver as LoginFragment).navigationCallback
                // The payload is the text passed to ToastEvent.start, together with the
                // navigator's context.
                ToastEvent.start(navigator.context, payload)
            }
            1 -> {
                val navigator = (receiver as LoginFragment).navigationCallback
                val fragment = TalveFenFragment()
                // The identifier reaches the next screen under the "credential" key. The screen
                // slides in from the end edge and out toward the start edge.
                fragment.arguments = bundleOf("credential" to payload)
                fragment.enterTransition = Slide(Gravity.END)
                fragment.exitTransition = Slide(Gravity.START)
                navigator.router.show(fragment, true)
            }
            else -> {
                val fragment = receiver as LoginFragment
                // Only code 5 reaches this branch, because invoke calls runOnView just for 0, 1
                // and 5.
                val dialog = PriceFormatUtils.newDialog(DialogType.PENDING_CREDENTIAL, null, null)
                dialog.primaryClickListener = ActionClickListener(fragment, 4, payload)
                try {
                    dialog.show(fragment.childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // The dialog is skipped when the fragment manager refuses to show it.
                }
            }
        }
    }

    /**
     * Mirrors code 1 but starts from the forgot-password screen. It opens the reset screen with
     * the payload under the "credential" key and the same slide transitions.
     */
    private fun showResetPassword(view: ForgotPasswordView) {
        val fragment = view as ForgotPasswordFragment
        val navigator = fragment.navigationCallback
        val resetFragment = ResetPasswordFragment()
        val bundle = Bundle()
        bundle.putString("credential", payload)
        resetFragment.arguments = bundle
        resetFragment.enterTransition = Slide(Gravity.END)
        resetFragment.exitTransition = Slide(Gravity.START)
        navigator.router.show(resetFragment, true)
    }

    private fun logError(throwable: Throwable) {
        // The payload is logged as the login method; the throwable's message may be null.
        EventTracker.logLoginError(payload, throwable.message)
    }

    /**
     * Each code adds parameter and/or return entries to the builder, always with payload as the
     * first argument and differing only in the qualifiers given. Codes 16 and 25 make identical
     * calls, as do 23 and 24, and 27 and 28. Any code not listed, 29 or above included, adds three
     * parameters and a boolean return.
     */
    private fun defineFunction(o: FunctionSignatureBuilder) {
        when (actionType) {
            16 -> o.parameter(payload, Qualifiers.NOT_NULL, Qualifiers.NOT_NULL)
            17 -> o.parameter(payload, Qualifiers.NOT_NULL)
            18 -> {
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.parameter(payload, Qualifiers.NOT_NULL)
            }
            19 -> {
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.returns(payload, Qualifiers.NOT_NULL)
            }
            20 -> {
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.returns(payload, Qualifiers.NOT_NULL)
            }
            21 -> o.returns(payload, Qualifiers.NOT_NULL)
            22 -> {
                o.parameter(payload, Qualifiers.NOT_NULL, Qualifiers.NOT_NULL)
                o.returnsPrimitive(PrimitiveType.BOOLEAN)
            }
            23 -> o.returns(payload, Qualifiers.NOT_NULL, Qualifiers.NOT_NULL)
            24 -> o.returns(payload, Qualifiers.NOT_NULL, Qualifiers.NOT_NULL)
            25 -> o.parameter(payload, Qualifiers.NOT_NULL, Qualifiers.NOT_NULL)
            26 -> o.parameter(payload, Qualifiers.NOT_NULL, Qualifiers.NOT_NULL, Qualifiers.NOT_NULL)
            27 -> {
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.returns(payload, Qualifiers.NULLABLE)
            }
            28 -> {
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.returns(payload, Qualifiers.NULLABLE)
            }
            else -> {
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.parameter(payload, Qualifiers.NOT_NULL)
                o.returnsPrimitive(PrimitiveType.BOOLEAN)
            }
        }
    }
}

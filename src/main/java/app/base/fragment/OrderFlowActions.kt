/*
 * Gathers many single-purpose callbacks as constants of one enum, each a function from Any to Any.
 * Each one casts its argument to the type it expects, then either returns a derived value or
 * performs a side effect. The side-effect constants share protected helpers that branch on the
 * calling constant, so one helper can log a different event or take a different navigation step
 * for each caller. An argument of the wrong class fails at the first cast with ClassCastException.
 */
package app.base.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import app.boot.ui.BootContract
import app.boot.ui.BootVersionCheckCoroutine
import app.checkin2.EventTracker
import app.dialog.DialogType
import signup.ToastEvent
import app.dialog.CustomDialogFragment.Companion.createDialog as newCustomDialog
import app.forgotpassword.ForgotPasswordFragment
import app.join.JoinTabFragment
import app.onboarding.OnboardingFragment
import app.onboarding.OnboardingView
import table.ServiceType
import rx.adapters.ClearSessionEvent
import app.signup.ui.GoogleSignInDialog
import app.sorting.SortComparator as ModifierMapper
import app.startorder.OrderMode
import app.tabs.TabFragmentRef as StartTabCallback
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.settings.TenantSettings
import com.dorvono.peppersdk.model.view.Module
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resetpassword.ui.ResetPasswordFragment
import resetpassword.ui.ResetPasswordStep
import resetpassword.ui.ResetPasswordView

/**
 * Constants that only act declare a Unit return, which still satisfies the Any return type, so
 * callers get Unit back from them.
 */
enum class OrderFlowActions : (Any) -> Any {

    LOG_ERROR {
        override fun invoke(p1: Any) {
            logError(p1 as Throwable)
        }
    },
    LOADING_STATE {
        override fun invoke(p1: Any): Any {
            val loading = p1 as Boolean
            // Loading is shown at once; its end is passed on only after a short delay
            return if (loading)
                Observable.just(loading)
            else
                Observable.timer(400.toLong(), TimeUnit.MILLISECONDS, Schedulers.computation())
                    .map { loading }
        }
    },

    LOG_ERROR_RETRY {
        override fun invoke(p1: Any) {
            logError(p1 as Throwable)
        }
    },

    TENANT_SETTINGS {
        // The argument must be a ClearSessionEvent whose value is a Pair with TenantSettings as
        // its second element. A null value or a null second element ends in NullPointerException
        // at the non-null assertion, not in a null result.
        override fun invoke(p1: Any): Any {
            val tenantSettings = ((p1 as ClearSessionEvent).value as Pair<*, *>?)?.second as TenantSettings?
            return tenantSettings!!
        }
    },
    PAT_REQUEST_COUNT {
        override fun invoke(p1: Any): Any {
            // compareTo gives -1, 0 or 1, so 3 yields true while 0 and -5 yield false.
            val result = (p1 as Int).compareTo(0)
            return result > 0
        }
    },
    PAY_REQUEST_BY_SETTINGS {
        override fun invoke(p1: Any): Any {
            val (tenantSettings, orderMode) = p1 as Pair<TenantSettings?, OrderMode>
            // PAT with settings yields the pay-at-table retrievalBy, which is itself null when
            // those settings are absent. PAT without settings falls through to null, OTT maps to
            // TABLE, and any other mode gives null; each result is wrapped in a ClearSessionEvent.
            val event = when {
                (orderMode == OrderMode.PAT && tenantSettings != null) -> tenantSettings.payAtTableSettings?.retrievalBy
                orderMode == OrderMode.OTT -> ServiceType.TABLE
                else -> null
            }
            return ClearSessionEvent(event)
        }
    },
    MULTIPART_SETTINGS {
        override fun invoke(p1: Any): Any {
            // A null anywhere along the chain, from the event's value to multiPartEnabled, yields
            // false instead of throwing.
            val tenantSettings = ((p1 as ClearSessionEvent).value as Pair<*, *>?)?.second as TenantSettings?

            return tenantSettings
                ?.orderToTableSettings
                ?.multiPartEnabled ?: false
        }
    },

    /**
     * All four boot constants share handleBootAction, and each expects the BootContract to be a
     * BootActivity.
     */
    BOOT_REDIRECT {
        override fun invoke(p1: Any) {
            handleBootAction(p1 as BootContract)
        }
    },
    BOOT_REDIRECT_WELCOME {
        override fun invoke(p1: Any) {
            handleBootAction(p1 as BootContract)
        }
    },
    BOOT_VERSION_CHECK {
        override fun invoke(p1: Any) {
            handleBootAction(p1 as BootContract)
        }
    },
    BOOT_VERSION_CHECK_FLAGGED {
        override fun invoke(p1: Any) {
            handleBootAction(p1 as BootContract)
        }
    },

    OPEN_OR_JOIN_START_TAB {
        override fun invoke(p1: Any) {
            val startTabFragment = p1 as OpenOrJoinTabFragment
            val callback = StartTabCallback(startTabFragment)
            // Each call creates a new JoinTabFragment with a callback around the start tab
            // fragment. It is placed in fragmentContainer on the start tab's child fragment
            // manager with a back-stack entry, so Back removes it.
            JoinTabFragment().run {
                configData = callback
                startTabFragment.childFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, this, tag)
                    .addToBackStack(tag)
                    .commit()
            }
        }
    },

    JOIN_TAB_SUCCESS {
        override fun invoke(p1: Any) {
            trackTabOpened(p1 as OrderV4)
        }
    },

    JOIN_TAB_ERROR {
        override fun invoke(p1: Any) {
            logError(p1 as Throwable)
        }
    },

    OPEN_TAB_SUCCESS {
        override fun invoke(p1: Any) {
            trackTabOpened(p1 as OrderV4)
        }
    },

    OPEN_TAB_ERROR {
        override fun invoke(p1: Any) {
            logError(p1 as Throwable)
        }
    },

    FORGOT_HELP_DIALOG {
        override fun invoke(p1: Any) {
            val fragment: Fragment = p1 as ForgotPasswordFragment
            // The help dialog is shown on the fragment's child fragment manager under the tag
            // "dialog".
            val dialog = newCustomDialog(DialogType.FORGOT_PASSWORD_HELP, null, null)
            val childFragmentManager = fragment.childFragmentManager
            try {
                dialog.show(childFragmentManager, "dialog")
            } catch (e: IllegalStateException) {
                // state already saved; the dialog is skipped
            }
        }
    },

    /**
     * The three onboarding constants share applySignUpAction, which casts the view to
     * OnboardingFragment.
     */
    SIGN_UP_POST_BOARDING_ENTER {
        override fun invoke(p1: Any) {
            applySignUpAction(p1 as OnboardingView)
        }
    },

    SIGN_UP_POST_BOARDING_RETURN {
        override fun invoke(p1: Any) {
            applySignUpAction(p1 as OnboardingView)
        }
    },

    SIGN_UP_POST_BOARDING_EXIT {
        override fun invoke(p1: Any) {
            applySignUpAction(p1 as OnboardingView)
        }
    },

    /**
     * RESET_CODE, PASSWORD and APPLY_ARGS share applyAuthAction; the first two open the help
     * dialog for their own step.
     */
    RESET_CODE {
        override fun invoke(p1: Any) {
            applyAuthAction(p1 as ResetPasswordView)
        }
    },

    PASSWORD {
        override fun invoke(p1: Any) {
            applyAuthAction(p1 as ResetPasswordView)
        }
    },

    RESET_STARTED {
        override fun invoke(p1: Any) {
            trackPasswordStarted(p1 as Disposable)
        }
    },

    RESET_SUCCESS {
        override fun invoke(p1: Any) {
            // Success logs the event name alone, with nothing taken from the argument.
            EventTracker.logEvent("Reset_Password_Success")
        }
    },

    RESET_ERROR {
        override fun invoke(p1: Any) {
            logError(p1 as Throwable)
        }
    },

    APPLY_ARGS {
        override fun invoke(p1: Any) {
            applyAuthAction(p1 as ResetPasswordView)
        }
    },

    FORGOT_STARTED {
        override fun invoke(p1: Any) {
            trackPasswordStarted(p1 as Disposable)
        }
    },

    FORGOT_ERROR {
        override fun invoke(p1: Any) {
            logError(p1 as Throwable)
        }
    },

    MODIFIER_GROUP_MAP {
        override fun invoke(p1: Any): Any {
            // All eight fields are taken apart so the copy differs from the input only in its
            // items. Null items stay null, and a new Module is returned rather than changing the
            // input.
            val (id, index, moduleType, title,
                moduleDisplay, secondaryActionTitle,
                items, properties) = p1 as Module

            return Module(
                id, index, moduleType, title, moduleDisplay, secondaryActionTitle,
                items?.sortedWith(ModifierMapper(19)),
                properties
            )
        }
    },

    FIRST_SELECTED_ID {
        override fun invoke(p1: Any): Any {
            // Only the first component of the pair is returned; the Boolean is dropped.
            val (module) = p1 as Pair<Module, Boolean>

            return module
        }
    },

    /** The forgot-password screen's credential is not valid: its field shows why. */
    INVALID_CREDENTIAL {
        override fun invoke(p1: Any) {
            val fragment = p1 as ForgotPasswordFragment
            // The phone login type selects the phone message; any other type selects the email
            // message.
            val message = when (fragment.presenter().credentialUtils.getLoginType()) {
                app.support.CredentialType.PHONE -> fragment.getString(R.string.error_invalid_phone)
                else -> fragment.getString(R.string.error_invalid_email)
            }
            fragment.binding.credentialLayout.error = message
        }
    },
    ;

    companion object {
        /** The view action ForgotPasswordFragment runs for an invalid credential. */
        @JvmField
        val invalidCredential: OrderFlowActions = INVALID_CREDENTIAL

        /** The start-order presenter's steps: the location's tenant settings, a positive progress count, the service type for its settings and mode. */
        @JvmField
        val tenantSettingsOf: OrderFlowActions = TENANT_SETTINGS
        @JvmField
        val isPositive: OrderFlowActions = PAT_REQUEST_COUNT
        @JvmField
        val orderTypeForSettings: OrderFlowActions = PAY_REQUEST_BY_SETTINGS
    }

    /**
     * Branches on the constant that called it. LOG_ERROR and LOG_ERROR_RETRY print the stack
     * trace, while tab and reset errors log their own named event with the message. Every other
     * caller, such as FORGOT_ERROR, logs the forgot-password error event.
     */
    protected fun logError(throwable: Throwable) {
        when (this) {
            LOG_ERROR -> throwable.printStackTrace()
            LOG_ERROR_RETRY -> throwable.printStackTrace()
            JOIN_TAB_ERROR -> EventTracker.logEvent("Tab_Join_Error", "Error" to throwable.message)
            OPEN_TAB_ERROR -> EventTracker.logEvent("Tab_Open_Error", "Error" to throwable.message)
            RESET_ERROR -> EventTracker.logEvent("Reset_Password_Error", "Error" to throwable.message)
            else -> EventTracker.logEvent("Forgot_Password_Error", "Error" to throwable.message)
        }
    }

    protected fun applyAuthAction(view: ResetPasswordView) {
        when (this) {
            // Every branch casts the view to ResetPasswordFragment, so any other ResetPasswordView
            // implementation throws ClassCastException.
            RESET_CODE -> (view as ResetPasswordFragment).showHelpDialog(ResetPasswordStep.RESET_CODE)
            PASSWORD -> (view as ResetPasswordFragment).showHelpDialog(ResetPasswordStep.PASSWORD)
            else -> (view as ResetPasswordFragment).run {
                activity?.let {
                    getPresenter().restoreState(it.intent.extras)
                }
            }
        }
    }

    protected fun applySignUpAction(view: OnboardingView) {
        when (this) {
            SIGN_UP_POST_BOARDING_ENTER -> {
                val presenter = (view as OnboardingFragment).navigationCallback
                val dialog = GoogleSignInDialog()
                // The sign-in dialog slides in from the bottom and out toward the start edge. It
                // is added through the navigation manager with true as the second argument.
                dialog.enterTransition = Slide(Gravity.BOTTOM)
                dialog.exitTransition = Slide(Gravity.START)
                presenter.navigationManager.addFragment(dialog, true)
            }
            // Return restores presenter state from the activity's intent extras and is skipped
            // when the fragment has no activity.
            SIGN_UP_POST_BOARDING_RETURN -> (view as OnboardingFragment).run {
                activity?.let {
                    presenter.restoreState(it.intent.extras)
                }
            }
            else -> {
                // Exit, and any other caller, starts a ToastEvent with the navigation callback's
                // context and null as the second argument.
                val presenter = (view as OnboardingFragment).navigationCallback
                ToastEvent.start(presenter.context, null)
            }
        }
    }

    protected fun handleBootAction(bootContract: BootContract) {
        when (this) {
            // BOOT_REDIRECT passes only the intent extras, while BOOT_REDIRECT_WELCOME also passes
            // WelcomeActivity's class to checkIntentExtrasOrStart.
            BOOT_REDIRECT -> (bootContract as BootActivity).run {
                bootRedirectController.checkIntentExtras(intent.extras)
            }
            BOOT_REDIRECT_WELCOME -> (bootContract as BootActivity).run {
                bootRedirectController.checkIntentExtrasOrStart(intent.extras, WelcomeActivity::class.java)
            }
            BOOT_VERSION_CHECK -> (bootContract as BootActivity).run {
                // Both version-check constants launch the same coroutine on the main dispatcher in
                // the activity's lifecycle scope, so it is cancelled with the activity. They
                // differ only in the Boolean they pass: false here and true for
                // BOOT_VERSION_CHECK_FLAGGED.
                lifecycleScope.launch(Dispatchers.Main, block = BootVersionCheckCoroutine(this, false, null))
            }
            else -> (bootContract as BootActivity).run {
                lifecycleScope.launch(Dispatchers.Main, block = BootVersionCheckCoroutine(this, true, null))
            }
        }
    }

    protected fun trackPasswordStarted(disposable: Disposable) {
        // RESET_STARTED logs the reset start event, and any other caller logs the forgot-password
        // one.
        when (this) {
            RESET_STARTED -> EventTracker.logEvent("Reset_Password_Started")
            else -> EventTracker.logEvent("Forgot_Password_Started")
        }
    }

    protected fun trackTabOpened(orderV4: OrderV4) {
        // JOIN_TAB_SUCCESS logs the join event and any other caller the open event; only the event
        // name is logged.
        when (this) {
            JOIN_TAB_SUCCESS -> EventTracker.logEvent("Tab_Join_Success")
            else -> EventTracker.logEvent("Tab_Open_Success")
        }
    }
}

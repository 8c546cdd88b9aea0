/*
 * Bundles thirty stateless one-argument callbacks into one class and picks the behaviour by the
 * integer kind given at construction. The companion holds one shared instance for each kind from 0
 * to 29. invoke casts its untyped argument to the type that kind expects. It then either runs a
 * side effect and returns Unit, such as showing a dialog, opening a screen or printing a
 * throwable, or it computes and returns a value. The side-effect kinds go on to printError,
 * performAction or showDialog, which switch on the same kind again, so each kind must reach the
 * helper whose when handles it; a wrong argument type for a kind fails with ClassCastException.
 */
package app.actions2

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.about.AboutFragment
import app.about.AboutLambda
import app.about.ActionSource
import app.account.AccountClickListener
import app.account.AccountFragment
import app.sheet.ActionDetailsHost as AccountView
import app.account.AnalyticsClickListener
import app.activation2.ActivationClickListener
import app.activation2.TaskRequestCode as ActivationFragment
import app.activation2.CredentialView
import app.format.PriceFormatUtils
import app.actions2.StartupView as MainView
import rx.adapters.ClearSessionEvent as ProvideHolder
import app.checkin2.MarkdownScreen
import app.debug.DebugUnlockDialog
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.fragment.HistoryFragment
import app.lambdas.SignUpContract as BaseBindingDialogFragment
import app.lambdas.DobEnrollmentDialog
import app.markdown.MarkdownFragment
import app.markdown.PresenterHiltFragment
import app.navigation.Navigator
import app.preferences.PreferencesFragment
import app.userdetails.UserDetailsFragment as ProfileFragment
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.main.MainActivity
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.events.EventType
import com.dorvono.peppersdk.model.locations.Location
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed for each instance and decides every branch below. A value outside 0 to 29 falls
 * into the else branches, so invoke treats it like kind 29.
 */
class ActionLambda(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        @JvmField
        val showSetupDialog: ActionLambda = ActionLambda(0)
        @JvmField
        val errorPrinter: ActionLambda = ActionLambda(1)
        @JvmField
        val showDebugDialog: ActionLambda = ActionLambda(2)
        @JvmField
        val sendFeedbackEmail: ActionLambda = ActionLambda(3)
        @JvmField
        val openFaq: ActionLambda = ActionLambda(4)
        @JvmField
        val openWebsite: ActionLambda = ActionLambda(5)
        @JvmField
        val openPrivacy: ActionLambda = ActionLambda(6)
        @JvmField
        val openTerms: ActionLambda = ActionLambda(7)
        @JvmField
        val openProfile: ActionLambda = ActionLambda(8)
        @JvmField
        val openHistory: ActionLambda = ActionLambda(9)
        @JvmField
        val openPreferences: ActionLambda = ActionLambda(10)
        @JvmField
        val showSimpleDialog: ActionLambda = ActionLambda(11)
        @JvmField
        val showChoiceDialog: ActionLambda = ActionLambda(12)
        @JvmField
        val showInfoDialog: ActionLambda = ActionLambda(13)
        @JvmField
        val showDefaultDialog: ActionLambda = ActionLambda(14)
        @JvmField
        val errorLogger: ActionLambda = ActionLambda(15)
        @JvmField
        val stackTracePrinter: ActionLambda = ActionLambda(16)
        @JvmField
        val failurePrinter: ActionLambda = ActionLambda(17)
        @JvmField
        val confirmDialog: ActionLambda = ActionLambda(18)
        @JvmField
        val errorHandler: ActionLambda = ActionLambda(19)
        @JvmField
        val formatByte: ActionLambda = ActionLambda(20)
        @JvmField
        val failureHandler: ActionLambda = ActionLambda(21)
        @JvmField
        val throwableHandler: ActionLambda = ActionLambda(22)
        @JvmField
        val dismissDialog: ActionLambda = ActionLambda(23)
        @JvmField
        val closeMarkdown: ActionLambda = ActionLambda(24)
        @JvmField
        val extractAddress: ActionLambda = ActionLambda(25)
        @JvmField
        val emptyOnError: ActionLambda = ActionLambda(26)
        @JvmField
        val isPurchaseEvent: ActionLambda = ActionLambda(27)
        @JvmField
        val extractActionName: ActionLambda = ActionLambda(28)
        @JvmField
        val wrapLocation: ActionLambda = ActionLambda(29)
    }

    /**
     * Kinds 0, 18, 23 and 24 act inline. The error kinds go to printError, kinds 2 to 7 go to
     * performAction and kinds 8 to 14 go to showDialog. All of these paths fall through to return
     * Unit, while kinds 20 and 25 to 29 return their own value.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects a MainView that is also a MainActivity. The dialog is shown on
                // the navigation manager's fragment manager, under the tag that the dialog itself
                // supplies.
                val mainView = p1 as MainView
                val navigator = (mainView as MainActivity).navigator()
                val dialog = DobEnrollmentDialog()
                val navigationManager = navigator.navigationManager
                dialog.show(navigationManager.fragmentManager, dialog.dialogTag())
            }
            // All seven error kinds share this one path, so the throwable is only printed and
            // never rethrown.
            1, 15, 16, 17, 19, 21, 22 -> printError(p1 as Throwable)
            18 -> {
                val credentialView = p1 as CredentialView
                val fragment = credentialView as ActivationFragment
                // activity is null once the fragment is detached. In that case the keyboard is
                // left alone, but the rest of the branch still runs.
                val activity = fragment.activity
                if (activity != null) {
                    ViewUtils.hideKeyboard(activity)
                }
                // completed is set before the dialog is shown, so it stays true even if show fails
                // below.
                fragment.completed = true

                CustomDialogFragment.createDialog(DialogType.CREDENTIAL_VERIFIED, null, null)
                    .apply {
                        // Back presses and outside taps cannot dismiss this dialog. The primary
                        // button's listener is built with kind 3 and this fragment.
                        isCancelable = false
                        primaryClickListener = ActivationClickListener(3, fragment)

                        val fragmentManager = fragment.childFragmentManager
                        try {
                            show(fragmentManager, "dialog")
                        } catch (e: IllegalStateException) {
                            // state already saved, the dialog is skipped
                        }
                    }
            }
            2, 3, 4, 5, 6, 7 -> performAction(p1 as ActionSource)
            8, 9, 10, 11, 12, 13, 14 -> showDialog(p1 as AccountView)
            // The value is cut to a byte and printed as two lowercase hex digits. For example, 10
            // gives "0a", 300 becomes byte 44 and gives "2c", and 255 becomes byte -1 and gives
            // "ff".
            20 -> return "%02x".format((p1 as Number).toByte())
            23 -> {
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state
                // has been saved.
                val view = p1 as BaseBindingDialogFragment
                (view as DobEnrollmentDialog).dismissAllowingStateLoss()
            }
            24 -> {
                // The argument must be a MarkdownFragment; any other PresenterHiltFragment fails
                // the cast.
                val view = p1 as PresenterHiltFragment<*, *, *>
                (view as MarkdownFragment).navigator().popBackStack()
            }
            25 -> {
                // A null value stays null through location?., so the caller always gets a holder
                // back, possibly an empty one.
                val location = (p1 as ProvideHolder).value as Location?
                return ProvideHolder(location?.getFullAddress())
            }
            // Ignores its argument and returns a holder of null, so an error turns into an empty
            // value.
            26 -> return ProvideHolder(null)
            27 -> {
                val action = p1 as Action
                // True only for these two event types; any other event type gives false.
                return action.eventType == EventType.TYPE_PURCHASE || action.eventType == EventType.TYPE_ORDER_COMPLETED
            }
            28 -> {
                val action = p1 as Action
                return ProvideHolder(action.locationId)
            }
            else -> {
                // Reached by kind 29 and by any kind that is not listed above.
                val location = p1 as Location
                return ProvideHolder(location)
            }
        }
        return Unit
    }

    /**
     * Every branch prints the stack trace to standard error.
     */
    fun printError(e1: Throwable) {
        when (kind) {
            1 -> e1.printStackTrace()
            15 -> e1.printStackTrace()
            16 -> e1.printStackTrace()
            17 -> e1.printStackTrace()
            19 -> e1.printStackTrace()
            21 -> e1.printStackTrace()
            else -> e1.printStackTrace()
        }
    }

    /**
     * Handles kinds 2 to 7 for a view that must be an AboutFragment. Kind 7, and any other kind
     * that reaches here, opens the terms screen.
     */
    fun performAction(view: ActionSource) {
        when (kind) {
            2 -> {
                val about = view as AboutFragment
                val fragmentManager = about.childFragmentManager

                // The unlock listener is built from the fragment with kind 1. The dialog has no
                // cancel handler and cannot be cancelled.
                AboutLambda(about, 1)
                    .let { listener ->
                        DebugUnlockDialog()
                            .apply {
                                isCancelable = false
                                onUnlock = listener
                                onCancel = null
                                // This show call is not wrapped in try, so an
                                // IllegalStateException from it propagates to the caller.
                                show(fragmentManager, "DebugConfirmationDialog")
                            }
                    }
            }
            3 -> {
                val about = view as AboutFragment
                val navigator = about.navigator()
                val feedbackEmail = about.configDataManager().context.getString(R.string.feedback_email)
                // SENDTO with a mailto URI targets apps that handle email addresses. The address
                // is read from the feedback_email string.
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", feedbackEmail, null))
                navigator.context
                    .run {
                        // Wrapping the intent in a chooser lets the user pick the mail app each
                        // time.
                        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email_chooser)))
                    }
            }
            4 -> {
                (view as AboutFragment).navigator()
                    .navigationManager
                    .addFragment(PriceFormatUtils.createMarkdownFragment(MarkdownScreen.ASSET_FAQ), true)
            }
            5 -> {
                // Opens a fixed address in the browser through the fragment's navigator.
                Navigator.openBrowser((view as AboutFragment).navigator(), "https://www.ordering-platform.example")
            }
            6 -> {
                (view as AboutFragment).navigator()
                    .openAssetPrivacy()
            }
            else -> {
                (view as AboutFragment).navigator()
                    .navigationManager
                    .addFragment(PriceFormatUtils.createMarkdownFragment(MarkdownScreen.ASSET_TERMS), true)
            }
        }
    }

    /**
     * Handles kinds 8 to 14 for a view that must be an AccountFragment. Kind 14, and any other
     * kind that reaches here, takes the else branch.
     */
    fun showDialog(view: AccountView) {
        when (kind) {
            8 -> {
                (view as AccountFragment).navigator().navigationManager.addFragment(ProfileFragment(), true)
            }
            9 -> {
                (view as AccountFragment).navigator().navigationManager.addFragment(HistoryFragment(), true)
            }
            10 -> {
                (view as AccountFragment).navigator().navigationManager.addFragment(PreferencesFragment(), true)
            }
            11 -> {
                Navigator.showSimpleDialog((view as AccountFragment).navigator())
            }
            12 -> {
                val account = view as AccountFragment

                // Every dialog in this method is shown on the fragment's child fragment manager
                // under the same tag, "dialog".
                CustomDialogFragment.createDialog(DialogType.CHOICE, null, null)
                    .apply {
                        // The two buttons get account listeners with kinds 1 and 2.
                        primaryClickListener = AccountClickListener(account, 1)
                        secondaryClickListener = AccountClickListener(account, 2)

                        val fragmentManager = account.childFragmentManager
                        try {
                            show(fragmentManager, "dialog")
                        } catch (e: IllegalStateException) {
                            // state already saved, the dialog is skipped
                        }
                    }
            }
            13 -> {
                // The INFO dialog gets no click listeners here.
                val fragment: Fragment = view as AccountFragment

                CustomDialogFragment.createDialog(DialogType.INFO, null, null)
                    .apply {
                        val fragmentManager = fragment.childFragmentManager
                        try {
                            show(fragmentManager, "dialog")
                        } catch (e: IllegalStateException) {
                            // state already saved, the dialog is skipped
                        }
                    }
            }
            else -> {
                val account = view as AccountFragment

                CustomDialogFragment.createDialog(DialogType.DEFAULT, null, null)
                    .apply {
                        primaryClickListener = AccountClickListener(account, 0)
                        // The secondary button gets an analytics listener instead of an account
                        // one.
                        secondaryClickListener = AnalyticsClickListener(0)

                        val fragmentManager = account.childFragmentManager
                        try {
                            show(fragmentManager, "dialog")
                        } catch (e: IllegalStateException) {
                            // state already saved, the dialog is skipped
                        }
                    }
            }
        }
    }
}

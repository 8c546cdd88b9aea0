/*
 * Runs the boot screen, which asks the view model for the tenant configuration either straight
 * away or after a dialog explaining why the app restarted. A caller can put an AlertResult under
 * INTENT_RESTART_REASON: SuccessResult.INSTANCE shows an account-deleted dialog and a
 * MessageResult shows its message, and the dialog's button then triggers the fetch. restartApp is
 * the single entry into fetching. It runs from onCreate, from taps on the content view or retry
 * button, and from onResume while restarting is true.
 */
package com.elnono.tenants.tenantname.features.startup.boot

import activities.BaseActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.checkout4.ActivityBootBinding
import app.boot.ui.BootContract
import app.boot.ui.BootViewModel
import com.gourmetburgerkitchen.app.R
import app.dialog.DialogType
import app.format.PriceFormatUtils.createDialog
import app.forgotpassword.BaseView
import mvp.ViewState
import app.model2.Result as AlertResult
import app.model2.MessageResult
import app.model2.SuccessResult
import androidx.transition.TransitionManager as TransitionHelper

class BootActivity : BaseActivity<ActivityBootBinding, BootViewModel>(3), BootContract {

    override val logTag = "BootActivity"

    override val layoutId = 0
    override val navigator: (LayoutInflater) -> ActivityBootBinding = ActivityBootBinding::inflate
    override val self: BaseView = this

    /**
     * While true, the next onResume calls restartApp, which sets it back to false.
     */
    var restarting = false

    /**
     * A tap anywhere on the content view, or on the retry button, starts the tenant config fetch
     * again.
     */
    override fun setupViews() = with(binding) {
        themeManager.styleBackground(contentView)
        val retryButton = retryButton
        themeManager.styleButton(retryButton)
        themeManager.styleProgress(loadingView)
        val onClickListener = View.OnClickListener { restartApp() }
        contentView.setOnClickListener(onClickListener)
        retryButton.setOnClickListener { restartApp() }
    }

    /**
     * Traced: (true, any) shows content and loading and hides retry and error; (false, true) shows
     * error and retry; (false, false) shows only the error view.
     */
    fun updateVisibility(isContent: Boolean, isError: Boolean) = with(binding) {
        // With a null transition the default one animates the visibility changes made below.
        TransitionHelper.beginDelayedTransition(transitionRoot, null)
        contentView.visibility = if (isContent) View.VISIBLE else View.INVISIBLE
        // The retry button shows with the error text: no content and an error.
        retryButton.visibility = if (isContent || !isError) View.INVISIBLE else View.VISIBLE
        loadingView.visibility = if (isContent) View.VISIBLE else View.INVISIBLE
        errorView.visibility = if (isContent) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val restartReason = intent.getParcelableExtra<AlertResult>(INTENT_RESTART_REASON)
        if (restartReason == null) {
            restartApp()
        } else {
            // Removing the extra means a recreated activity, which reuses this intent, takes the
            // null path and fetches instead of showing the dialog again.
            intent.removeExtra(INTENT_RESTART_REASON) // Consume Code.
            if (restartReason == SuccessResult.INSTANCE) {
                val dialog = createDialog(DialogType.ACCOUNT_DELETED, null, null)
                // Not cancelable, so the app is not left on this screen with the dialog dismissed
                // and no fetch started.
                dialog.setCancelable(false)
                dialog.clickListener = { restartApp() }
                val loyaltyButton = getString(R.string.account_delete_success_alert_loyalty_btn)
                val redirectUrl = getString(R.string.account_delete_success_alert_loyalty_url)
                // A blank string in either resource leaves the dialog with only its main button.
                if (loyaltyButton.isNotBlank() && redirectUrl.isNotBlank()) {
                    dialog.secondaryButtonText = loyaltyButton
                    dialog.secondaryClickListener = View.OnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
                    }
                }
                try {
                    dialog.show(supportFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // The dialog can't be shown once the state has been saved.
                }
            } else if (restartReason is MessageResult) {
                // Any other non-null reason matches neither branch, so onCreate shows nothing and
                // starts no fetch.
                val dialog = createDialog(DialogType.MESSAGE, null, restartReason.message)
                dialog.clickListener = { restartApp() }
                showDialog(dialog)
            }
        }
    }

    override fun onReady() = Unit

    override fun onResume() {
        super.onResume()
        if (restarting) restartApp()
    }

    override fun render(state: ViewState) = Unit

    /**
     * The flag is cleared before fetching, so a later onResume does not fetch again unless
     * restarting is set once more.
     */
    fun restartApp() {
        restarting = false
        viewModel.fetchTenantConfig()
    }

    companion object {
        /**
         * Read and then removed in onCreate; internal lets code in the same module put it on the
         * launch intent.
         */
        internal const val INTENT_RESTART_REASON = "restart_reason"
    }
}

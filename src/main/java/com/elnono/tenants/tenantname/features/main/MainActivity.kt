/*
 * Hosts the home screen: it sets up the toolbar and swipe-to-refresh, starts the startup
 * presenter, opens the first tab on a fresh launch, stores and redeems a referral code from a deep
 * link, and shows push notifications as dialogs. The swipe layout is enabled only while a fragment
 * is registered as the refresh listener, and a RefreshCompleteEvent from the event bus stops its
 * spinner. Toolbar visibility follows the title, so an empty title hides the action bar.
 */
package com.elnono.tenants.tenantname.features.main

import app.actions.ActionConsumer
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import activities.HomeBaseActivity as BaseActivity
import base.BaseFragment
import org.greenrobot.eventbus.Subscribe
import com.google.android.material.appbar.AppBarLayout
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import app.dialog.DialogType
import events.PushNotificationEvent
import events.RefreshCompleteEvent
import events.SectionSelectedEvent
import logging.ErrorLoggerFour
import logging.ReferralCodeEnteredLogger
import logging.ReferralCodeRedeemedLogger
import app.model2.CardType
import app.navigation2.Section
import app.actions2.HomeBindingInflater
import app.actions2.ReferralResultCallback
import app.actions2.StartupPresenter
import app.actions2.StartupView
import app.checkout.handlers.SavePepperRefCodeTask
import tasks.execute
import app.format.PriceFormatUtils.createDialog

/**
 * Home page of the application.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity(), StartupView {
    override val self = this
    override val tag = "MainActivity"
    override val fragmentContainerId: Int
        get() = R.id.fragmentContainer

    override fun refresh() {}

    override fun getErrorMapper() = HomeBindingInflater

    /**
     * Styles the toolbar, app bar and swipe layout, then starts with no title, which hides the
     * action bar, and with refresh disabled until a fragment registers.
     */
    override fun setupViews() {
        val binding = viewBinding() as ActivityMainBinding
        themeManager().styleToolbarTitle(binding.toolbarLayout.toolbarTitle as CustomFontTextView)
        themeManager().styleAppBar(binding.toolbarLayout.appBarLayout as AppBarLayout)
        setSupportActionBar(binding.toolbarLayout.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolbarTitle(null)
        themeManager().styleSwipeRefreshLayout(binding.swipeRefreshLayout)
        setRefreshEnabled(false)
    }

    /**
     * A null fragment clears the listener and disables pulling; otherwise pulling is enabled and
     * each pull calls the fragment's onRefresh with this activity.
     */
    override fun setRefreshListener(listener: BaseFragment<*>?) {
        if (listener == null) {
            (viewBinding() as ActivityMainBinding).swipeRefreshLayout.setOnRefreshListener(null)
            setRefreshEnabled(false)
        } else {
            setRefreshEnabled(true)
            (viewBinding() as ActivityMainBinding).swipeRefreshLayout.setOnRefreshListener { listener.onRefresh(this) }
        }
    }

    override fun setToolbarTitle(title: String?) {
        val actionBar = supportActionBar
        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the bar and
        // clears the text, while a title made only of spaces is still shown.
        if (!TextUtils.isEmpty(title)) {
            if (actionBar != null && !actionBar.isShowing) {
                actionBar.show()
            }

            ((viewBinding() as ActivityMainBinding).toolbarLayout.toolbarTitle as CustomFontTextView).text = title
        } else {
            if (actionBar != null && actionBar.isShowing) {
                actionBar.hide()
            }

            ((viewBinding() as ActivityMainBinding).toolbarLayout.toolbarTitle as CustomFontTextView).text = null
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (getPresenter() as StartupPresenter).start()

        // Skipped when restoring from saved state, so the first tab is opened only on a fresh
        // start.
        if (savedInstanceState == null) {
            navigator().openFirstTab()
        }

        if (intent.data != null) {
            val savedPepperRefCode = storageHelper.preferences.getString("pepper_ref_code", "")

            // The deep link is read only when no referral code is saved yet; otherwise the link
            // is left untouched.
            if (savedPepperRefCode.isNullOrBlank()) {
                intent.data?.let { deepLink ->
                    deepLink.getQueryParameter("code")?.let { referralCode ->
                        storageHelper.dispatcher.execute(
                            SavePepperRefCodeTask(storageHelper, referralCode, null)
                        )
                    }

                    // Clearing the intent data keeps this link from being read again on later
                    // passes, and it is cleared even when it has no code parameter.
                    intent.data = null
                }

                // The preference is read again after the save task is dispatched, and redemption
                // runs only if this read returns a non-blank code.
                val code = storageHelper.preferences.getString("pepper_ref_code", "")
                val presenter = getPresenter() as StartupPresenter

                // Success and failure both reach ReferralResultCallback, told apart by the 0 or 1
                // it is given, and the ActionConsumer passed to doFinally runs after either
                // outcome.
                if (!code.isNullOrBlank()) {
                    // Redeem the saved referral code.
                    val disposable = presenter.sdkHelper.redeemCode(code)
                        .doOnSubscribe(ReferralCodeEnteredLogger)
                        .doOnSuccess(ReferralCodeRedeemedLogger)
                        .doOnError(ErrorLoggerFour)
                        .doFinally(ActionConsumer(28, presenter))
                        .subscribe(ReferralResultCallback(presenter, 0), ReferralResultCallback(presenter, 1))

                    presenter.addDisposable(disposable)
                }
            }
        }

        intent.run {
            // A launch carrying a notificationMessage extra shows it right away as a MESSAGE
            // dialog, so it never triggers the awards navigation below.
            if (this.hasExtra("notificationMessage")) {
                val message = this.getStringExtra("notificationMessage")
                displayPushNotificationAsDialog(
                    PushNotificationEvent(
                        message!!,
                        CardType.MESSAGE
                    )
                )
            }
        }
    }

    /**
     * Receives push events from the event bus and is also called directly from onPostCreate.
     */
    @Subscribe
    fun displayPushNotificationAsDialog(pushNotificationEvent: PushNotificationEvent) {
        val dialogTitle = getString(R.string.dialog_notification_recevied_text)
        val message = pushNotificationEvent.message
        val popup = createDialog(
            DialogType.NOTIFICATION,
            dialogTitle,
            message
        )
        val fragmentManager = supportFragmentManager
        // Showing the dialog can throw IllegalStateException, for example after the activity has
        // saved its state; the exception is caught, so the dialog is simply not shown.
        try {
            popup.show(fragmentManager, "dialog")
        } catch (e: IllegalStateException) {
        }

        // Credit notifications also post a section change to AWARDS, whether or not the dialog
        // appeared.
        if (pushNotificationEvent.type == CardType.CREDIT) {
            eventBus().post(SectionSelectedEvent(Section.AWARDS))
        }
    }

    @Subscribe
    fun onRefreshComplete(event: RefreshCompleteEvent) {
        (viewBinding() as ActivityMainBinding).swipeRefreshLayout.isRefreshing = false
    }

    fun setRefreshEnabled(enabled: Boolean) {
        if ((viewBinding() as ActivityMainBinding).swipeRefreshLayout.isEnabled != enabled) {
            (viewBinding() as ActivityMainBinding).swipeRefreshLayout.isEnabled = enabled
        }
    }
}

/*
 * Hosts the welcome flow. On a first launch it adds an OnboardingFragment into the container given
 * by contentContainerId. setupViews makes the toolbar the support action bar, pads it below the
 * status bar, and colours the app bar and content background with the theme's toolbar colour.
 * updateTitle then shows or hides that chrome. A non-empty title shows the action bar and content
 * background and posts ActionHandler codes 0 and 1. An empty or null title hides them at once when
 * they have no height, or slides them off screen and ends with ActionHandler codes 2 and 3.
 */
package com.elnono.tenants.tenantname.features.welcome

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import base.BaseActivity
import com.gourmetburgerkitchen.app.R
import app.util.ViewUtils
import app.checkout4.ActivityWelcomeBinding as WelcomeBinding
import l0.s0_2
import app.onboarding.OnboardingFragment
import app.sheet.ActionDetailsHost
import app.helpers.SharedUtils
import app.bindings.welcome.WelcomeViewUpdater as ActionHandler
import welcome.WelcomeState
import welcome.WelcomeStateProvider

class WelcomeActivity : BaseActivity<WelcomeBinding, WelcomeStateProvider, WelcomeState>(4), ActionDetailsHost {

    override val stateProvider = WelcomeStateProvider
    override val activity = this
    override val contentContainerId = R.id.contentFrame
    override val screenName: String = "WelcomeActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The onboarding fragment is added only when savedInstanceState is null, that is on a
        // first creation and not on a recreation with saved state.
        if (savedInstanceState == null) {
            navigator.navigationManager.addFragment(OnboardingFragment(), false)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // only the getter is called; its value is not used
        controller
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // only the getter is called; its value is not used
        controller
        super.onSaveInstanceState(outState)
    }

    /**
     * Closing action details needs no handling on this screen.
     */
    override fun onActionDetailsClosed() {}

    override fun setupViews() {
        binding.toolbar.run {
            setSupportActionBar(this)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }

            // Only the top padding is set, to the status bar height, so the toolbar content sits
            // below the status bar while left, right and bottom stay 0.
            setPadding(0, SharedUtils.getStatusBarHeight(this@WelcomeActivity), 0, 0)
        }

        themeManager.applyToolbarTheme(binding.appBarLayout)
        themeManager.applyThemeStyle(binding.titleTv)

        // The toolbar itself stays transparent, and the visible colour comes from the app bar and
        // content background, which both take colorScheme.toolbarColor below.
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
        with(themeManager) { binding.appBarLayout?.setBackgroundColor(colorScheme.toolbarColor) }
        with(themeManager) { binding.contentBackground?.setBackgroundColor(colorScheme.toolbarColor) }
        s0_2.u(binding.contentFrame) { _, insets -> insets }
    }

    override fun updateTitle(title: String?) {
        // TextUtils.isEmpty is true for both null and "", so either one takes the hiding branch.
        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.text = title
            // `== false` holds only when an action bar exists and is hidden, so a null action bar
            // skips both show and the posted ActionHandler.
            if (supportActionBar?.isShowing == false) {
                supportActionBar?.show()
                binding.toolbar.post(ActionHandler(this, 0))
            }

            if (!ViewUtils.isVisible(binding.contentBackground)) {
                ViewUtils.setVisible(binding.contentBackground, true)
                binding.contentBackground.post(ActionHandler(this, 1))
            }
        } else {
            // A bar with zero height has nothing to slide, so it is hidden at once. Otherwise it
            // moves up by its own height, for example a 168px bar goes to translationY -168, and
            // ActionHandler code 2 runs at the end.
            if (binding.appBarLayout.height == 0) {
                supportActionBar?.hide()
            } else {
                binding.appBarLayout.run {
                    animate()
                        .translationY(-height.toFloat())
                        .withEndAction(ActionHandler(this@WelcomeActivity, 2))
                        .start()
                }
            }

            if (ViewUtils.isVisible(binding.contentBackground)) {
                // The content background follows the same rule, except that it slides down by its
                // height after a 300 ms delay and then runs ActionHandler code 3.
                if (binding.contentBackground.height == 0) {
                    ViewUtils.setVisible(binding.contentBackground, false)
                } else {
                    binding.contentBackground.run {
                        animate()
                            .setStartDelay(300)
                            .translationY(height.toFloat())
                            .withEndAction(ActionHandler(this@WelcomeActivity, 3))
                            .start()
                    }
                }
            }
        }
    }
}

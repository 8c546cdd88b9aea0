package com.elnono.tenants.tenantname.features.auth.sign_up.main

import activities.BaseActivity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.activation2.TaskRequestCode
import app.checkout3.SwitchFunction
import app.checkout4.ActivitySignUpBinding
import app.forgotpassword.BaseView
import app.signup.ProviderFactory
import app.signup.ScopeHolder
import app.signup.SignUpBindingInflater
import app.signup.SignUpPresenter
import com.gourmetburgerkitchen.app.R

/**
 * Hosts the sign-up flow: the presenter's current step decides which step screen fills the
 * container (SwitchFunction case 18 swaps them, sliding forward or back).
 */
class SignUpActivity : BaseActivity<ActivitySignUpBinding, SignUpPresenter>(5), ScopeHolder {

    override val logTag = "SignUpActivity"
    override val layoutId = R.layout.activity_sign_up
    override val navigator: (LayoutInflater) -> ActivitySignUpBinding = SignUpBindingInflater
    override val self: BaseView = this
    override val containerId: Int
        get() = R.id.fragmentContainer

    /** The step shown now; null before the first one. */
    var currentStep: ProviderFactory? = null

    /** Set when the screen is recreated, so the restored step appears without a transition. */
    var skipTransition = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipTransition = savedInstanceState != null
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState)
        } else {
            viewModel.setPendingCredential(intent.getStringExtra("pending_credential"))
        }
    }

    override fun setupViews() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        titleTv.text = getString(R.string.title_sign_up)
        // The bar takes the tenant's colours, as Welcome's does.
        themeManager.applyThemeStyle(titleTv)
        with(themeManager) { appBarLayout.setBackgroundColor(colorScheme.toolbarColor) }
        val steps = viewModel.stepSubject.subscribe { step -> SwitchFunction(18, this@SignUpActivity).invoke(step) }
        viewModel.subscriptions.add(steps)
        // The secondary-credential step closes itself once the credential is verified: the sign-up is
        // done, and the app starts again from boot, as after the sign-up's other last steps.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is TaskRequestCode && f.completed) navigationCallback.openBoot(intent.extras)
            }
        }, false)
        Unit
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    fun showError(message: String) {
        showDialog(message)
    }

    fun showErrorDialog(message: String) {
        showError(message)
    }
}

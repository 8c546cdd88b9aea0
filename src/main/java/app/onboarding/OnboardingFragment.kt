package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout4.OnboardingControlsBinding

/**
 * The onboarding screen of the welcome activity: Google sign-in, sign up, log in, or skip to the
 * main screen as a guest (see [OnboardingClickListener]). The controls slide in once laid out.
 */
class OnboardingFragment : HiltPresenterFragment<OnboardingView, OnboardingViewModel, OnboardingControlsBinding>(),
    OnboardingView {

    companion object {
        const val STATE_ID = 0
    }

    override val viewModel: OnboardingView
        get() = this

    override val screenName: String = "Onboarding"

    // An empty title hides the welcome toolbar while onboarding shows.
    override val title: String = ""

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> OnboardingControlsBinding =
        OnboardingControlsBinding::inflate

    override fun initViews() {
        // Google sign-in shows only for a tenant that has it on.
        binding.googleSignInBtn.visibility =
            if (configDataManager.getTenantSettings()?.isGoogleSSOEnabled == true) View.VISIBLE else View.GONE
        binding.googleSignInBtn.setOnClickListener(OnboardingClickListener(this, 0))
        binding.signUpBtn.setOnClickListener(OnboardingClickListener(this, 1))
        binding.logInBtn.setOnClickListener(OnboardingClickListener(this, 2))
        binding.skipAuthBtn.setOnClickListener(OnboardingClickListener(this, 3))
        // Posted, so the card has its measured height when it starts below the screen.
        binding.controls.post(ControlsAnimationRunnable(this, 1))
    }
}

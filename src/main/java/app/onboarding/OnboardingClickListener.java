/*
 * Click handler for the onboarding buttons, choosing what to do from an action code. Action 0
 * starts the Google sign-in chain on the presenter. Action 1 logs a sign-up tap and passes the
 * sign-up exit action to the presenter. Action 2 logs a log-in tap and adds a LoginFragment with
 * slide transitions. Any other code logs a skip and opens the main screen with the activity's
 * intent extras. The sign-in path alone logs no event.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import app.about.ActionAdapter;
import app.checkin2.EventTracker;
import app.checkin2.GoogleSignInHandler;
import app.base.fragment.OrderFlowActions;
import app.login.LoginFragment;
import app.navigation.Navigator;
import app.tabs.Function1Consumer;

import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import androidx.transition.Slide;

import runtime.IndexedFunction;
public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardingFragment fragment;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, int action) {
        this.action = action;
        this.fragment = onboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                OnboardingFragment onboardingFragment = this.fragment;
                int i = OnboardingFragment.STATE_ID;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");

                OnboardingViewModel presenter = (OnboardingViewModel) onboardingFragment.getPresenter();
                GoogleSignInHandler googleSignInHandler = presenter.googleLoginManager;
                Objects.requireNonNull(googleSignInHandler);
                // Builds the chain in order: a source over the presenter's GoogleSignInHandler,
                // then two j_2 steps that each wrap the previous Maybe, using SignInCallback 0 and
                // then 1.
                io.reactivex.internal.operators.maybe.d_2 signInMaybe = new io.reactivex.internal.operators.maybe.d_2(0, new ActionAdapter(20, googleSignInHandler));
                IndexedFunction firstStep = new IndexedFunction(4, new SignInCallback(presenter, 0));
                io.reactivex.internal.operators.maybe.j_2 firstStepMaybe = new io.reactivex.internal.operators.maybe.j_2(signInMaybe, firstStep, 0);
                IndexedFunction secondStep = new IndexedFunction(5, new SignInCallback(presenter, 1));
                Maybe signInChain = new io.reactivex.internal.operators.maybe.j_2(firstStepMaybe, secondStep, 0);
                // Results go to SignInCallback 2 and errors to SignInCallback 4, both bound to the
                // same presenter.
                Function1Consumer successConsumer = new Function1Consumer(2, new SignInCallback(presenter, 2));
                Function1Consumer errorConsumer = new Function1Consumer(3, new SignInCallback(presenter, 4));
                Disposable subscribe = signInChain.subscribe(successConsumer, errorConsumer);
                Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                // The subscription is added to the presenter's disposables rather than held here;
                // this listener keeps no reference to it.
                presenter.disposables.add(subscribe);
                return;
            case 1:
                OnboardingFragment onboardingFragment2 = this.fragment;
                int i2 = OnboardingFragment.STATE_ID;
                Intrinsics.checkNotNullParameter(onboardingFragment2, "this$0");

                EventTracker.logEvent("Onboarding_User_Sign_Up_Tapped");
                ((OnboardingViewModel) onboardingFragment2.getPresenter()).whenReady(OrderFlowActions.SIGN_UP_POST_BOARDING_EXIT);
                return;
            case 2:
                OnboardingFragment onboardingFragment3 = this.fragment;
                int i3 = OnboardingFragment.STATE_ID;
                Intrinsics.checkNotNullParameter(onboardingFragment3, "this$0");

                EventTracker.logEvent("Onboarding_User_Log_In_Tapped");
                Navigator navigationCallback2 = onboardingFragment3.getNavigationCallback();
                LoginFragment loginFragment = new LoginFragment();
                Slide gravitySlideTransition = new Slide(80);
                loginFragment.setEnterTransition(gravitySlideTransition);
                Slide gravitySlideTransition2 = new Slide(8388611);
                loginFragment.setExitTransition(gravitySlideTransition2);
                // The enter and exit Slides are set on the new fragment before it is handed to the
                // navigation manager, so they apply to this add.
                navigationCallback2.navigationManager.addFragment(loginFragment, true);
                return;
            default:
                OnboardingFragment onboardingFragment4 = this.fragment;
                int i4 = OnboardingFragment.STATE_ID;
                Intrinsics.checkNotNullParameter(onboardingFragment4, "this$0");

                EventTracker.logEvent("Onboarding_User_Skipped_Auth");
                Navigator navigationCallback = onboardingFragment4.getNavigationCallback();
                // Forwards the activity's launch extras unchanged; getExtras() returns null when
                // the intent carries none.
                Bundle extras = onboardingFragment4.requireActivity().getIntent().getExtras();
                navigationCallback.openMain(extras);
                return;
        }
    }
}

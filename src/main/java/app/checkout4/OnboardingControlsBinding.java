package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/onboarding_controls.xml: the onboarding title and the card of sign-in
 * controls (Google, sign up, log in, skip).
 */
public final class OnboardingControlsBinding implements t1.a_2 {

    private final FrameLayout rootView;

    public final MaterialCardView controls;

    public final PepperButton googleSignInBtn;

    public final PepperButton logInBtn;

    public final DefaultFontTextView onboardingTitle;

    public final PepperButton signUpBtn;

    public final PepperButton skipAuthBtn;

    public OnboardingControlsBinding(FrameLayout rootView, MaterialCardView controls, PepperButton googleSignInBtn,
            PepperButton logInBtn, DefaultFontTextView onboardingTitle, PepperButton signUpBtn,
            PepperButton skipAuthBtn) {
        this.rootView = rootView;
        this.controls = controls;
        this.googleSignInBtn = googleSignInBtn;
        this.logInBtn = logInBtn;
        this.onboardingTitle = onboardingTitle;
        this.signUpBtn = signUpBtn;
        this.skipAuthBtn = skipAuthBtn;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OnboardingControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingControlsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.controls;
            MaterialCardView controls = ViewBindings.findChildViewById(rootView, id);
            if (controls == null) {
                break missingId;
            }
            id = R.id.googleSignInBtn;
            PepperButton googleSignInBtn = ViewBindings.findChildViewById(rootView, id);
            if (googleSignInBtn == null) {
                break missingId;
            }
            id = R.id.logInBtn;
            PepperButton logInBtn = ViewBindings.findChildViewById(rootView, id);
            if (logInBtn == null) {
                break missingId;
            }
            id = R.id.onboardingTitle;
            DefaultFontTextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
            if (onboardingTitle == null) {
                break missingId;
            }
            id = R.id.signUpBtn;
            PepperButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (signUpBtn == null) {
                break missingId;
            }
            id = R.id.skipAuthBtn;
            PepperButton skipAuthBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipAuthBtn == null) {
                break missingId;
            }
            return new OnboardingControlsBinding((FrameLayout) rootView, controls, googleSignInBtn, logInBtn,
                    onboardingTitle, signUpBtn, skipAuthBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

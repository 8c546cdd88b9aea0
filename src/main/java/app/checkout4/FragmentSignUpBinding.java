// Generated-style view binding for layout/fragment_sign_up.xml (the build has no view binding generator).
package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import com.gourmetburgerkitchen.app.R;
import ui.binding.IncludedLayoutBinding;

public final class FragmentSignUpBinding implements t1.a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final PepperEditText credentialEt;

    @NonNull
    public final PepperTextInputLayout credentialEtLayout;

    @NonNull
    public final PepperTextInputLayout identifierLayout;

    @NonNull
    public final PepperEditText firstNameEt;

    @NonNull
    public final PepperTextInputLayout firstNameEtLayout;

    @NonNull
    public final IncludedLayoutBinding incGdprLayout;

    @NonNull
    public final IncludedLayoutBinding gdprInclude;

    @NonNull
    public final PepperEditText lastNameEt;

    @NonNull
    public final PepperTextInputLayout lastNameEtLayout;

    @NonNull
    public final PepperEditText passwordEt;

    @NonNull
    public final PepperTextInputLayout passwordEtLayout;

    @NonNull
    public final PepperEditText refCodeEt;

    @NonNull
    public final PepperTextInputLayout refCodeEtLayout;

    @NonNull
    public final PepperEditText repeatPasswordEt;

    @NonNull
    public final PepperTextInputLayout repeatPasswordEtLayout;

    @NonNull
    public final PepperTextInputLayout repeatPasswordLayout;

    @NonNull
    public final PepperButton submitBtn;

    @NonNull
    public final PepperButton signUpButton;

    @NonNull
    public final View submitHelper;

    public final PepperTextInputLayout firstNameLayout;

    public final PepperTextInputLayout lastNameLayout;

    public final PepperTextInputLayout passwordLayout;

    public final View signInButton;

    public FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView contentScroll, @NonNull PepperEditText credentialEt, @NonNull PepperTextInputLayout credentialEtLayout, @NonNull PepperEditText firstNameEt, @NonNull PepperTextInputLayout firstNameEtLayout, @NonNull IncludedLayoutBinding incGdprLayout, @NonNull PepperEditText lastNameEt, @NonNull PepperTextInputLayout lastNameEtLayout, @NonNull PepperEditText passwordEt, @NonNull PepperTextInputLayout passwordEtLayout, @NonNull PepperEditText refCodeEt, @NonNull PepperTextInputLayout refCodeEtLayout, @NonNull PepperEditText repeatPasswordEt, @NonNull PepperTextInputLayout repeatPasswordEtLayout, @NonNull PepperButton submitBtn, @NonNull View submitHelper) {
        this.rootView = rootView;
        this.contentScroll = contentScroll;
        this.credentialEt = credentialEt;
        this.credentialEtLayout = credentialEtLayout;
        this.identifierLayout = credentialEtLayout;
        this.firstNameEt = firstNameEt;
        this.firstNameEtLayout = firstNameEtLayout;
        this.incGdprLayout = incGdprLayout;
        this.gdprInclude = incGdprLayout;
        this.lastNameEt = lastNameEt;
        this.lastNameEtLayout = lastNameEtLayout;
        this.passwordEt = passwordEt;
        this.passwordEtLayout = passwordEtLayout;
        this.refCodeEt = refCodeEt;
        this.refCodeEtLayout = refCodeEtLayout;
        this.repeatPasswordEt = repeatPasswordEt;
        this.repeatPasswordEtLayout = repeatPasswordEtLayout;
        this.repeatPasswordLayout = repeatPasswordEtLayout;
        this.submitBtn = submitBtn;
        this.signUpButton = submitBtn;
        this.submitHelper = submitHelper;
        this.firstNameLayout = firstNameEtLayout;
        this.lastNameLayout = lastNameEtLayout;
        this.passwordLayout = passwordEtLayout;
        this.signInButton = rootView.findViewById(R.id.signInButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    public View a() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentScroll;
            ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }
            id = R.id.credentialEt;
            PepperEditText credentialEt = ViewBindings.findChildViewById(rootView, id);
            if (credentialEt == null) {
                break missingId;
            }
            id = R.id.credentialEtLayout;
            PepperTextInputLayout credentialEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (credentialEtLayout == null) {
                break missingId;
            }
            id = R.id.firstNameEt;
            PepperEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }
            id = R.id.firstNameEtLayout;
            PepperTextInputLayout firstNameEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEtLayout == null) {
                break missingId;
            }
            id = R.id.incGdprLayout;
            View incGdprLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (incGdprLayoutView == null) {
                break missingId;
            }
            IncludedLayoutBinding incGdprLayout = IncludedLayoutBinding.bindGdprLayout(incGdprLayoutView);
            id = R.id.lastNameEt;
            PepperEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEt == null) {
                break missingId;
            }
            id = R.id.lastNameEtLayout;
            PepperTextInputLayout lastNameEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEtLayout == null) {
                break missingId;
            }
            id = R.id.passwordEt;
            PepperEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }
            id = R.id.passwordEtLayout;
            PepperTextInputLayout passwordEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordEtLayout == null) {
                break missingId;
            }
            id = R.id.refCodeEt;
            PepperEditText refCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (refCodeEt == null) {
                break missingId;
            }
            id = R.id.refCodeEtLayout;
            PepperTextInputLayout refCodeEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (refCodeEtLayout == null) {
                break missingId;
            }
            id = R.id.repeatPasswordEt;
            PepperEditText repeatPasswordEt = ViewBindings.findChildViewById(rootView, id);
            if (repeatPasswordEt == null) {
                break missingId;
            }
            id = R.id.repeatPasswordEtLayout;
            PepperTextInputLayout repeatPasswordEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (repeatPasswordEtLayout == null) {
                break missingId;
            }
            id = R.id.submitBtn;
            PepperButton submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }
            id = R.id.submitHelper;
            View submitHelper = ViewBindings.findChildViewById(rootView, id);
            if (submitHelper == null) {
                break missingId;
            }
            return new FragmentSignUpBinding((ConstraintLayout) rootView, contentScroll, credentialEt, credentialEtLayout, firstNameEt, firstNameEtLayout, incGdprLayout, lastNameEt, lastNameEtLayout, passwordEt, passwordEtLayout, refCodeEt, refCodeEtLayout, repeatPasswordEt, repeatPasswordEtLayout, submitBtn, submitHelper);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

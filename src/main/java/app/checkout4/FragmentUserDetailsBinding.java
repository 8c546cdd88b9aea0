// Generated-style view binding for layout/fragment_user_details.xml (the build has no view binding generator).
package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.gourmetburgerkitchen.app.R;

public final class FragmentUserDetailsBinding implements t1.a_2 {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final PepperButton addSecondaryCredentialBtn;

    @NonNull
    public final PepperButton tvLogin;

    @NonNull
    public final PepperEditText birthdayEt;

    @NonNull
    public final PepperTextInputLayout birthdayEtLay;

    @NonNull
    public final DefaultFontTextView deleteAccountBtn;

    @NonNull
    public final DefaultFontTextView btnUnregister;

    @NonNull
    public final TextInputEditText externalMemberNumberEt;

    @NonNull
    public final PepperTextInputLayout externalMemberNumberEtLay;

    @NonNull
    public final PepperEditText firstNameEt;

    @NonNull
    public final PepperTextInputLayout firstNameEtLay;

    @NonNull
    public final PepperEditText lastNameEt;

    @NonNull
    public final PepperTextInputLayout lastNameEtLay;

    @NonNull
    public final PepperButton submit;

    @NonNull
    public final PepperButton tvUpdateUserDetails;

    @NonNull
    public final PepperButton saveBtn;

    @NonNull
    public final PepperEditText emailEt;

    @NonNull
    public final PepperTextInputLayout emailEtLay;

    public FragmentUserDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull PepperButton addSecondaryCredentialBtn, @NonNull PepperEditText birthdayEt, @NonNull PepperTextInputLayout birthdayEtLay, @NonNull DefaultFontTextView deleteAccountBtn, @NonNull TextInputEditText externalMemberNumberEt, @NonNull PepperTextInputLayout externalMemberNumberEtLay, @NonNull PepperEditText firstNameEt, @NonNull PepperTextInputLayout firstNameEtLay, @NonNull PepperEditText lastNameEt, @NonNull PepperTextInputLayout lastNameEtLay, @NonNull PepperButton submit) {
        this.rootView = rootView;
        this.addSecondaryCredentialBtn = addSecondaryCredentialBtn;
        this.tvLogin = addSecondaryCredentialBtn;
        this.birthdayEt = birthdayEt;
        this.birthdayEtLay = birthdayEtLay;
        this.deleteAccountBtn = deleteAccountBtn;
        this.btnUnregister = deleteAccountBtn;
        this.externalMemberNumberEt = externalMemberNumberEt;
        this.externalMemberNumberEtLay = externalMemberNumberEtLay;
        this.firstNameEt = firstNameEt;
        this.firstNameEtLay = firstNameEtLay;
        this.lastNameEt = lastNameEt;
        this.lastNameEtLay = lastNameEtLay;
        // The e-mail field is not among the views the screen's inflater passes in; it is looked up
        // in the same layout.
        this.emailEt = rootView.findViewById(R.id.emailEt);
        this.emailEtLay = rootView.findViewById(R.id.emailEtLay);
        this.submit = submit;
        this.tvUpdateUserDetails = submit;
        this.saveBtn = submit;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @Override
    public View a() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.addSecondaryCredentialBtn;
            PepperButton addSecondaryCredentialBtn = ViewBindings.findChildViewById(rootView, id);
            if (addSecondaryCredentialBtn == null) {
                break missingId;
            }
            id = R.id.birthdayEt;
            PepperEditText birthdayEt = ViewBindings.findChildViewById(rootView, id);
            if (birthdayEt == null) {
                break missingId;
            }
            id = R.id.birthdayEtLay;
            PepperTextInputLayout birthdayEtLay = ViewBindings.findChildViewById(rootView, id);
            if (birthdayEtLay == null) {
                break missingId;
            }
            id = R.id.deleteAccountBtn;
            DefaultFontTextView deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountBtn == null) {
                break missingId;
            }
            id = R.id.externalMemberNumberEt;
            TextInputEditText externalMemberNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (externalMemberNumberEt == null) {
                break missingId;
            }
            id = R.id.externalMemberNumberEtLay;
            PepperTextInputLayout externalMemberNumberEtLay = ViewBindings.findChildViewById(rootView, id);
            if (externalMemberNumberEtLay == null) {
                break missingId;
            }
            id = R.id.firstNameEt;
            PepperEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }
            id = R.id.firstNameEtLay;
            PepperTextInputLayout firstNameEtLay = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEtLay == null) {
                break missingId;
            }
            id = R.id.lastNameEt;
            PepperEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEt == null) {
                break missingId;
            }
            id = R.id.lastNameEtLay;
            PepperTextInputLayout lastNameEtLay = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEtLay == null) {
                break missingId;
            }
            id = R.id.submit;
            PepperButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            return new FragmentUserDetailsBinding((CoordinatorLayout) rootView, addSecondaryCredentialBtn, birthdayEt, birthdayEtLay, deleteAccountBtn, externalMemberNumberEt, externalMemberNumberEtLay, firstNameEt, firstNameEtLay, lastNameEt, lastNameEtLay, submit);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

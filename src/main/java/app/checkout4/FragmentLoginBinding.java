// Generated-style view binding for layout/fragment_login.xml (the build has no view binding generator).
package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import com.gourmetburgerkitchen.app.R;

public final class FragmentLoginBinding implements t1.a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultFontTextView forgotPassword;

    @NonNull
    public final PepperButton signIn;

    @NonNull
    public final PepperEditText credential;

    @NonNull
    public final PepperEditText password;

    @NonNull
    public final PepperTextInputLayout credentialLayout;

    @NonNull
    public final PepperTextInputLayout passwordLayout;

    public FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView forgotPassword, @NonNull PepperButton signIn, @NonNull PepperEditText credential, @NonNull PepperEditText password, @NonNull PepperTextInputLayout credentialLayout, @NonNull PepperTextInputLayout passwordLayout) {
        this.rootView = rootView;
        this.forgotPassword = forgotPassword;
        this.signIn = signIn;
        this.credential = credential;
        this.password = password;
        this.credentialLayout = credentialLayout;
        this.passwordLayout = passwordLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    public View a() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.forgotPassword;
            DefaultFontTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword == null) {
                break missingId;
            }
            id = R.id.signIn;
            PepperButton signIn = ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }
            id = R.id.credential;
            PepperEditText credential = ViewBindings.findChildViewById(rootView, id);
            if (credential == null) {
                break missingId;
            }
            id = R.id.password;
            PepperEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.credentialLayout;
            PepperTextInputLayout credentialLayout = ViewBindings.findChildViewById(rootView, id);
            if (credentialLayout == null) {
                break missingId;
            }
            id = R.id.passwordLayout;
            PepperTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }
            return new FragmentLoginBinding((LinearLayout) rootView, forgotPassword, signIn, credential, password, credentialLayout, passwordLayout);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

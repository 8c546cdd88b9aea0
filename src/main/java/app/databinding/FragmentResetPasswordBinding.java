// Generated-style view binding for layout/fragment_reset_password.xml (the build has no view binding generator).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import com.gourmetburgerkitchen.app.R;

public final class FragmentResetPasswordBinding implements t1.a_2 {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final DefaultFontTextView bodyTv;

    @NonNull
    public final PepperEditText confirmationCode;

    @NonNull
    public final PepperTextInputLayout confirmationCodeLayout;

    @NonNull
    public final PepperEditText password;

    @NonNull
    public final PepperTextInputLayout passwordLayout;

    @NonNull
    public final PepperButton submit;

    public FragmentResetPasswordBinding(@NonNull ScrollView rootView, @NonNull DefaultFontTextView bodyTv, @NonNull PepperEditText confirmationCode, @NonNull PepperTextInputLayout confirmationCodeLayout, @NonNull PepperEditText password, @NonNull PepperTextInputLayout passwordLayout, @NonNull PepperButton submit) {
        this.rootView = rootView;
        this.bodyTv = bodyTv;
        this.confirmationCode = confirmationCode;
        this.confirmationCodeLayout = confirmationCodeLayout;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @Override
    public View a() {
        return rootView;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bodyTv;
            DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }
            id = R.id.confirmationCode;
            PepperEditText confirmationCode = ViewBindings.findChildViewById(rootView, id);
            if (confirmationCode == null) {
                break missingId;
            }
            id = R.id.confirmationCodeLayout;
            PepperTextInputLayout confirmationCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmationCodeLayout == null) {
                break missingId;
            }
            id = R.id.password;
            PepperEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.passwordLayout;
            PepperTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.submit;
            PepperButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            return new FragmentResetPasswordBinding((ScrollView) rootView, bodyTv, confirmationCode, confirmationCodeLayout, password, passwordLayout, submit);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

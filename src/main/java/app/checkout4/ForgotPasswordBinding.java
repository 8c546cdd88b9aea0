// Generated-style view binding for layout/fragment_forgot_password.xml (the build has no view binding generator).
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

public final class ForgotPasswordBinding implements t1.a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultFontTextView bodyTv;

    @NonNull
    public final PepperButton btnSend;

    @NonNull
    public final PepperEditText credential;

    @NonNull
    public final PepperTextInputLayout credentialLayout;

    public ForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView bodyTv, @NonNull PepperButton btnSend, @NonNull PepperEditText credential, @NonNull PepperTextInputLayout credentialLayout) {
        this.rootView = rootView;
        this.bodyTv = bodyTv;
        this.btnSend = btnSend;
        this.credential = credential;
        this.credentialLayout = credentialLayout;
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
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bodyTv;
            DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }
            id = R.id.btnSend;
            PepperButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.credential;
            PepperEditText credential = ViewBindings.findChildViewById(rootView, id);
            if (credential == null) {
                break missingId;
            }
            id = R.id.credentialLayout;
            PepperTextInputLayout credentialLayout = ViewBindings.findChildViewById(rootView, id);
            if (credentialLayout == null) {
                break missingId;
            }
            return new ForgotPasswordBinding((LinearLayout) rootView, bodyTv, btnSend, credential, credentialLayout);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

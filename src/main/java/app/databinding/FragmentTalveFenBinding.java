// Generated-style view binding for layout/fragment_talve_fen.xml (the build has no view binding generator).
package app.databinding;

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

public final class FragmentTalveFenBinding implements t1.a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultFontTextView bodyTv;

    @NonNull
    public final PepperEditText codeEt;

    @NonNull
    public final PepperTextInputLayout codeEtLayout;

    @NonNull
    public final PepperButton loginBtn;

    @NonNull
    public final PepperEditText passwordEt;

    @NonNull
    public final PepperTextInputLayout passwordEtLayout;

    public FragmentTalveFenBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView bodyTv, @NonNull PepperEditText codeEt, @NonNull PepperTextInputLayout codeEtLayout, @NonNull PepperButton loginBtn, @NonNull PepperEditText passwordEt, @NonNull PepperTextInputLayout passwordEtLayout) {
        this.rootView = rootView;
        this.bodyTv = bodyTv;
        this.codeEt = codeEt;
        this.codeEtLayout = codeEtLayout;
        this.loginBtn = loginBtn;
        this.passwordEt = passwordEt;
        this.passwordEtLayout = passwordEtLayout;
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
    public static FragmentTalveFenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalveFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_talve_fen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTalveFenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bodyTv;
            DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }
            id = R.id.codeEt;
            PepperEditText codeEt = ViewBindings.findChildViewById(rootView, id);
            if (codeEt == null) {
                break missingId;
            }
            id = R.id.codeEtLayout;
            PepperTextInputLayout codeEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeEtLayout == null) {
                break missingId;
            }
            id = R.id.loginBtn;
            PepperButton loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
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
            return new FragmentTalveFenBinding((LinearLayout) rootView, bodyTv, codeEt, codeEtLayout, loginBtn, passwordEt, passwordEtLayout);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

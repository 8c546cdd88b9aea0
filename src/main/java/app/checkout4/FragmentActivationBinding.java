// Generated-style view binding for layout/fragment_activation.xml (the build has no view binding generator).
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

public final class FragmentActivationBinding implements t1.a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final DefaultFontTextView authDescription;

    @NonNull
    public final PepperButton continueButton;

    @NonNull
    public final PepperEditText activationCode;

    @NonNull
    public final PepperTextInputLayout activationCodeLayout;

    public FragmentActivationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull DefaultFontTextView authDescription, @NonNull PepperButton continueButton, @NonNull PepperEditText activationCode, @NonNull PepperTextInputLayout activationCodeLayout) {
        this.rootView = rootView;
        this.container = container;
        this.authDescription = authDescription;
        this.continueButton = continueButton;
        this.activationCode = activationCode;
        this.activationCodeLayout = activationCodeLayout;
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
    public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.authDescription;
            DefaultFontTextView authDescription = ViewBindings.findChildViewById(rootView, id);
            if (authDescription == null) {
                break missingId;
            }
            id = R.id.continueButton;
            PepperButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.activationCode;
            PepperEditText activationCode = ViewBindings.findChildViewById(rootView, id);
            if (activationCode == null) {
                break missingId;
            }
            id = R.id.activationCodeLayout;
            PepperTextInputLayout activationCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (activationCodeLayout == null) {
                break missingId;
            }
            return new FragmentActivationBinding((LinearLayout) rootView, container, authDescription, continueButton, activationCode, activationCodeLayout);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

// Generated-style view binding for layout/fragment_add_secondary_credential.xml (the build has no view binding generator).
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.gourmetburgerkitchen.app.R;

public final class FragmentAddSecondaryCredentialBinding implements t1.a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View connectorLine;

    @NonNull
    public final ImageView step1Check;

    @NonNull
    public final PepperButton step1Confirmation;

    @NonNull
    public final DefaultFontTextView step1Description;

    @NonNull
    public final Group step1DetailsGroup;

    @NonNull
    public final PepperEditText step1Input;

    /** The credential field (step one's input), as the screen's click listener names it. */
    @NonNull
    public final PepperEditText credentialInput;

    @NonNull
    public final DefaultFontTextView step1Number;

    @NonNull
    public final FrameLayout step1NumberContainer;

    @NonNull
    public final ProgressBar step1Progress;

    @NonNull
    public final DefaultFontTextView step1Title;

    @NonNull
    public final PepperButton step2Confirmation;

    @NonNull
    public final DefaultFontTextView step2Description;

    @NonNull
    public final Group step2DetailsGroup;

    @NonNull
    public final PepperEditText step2Input;

    /** The activation code field (step two's input), as the screen's click listener names it. */
    @NonNull
    public final PepperEditText activationCodeInput;

    @NonNull
    public final DefaultFontTextView step2Number;

    @NonNull
    public final FrameLayout step2NumberContainer;

    @NonNull
    public final ProgressBar step2Progress;

    @NonNull
    public final PepperButton step2Resend;

    @NonNull
    public final DefaultFontTextView step2Title;

    public FragmentAddSecondaryCredentialBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorLine, @NonNull ImageView step1Check, @NonNull PepperButton step1Confirmation, @NonNull DefaultFontTextView step1Description, @NonNull Group step1DetailsGroup, @NonNull PepperEditText step1Input, @NonNull DefaultFontTextView step1Number, @NonNull FrameLayout step1NumberContainer, @NonNull ProgressBar step1Progress, @NonNull DefaultFontTextView step1Title, @NonNull PepperButton step2Confirmation, @NonNull DefaultFontTextView step2Description, @NonNull Group step2DetailsGroup, @NonNull PepperEditText step2Input, @NonNull DefaultFontTextView step2Number, @NonNull FrameLayout step2NumberContainer, @NonNull ProgressBar step2Progress, @NonNull PepperButton step2Resend, @NonNull DefaultFontTextView step2Title) {
        this.rootView = rootView;
        this.connectorLine = connectorLine;
        this.step1Check = step1Check;
        this.step1Confirmation = step1Confirmation;
        this.step1Description = step1Description;
        this.step1DetailsGroup = step1DetailsGroup;
        this.step1Input = step1Input;
        this.credentialInput = step1Input;
        this.step1Number = step1Number;
        this.step1NumberContainer = step1NumberContainer;
        this.step1Progress = step1Progress;
        this.step1Title = step1Title;
        this.step2Confirmation = step2Confirmation;
        this.step2Description = step2Description;
        this.step2DetailsGroup = step2DetailsGroup;
        this.step2Input = step2Input;
        this.activationCodeInput = step2Input;
        this.step2Number = step2Number;
        this.step2NumberContainer = step2NumberContainer;
        this.step2Progress = step2Progress;
        this.step2Resend = step2Resend;
        this.step2Title = step2Title;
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
    public static FragmentAddSecondaryCredentialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddSecondaryCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_secondary_credential, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddSecondaryCredentialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.connectorLine;
            View connectorLine = ViewBindings.findChildViewById(rootView, id);
            if (connectorLine == null) {
                break missingId;
            }
            id = R.id.step1Check;
            ImageView step1Check = ViewBindings.findChildViewById(rootView, id);
            if (step1Check == null) {
                break missingId;
            }
            id = R.id.step1Confirmation;
            PepperButton step1Confirmation = ViewBindings.findChildViewById(rootView, id);
            if (step1Confirmation == null) {
                break missingId;
            }
            id = R.id.step1Description;
            DefaultFontTextView step1Description = ViewBindings.findChildViewById(rootView, id);
            if (step1Description == null) {
                break missingId;
            }
            id = R.id.step1DetailsGroup;
            Group step1DetailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (step1DetailsGroup == null) {
                break missingId;
            }
            id = R.id.step1Input;
            PepperEditText step1Input = ViewBindings.findChildViewById(rootView, id);
            if (step1Input == null) {
                break missingId;
            }
            id = R.id.step1Number;
            DefaultFontTextView step1Number = ViewBindings.findChildViewById(rootView, id);
            if (step1Number == null) {
                break missingId;
            }
            id = R.id.step1NumberContainer;
            FrameLayout step1NumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (step1NumberContainer == null) {
                break missingId;
            }
            id = R.id.step1Progress;
            ProgressBar step1Progress = ViewBindings.findChildViewById(rootView, id);
            if (step1Progress == null) {
                break missingId;
            }
            id = R.id.step1Title;
            DefaultFontTextView step1Title = ViewBindings.findChildViewById(rootView, id);
            if (step1Title == null) {
                break missingId;
            }
            id = R.id.step2Confirmation;
            PepperButton step2Confirmation = ViewBindings.findChildViewById(rootView, id);
            if (step2Confirmation == null) {
                break missingId;
            }
            id = R.id.step2Description;
            DefaultFontTextView step2Description = ViewBindings.findChildViewById(rootView, id);
            if (step2Description == null) {
                break missingId;
            }
            id = R.id.step2DetailsGroup;
            Group step2DetailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (step2DetailsGroup == null) {
                break missingId;
            }
            id = R.id.step2Input;
            PepperEditText step2Input = ViewBindings.findChildViewById(rootView, id);
            if (step2Input == null) {
                break missingId;
            }
            id = R.id.step2Number;
            DefaultFontTextView step2Number = ViewBindings.findChildViewById(rootView, id);
            if (step2Number == null) {
                break missingId;
            }
            id = R.id.step2NumberContainer;
            FrameLayout step2NumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (step2NumberContainer == null) {
                break missingId;
            }
            id = R.id.step2Progress;
            ProgressBar step2Progress = ViewBindings.findChildViewById(rootView, id);
            if (step2Progress == null) {
                break missingId;
            }
            id = R.id.step2Resend;
            PepperButton step2Resend = ViewBindings.findChildViewById(rootView, id);
            if (step2Resend == null) {
                break missingId;
            }
            id = R.id.step2Title;
            DefaultFontTextView step2Title = ViewBindings.findChildViewById(rootView, id);
            if (step2Title == null) {
                break missingId;
            }
            return new FragmentAddSecondaryCredentialBinding((ConstraintLayout) rootView, connectorLine, step1Check, step1Confirmation, step1Description, step1DetailsGroup, step1Input, step1Number, step1NumberContainer, step1Progress, step1Title, step2Confirmation, step2Description, step2DetailsGroup, step2Input, step2Number, step2NumberContainer, step2Progress, step2Resend, step2Title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

// Generated-style view binding for layout/fragment_google_sign_up_form.xml (the build has no view binding generator).
package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;
import ui.binding.IncludedLayoutBinding;

public final class GoogleSignUpFormBinding implements t1.a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView datePickerContainer;

    @NonNull
    public final MaterialCardView headerView;

    @NonNull
    public final IncludedLayoutBinding datePickerInc;

    @NonNull
    public final IncludedLayoutBinding nameSection;

    @NonNull
    public final MaterialCardView gdprContainer;

    @NonNull
    public final MaterialCardView dividerView;

    @NonNull
    public final IncludedLayoutBinding incGdprLayout;

    @NonNull
    public final IncludedLayoutBinding termsSection;

    @NonNull
    public final MaterialCardView referralContainer;

    @NonNull
    public final MaterialCardView referralView;

    @NonNull
    public final PepperEditText referralEt;

    @NonNull
    public final PepperTextInputLayout referralEtLay;

    @NonNull
    public final PepperTextInputLayout subtitleView;

    @NonNull
    public final DefaultFontTextView referralTitleTv;

    @NonNull
    public final DefaultFontTextView titleView;

    @NonNull
    public final PepperButton submitBtn;

    @NonNull
    public final PepperButton submitButton;

    @NonNull
    public final View submitHelper;

    @NonNull
    public final View skipButton;

    public GoogleSignUpFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView datePickerContainer, @NonNull IncludedLayoutBinding datePickerInc, @NonNull MaterialCardView gdprContainer, @NonNull IncludedLayoutBinding incGdprLayout, @NonNull MaterialCardView referralContainer, @NonNull PepperEditText referralEt, @NonNull PepperTextInputLayout referralEtLay, @NonNull DefaultFontTextView referralTitleTv, @NonNull PepperButton submitBtn, @NonNull View submitHelper) {
        this.rootView = rootView;
        this.datePickerContainer = datePickerContainer;
        this.headerView = datePickerContainer;
        this.datePickerInc = datePickerInc;
        this.nameSection = datePickerInc;
        this.gdprContainer = gdprContainer;
        this.dividerView = gdprContainer;
        this.incGdprLayout = incGdprLayout;
        this.termsSection = incGdprLayout;
        this.referralContainer = referralContainer;
        this.referralView = referralContainer;
        this.referralEt = referralEt;
        this.referralEtLay = referralEtLay;
        this.subtitleView = referralEtLay;
        this.referralTitleTv = referralTitleTv;
        this.titleView = referralTitleTv;
        this.submitBtn = submitBtn;
        this.submitButton = submitBtn;
        this.submitHelper = submitHelper;
        this.skipButton = submitHelper;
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
    public static GoogleSignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoogleSignUpFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_google_sign_up_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoogleSignUpFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.datePickerContainer;
            MaterialCardView datePickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (datePickerContainer == null) {
                break missingId;
            }
            id = R.id.datePickerInc;
            View datePickerIncView = ViewBindings.findChildViewById(rootView, id);
            if (datePickerIncView == null) {
                break missingId;
            }
            IncludedLayoutBinding datePickerInc = IncludedLayoutBinding.bindBirthdayLayout(datePickerIncView);
            id = R.id.gdprContainer;
            MaterialCardView gdprContainer = ViewBindings.findChildViewById(rootView, id);
            if (gdprContainer == null) {
                break missingId;
            }
            id = R.id.incGdprLayout;
            View incGdprLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (incGdprLayoutView == null) {
                break missingId;
            }
            IncludedLayoutBinding incGdprLayout = IncludedLayoutBinding.bindGdprLayout(incGdprLayoutView);
            id = R.id.referralContainer;
            MaterialCardView referralContainer = ViewBindings.findChildViewById(rootView, id);
            if (referralContainer == null) {
                break missingId;
            }
            id = R.id.referralEt;
            PepperEditText referralEt = ViewBindings.findChildViewById(rootView, id);
            if (referralEt == null) {
                break missingId;
            }
            id = R.id.referralEtLay;
            PepperTextInputLayout referralEtLay = ViewBindings.findChildViewById(rootView, id);
            if (referralEtLay == null) {
                break missingId;
            }
            id = R.id.referralTitleTv;
            DefaultFontTextView referralTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (referralTitleTv == null) {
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
            return new GoogleSignUpFormBinding((ConstraintLayout) rootView, datePickerContainer, datePickerInc, gdprContainer, incGdprLayout, referralContainer, referralEt, referralEtLay, referralTitleTv, submitBtn, submitHelper);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

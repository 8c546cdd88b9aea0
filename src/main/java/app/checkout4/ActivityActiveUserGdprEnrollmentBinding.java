package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.PepperButton;
import com.gourmetburgerkitchen.app.R;

import ui.binding.IncludedLayoutBinding;

/**
 * View binding of layout/activity_active_user_gdpr_enrollment.xml: the GDPR consent include
 * (layout/include_gdpr_consent.xml) and the submit button.
 */
public final class ActivityActiveUserGdprEnrollmentBinding implements t1.a_2 {

    private final LinearLayout rootView;

    public final IncludedLayoutBinding incGdprLayout;

    public final PepperButton submit;

    public ActivityActiveUserGdprEnrollmentBinding(LinearLayout rootView, IncludedLayoutBinding incGdprLayout,
            PepperButton submit) {
        this.rootView = rootView;
        this.incGdprLayout = incGdprLayout;
        this.submit = submit;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityActiveUserGdprEnrollmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityActiveUserGdprEnrollmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_active_user_gdpr_enrollment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityActiveUserGdprEnrollmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.incGdprLayout;
            View incGdprLayout = ViewBindings.findChildViewById(rootView, id);
            if (incGdprLayout == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_incGdprLayout = IncludedLayoutBinding.bindGdprLayout(incGdprLayout);
            id = R.id.submit;
            PepperButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            return new ActivityActiveUserGdprEnrollmentBinding((LinearLayout) rootView, binding_incGdprLayout, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

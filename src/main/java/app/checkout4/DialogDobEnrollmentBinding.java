package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnono.base.ui.custom_views.PepperButton;
import com.gourmetburgerkitchen.app.R;

import includes.IncludedLayoutBinding;

/**
 * View binding of dialog_dob_enrollment: the date-of-birth block and the submit button;
 * app.lambdas.DobEnrollmentInflater builds it the same way.
 */
public final class DialogDobEnrollmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final IncludedLayoutBinding datePicker;
    @NonNull
    public final PepperButton submitBtn;

    public DialogDobEnrollmentBinding(@NonNull LinearLayout rootView, @NonNull IncludedLayoutBinding datePicker,
            @NonNull PepperButton submitBtn) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDobEnrollmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_dob_enrollment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDobEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDobEnrollmentBinding bind(@NonNull View rootView) {
        int id = R.id.datePickerInc;
        View datePickerInc = rootView.findViewById(id);
        if (datePickerInc != null) {
            IncludedLayoutBinding datePicker = IncludedLayoutBinding.bind(datePickerInc);
            id = R.id.submitBtn;
            PepperButton submitBtn = (PepperButton) rootView.findViewById(id);
            if (submitBtn != null) {
                return new DialogDobEnrollmentBinding((LinearLayout) rootView, datePicker, submitBtn);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Generated-style view binding for layout/fragment_enter_dob.xml (the build has no view binding generator).
package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.gourmetburgerkitchen.app.R;

public final class EnterDobBinding implements t1.a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final DefaultFontTextView datePickerBody;

    @NonNull
    public final DefaultFontTextView datePickerTitle;

    @NonNull
    public final PepperButton submit;

    public EnterDobBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker, @NonNull DefaultFontTextView datePickerBody, @NonNull DefaultFontTextView datePickerTitle, @NonNull PepperButton submit) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.datePickerBody = datePickerBody;
        this.datePickerTitle = datePickerTitle;
        this.submit = submit;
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
    public static EnterDobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterDobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_enter_dob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterDobBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.datePicker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.datePickerBody;
            DefaultFontTextView datePickerBody = ViewBindings.findChildViewById(rootView, id);
            if (datePickerBody == null) {
                break missingId;
            }
            id = R.id.datePickerTitle;
            DefaultFontTextView datePickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (datePickerTitle == null) {
                break missingId;
            }
            id = R.id.submit;
            PepperButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            return new EnterDobBinding((LinearLayout) rootView, datePicker, datePickerBody, datePickerTitle, submit);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

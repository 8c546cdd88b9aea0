package includes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of include_birthday_input, the date-of-birth block (title, message, input layout
 * and input) that the DOB enrollment dialog includes as datePickerInc.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View titleText;
    @NonNull
    public final View messageText;
    @NonNull
    public final View dobInputLayout;
    @NonNull
    public final View dobInput;

    public IncludedLayoutBinding(@NonNull View rootView, @NonNull View titleText, @NonNull View messageText,
            @NonNull View dobInputLayout, @NonNull View dobInput) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.dobInputLayout = dobInputLayout;
        this.dobInput = dobInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.datePickerTitleTv;
        View titleText = rootView.findViewById(id);
        if (titleText != null) {
            id = R.id.datePickerBodyTv;
            View messageText = rootView.findViewById(id);
            if (messageText != null) {
                id = R.id.birthdayEtLay;
                View dobInputLayout = rootView.findViewById(id);
                if (dobInputLayout != null) {
                    id = R.id.birthdayEt;
                    View dobInput = rootView.findViewById(id);
                    if (dobInput != null) {
                        return new IncludedLayoutBinding(rootView, titleText, messageText, dobInputLayout, dobInput);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.gourmetburgerkitchen.app.R;

/** View binding of layout fragment_action_details: the views that its screen looks up, by id. */
public final class FragmentActionDetailsBinding implements t1.a_2 {
    private final LinearLayout rootView;

    public final TextView titleTv;
    public final TextView dateTv;
    public final TextView amountTv;
    public final Button emailReceiptBtn;

    public FragmentActionDetailsBinding(LinearLayout rootView, TextView titleTv, TextView dateTv, TextView amountTv,
            Button emailReceiptBtn) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.dateTv = dateTv;
        this.amountTv = amountTv;
        this.emailReceiptBtn = emailReceiptBtn;
    }

    @Override
    public LinearLayout a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentActionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentActionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_action_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentActionDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }
            id = R.id.amountTv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }
            id = R.id.emailReceiptBtn;
            Button emailReceiptBtn = ViewBindings.findChildViewById(rootView, id);
            if (emailReceiptBtn == null) {
                break missingId;
            }
            return new FragmentActionDetailsBinding((LinearLayout) rootView, titleTv, dateTv, amountTv, emailReceiptBtn);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

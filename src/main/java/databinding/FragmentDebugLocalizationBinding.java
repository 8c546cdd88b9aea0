package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/fragment_debug_localization.xml: the debug localization dialog (key and value filters, the string list, apply and clear buttons).
 */
public final class FragmentDebugLocalizationBinding implements t1.a_2 {

    private final LinearLayout rootView;

    public final Button applyBtn;

    public final Button clearBtn;

    public final RecyclerView fieldsRv;

    public final EditText keyFilterEt;

    public final EditText valueFilterEt;

    public FragmentDebugLocalizationBinding(LinearLayout rootView, Button applyBtn, Button clearBtn, RecyclerView fieldsRv, EditText keyFilterEt, EditText valueFilterEt) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.clearBtn = clearBtn;
        this.fieldsRv = fieldsRv;
        this.keyFilterEt = keyFilterEt;
        this.valueFilterEt = valueFilterEt;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDebugLocalizationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDebugLocalizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_debug_localization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDebugLocalizationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.applyBtn;
            Button applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }
            id = R.id.clearBtn;
            Button clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) {
                break missingId;
            }
            id = R.id.fieldsRv;
            RecyclerView fieldsRv = ViewBindings.findChildViewById(rootView, id);
            if (fieldsRv == null) {
                break missingId;
            }
            id = R.id.keyFilterEt;
            EditText keyFilterEt = ViewBindings.findChildViewById(rootView, id);
            if (keyFilterEt == null) {
                break missingId;
            }
            id = R.id.valueFilterEt;
            EditText valueFilterEt = ViewBindings.findChildViewById(rootView, id);
            if (valueFilterEt == null) {
                break missingId;
            }
            return new FragmentDebugLocalizationBinding((LinearLayout) rootView, applyBtn, clearBtn, fieldsRv, keyFilterEt, valueFilterEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

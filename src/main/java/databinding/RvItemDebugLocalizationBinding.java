package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/rv_item_debug_localization.xml: one string row of the debug localization list (runtime key, XML key, editable text).
 */
public final class RvItemDebugLocalizationBinding implements t1.a_2 {

    private final LinearLayout rootView;

    public final TextView androidXmlKeyTv;

    public final EditText contentEt;

    public final TextView runtimeKeyTv;

    public RvItemDebugLocalizationBinding(LinearLayout rootView, TextView androidXmlKeyTv, EditText contentEt, TextView runtimeKeyTv) {
        this.rootView = rootView;
        this.androidXmlKeyTv = androidXmlKeyTv;
        this.contentEt = contentEt;
        this.runtimeKeyTv = runtimeKeyTv;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvItemDebugLocalizationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RvItemDebugLocalizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_item_debug_localization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvItemDebugLocalizationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.androidXmlKeyTv;
            TextView androidXmlKeyTv = ViewBindings.findChildViewById(rootView, id);
            if (androidXmlKeyTv == null) {
                break missingId;
            }
            id = R.id.contentEt;
            EditText contentEt = ViewBindings.findChildViewById(rootView, id);
            if (contentEt == null) {
                break missingId;
            }
            id = R.id.runtimeKeyTv;
            TextView runtimeKeyTv = ViewBindings.findChildViewById(rootView, id);
            if (runtimeKeyTv == null) {
                break missingId;
            }
            return new RvItemDebugLocalizationBinding((LinearLayout) rootView, androidXmlKeyTv, contentEt, runtimeKeyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

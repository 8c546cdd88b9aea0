package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout v4_inc_map (written like the generated binding): the home map module, a
 * card holding the map.
 */
public final class V4IncMapBinding implements t1.a_2 {

    private final MaterialCardView rootView;

    public final MapView map;

    private V4IncMapBinding(MaterialCardView rootView, MapView map) {
        this.rootView = rootView;
        this.map = map;
    }

    @Override
    public View a() {
        return rootView;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static V4IncMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static V4IncMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v4_inc_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static V4IncMapBinding bind(View rootView) {
        int id = R.id.map;
        MapView map = ViewBindings.findChildViewById(rootView, id);
        if (map != null) {
            return new V4IncMapBinding((MaterialCardView) rootView, map);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

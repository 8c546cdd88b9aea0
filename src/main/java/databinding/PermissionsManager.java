package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;

/** View binding of layout rv_item_menu_category_group_card (a menu category group's card; written like the generated binding). */
public final class PermissionsManager implements t1.a_2 {
    public final MaterialCardView rootView;
    public final MaterialCardView contentContainer;
    public final AspectRatioImageView imageIv;
    public final TextView overlayTv;

    private PermissionsManager(MaterialCardView rootView, MaterialCardView contentContainer, AspectRatioImageView imageIv, TextView overlayTv) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.imageIv = imageIv;
        this.overlayTv = overlayTv;
    }

    @Override
    public android.view.View a() {
        return getRoot();
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static PermissionsManager inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_item_menu_category_group_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PermissionsManager bind(View rootView) {
        int id = R.id.imageIv;
        AspectRatioImageView imageIv = ViewBindings.findChildViewById(rootView, id);
        if (imageIv != null) {
            id = R.id.overlayTv;
            TextView overlayTv = ViewBindings.findChildViewById(rootView, id);
            if (overlayTv != null) {
                MaterialCardView contentContainer = (MaterialCardView) rootView;
                return new PermissionsManager(contentContainer, contentContainer, imageIv, overlayTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

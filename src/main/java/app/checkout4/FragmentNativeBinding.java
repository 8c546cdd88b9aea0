package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;

/** View binding of layout fragment_native: the views that its screen looks up, by id. */
public final class FragmentNativeBinding implements t1.a_2 {
    private final LinearLayout rootView;

    public final PepperButton actionBtn;
    public final DefaultFontTextView bodyTv;
    public final DefaultFontTextView headerTv;
    public final BannerImageView image;
    public final MaterialCardView imageViewContainer;
    public final DefaultFontTextView subtitleTv;

    public FragmentNativeBinding(LinearLayout rootView, PepperButton actionBtn, DefaultFontTextView bodyTv, DefaultFontTextView headerTv, BannerImageView image, MaterialCardView imageViewContainer, DefaultFontTextView subtitleTv) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.bodyTv = bodyTv;
        this.headerTv = headerTv;
        this.image = image;
        this.imageViewContainer = imageViewContainer;
        this.subtitleTv = subtitleTv;
    }

    @Override
    public LinearLayout a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNativeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNativeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionBtn;
            PepperButton actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }
            id = R.id.bodyTv;
            DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }
            id = R.id.headerTv;
            DefaultFontTextView headerTv = ViewBindings.findChildViewById(rootView, id);
            if (headerTv == null) {
                break missingId;
            }
            id = R.id.image;
            BannerImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.imageViewContainer;
            MaterialCardView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageViewContainer == null) {
                break missingId;
            }
            id = R.id.subtitleTv;
            DefaultFontTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }
            return new FragmentNativeBinding((LinearLayout) rootView, actionBtn, bodyTv, headerTv, image, imageViewContainer, subtitleTv);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

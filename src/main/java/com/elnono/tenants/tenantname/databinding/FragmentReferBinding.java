package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.gourmetburgerkitchen.app.R;

/** View binding of layout fragment_refer: the views that its screen looks up, by id. */
public final class FragmentReferBinding implements t1.a_2 {
    private final LinearLayout rootView;

    public final DefaultFontTextView advisoryTv;
    public final ImageView banner;
    public final CustomFontTextView copyTitleTv;
    public final PepperButton referButton;
    public final DefaultFontTextView referText;

    public FragmentReferBinding(LinearLayout rootView, DefaultFontTextView advisoryTv, ImageView banner, CustomFontTextView copyTitleTv, PepperButton referButton, DefaultFontTextView referText) {
        this.rootView = rootView;
        this.advisoryTv = advisoryTv;
        this.banner = banner;
        this.copyTitleTv = copyTitleTv;
        this.referButton = referButton;
        this.referText = referText;
    }

    @Override
    public LinearLayout a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_refer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReferBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.advisoryTv;
            DefaultFontTextView advisoryTv = ViewBindings.findChildViewById(rootView, id);
            if (advisoryTv == null) {
                break missingId;
            }
            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.copyTitleTv;
            CustomFontTextView copyTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (copyTitleTv == null) {
                break missingId;
            }
            id = R.id.referButton;
            PepperButton referButton = ViewBindings.findChildViewById(rootView, id);
            if (referButton == null) {
                break missingId;
            }
            id = R.id.referText;
            DefaultFontTextView referText = ViewBindings.findChildViewById(rootView, id);
            if (referText == null) {
                break missingId;
            }
            return new FragmentReferBinding((LinearLayout) rootView, advisoryTv, banner, copyTitleTv, referButton, referText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

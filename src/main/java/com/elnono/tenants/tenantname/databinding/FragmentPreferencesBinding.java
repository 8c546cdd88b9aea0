package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;

import androidx.viewbinding.ViewBindings;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/fragment_preferences.xml: the default tip row and the marketing opt-in row.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultFontTextView defaultTipAmountTv;

    @NonNull
    public final LinearLayout defaultTipContainer;

    @NonNull
    public final DefaultFontTextView defaultTipLabelTv;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout receiveMarketingContainer;

    @NonNull
    public final DefaultSwitch receiveMarketingSwitch;

    @NonNull
    public final DefaultFontTextView receiveMarketingTv;

    public FragmentPreferencesBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView defaultTipAmountTv,
            @NonNull LinearLayout defaultTipContainer, @NonNull DefaultFontTextView defaultTipLabelTv,
            @NonNull View divider, @NonNull LinearLayout receiveMarketingContainer,
            @NonNull DefaultSwitch receiveMarketingSwitch, @NonNull DefaultFontTextView receiveMarketingTv) {
        this.rootView = rootView;
        this.defaultTipAmountTv = defaultTipAmountTv;
        this.defaultTipContainer = defaultTipContainer;
        this.defaultTipLabelTv = defaultTipLabelTv;
        this.divider = divider;
        this.receiveMarketingContainer = receiveMarketingContainer;
        this.receiveMarketingSwitch = receiveMarketingSwitch;
        this.receiveMarketingTv = receiveMarketingTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferencesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.defaultTipAmountTv;
            DefaultFontTextView defaultTipAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (defaultTipAmountTv == null) {
                break missingId;
            }
            id = R.id.defaultTipContainer;
            LinearLayout defaultTipContainer = ViewBindings.findChildViewById(rootView, id);
            if (defaultTipContainer == null) {
                break missingId;
            }
            id = R.id.defaultTipLabelTv;
            DefaultFontTextView defaultTipLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (defaultTipLabelTv == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.receiveMarketingContainer;
            LinearLayout receiveMarketingContainer = ViewBindings.findChildViewById(rootView, id);
            if (receiveMarketingContainer == null) {
                break missingId;
            }
            id = R.id.receiveMarketingSwitch;
            DefaultSwitch receiveMarketingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (receiveMarketingSwitch == null) {
                break missingId;
            }
            id = R.id.receiveMarketingTv;
            DefaultFontTextView receiveMarketingTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveMarketingTv == null) {
                break missingId;
            }
            return new FragmentPreferencesBinding((LinearLayout) rootView, defaultTipAmountTv, defaultTipContainer,
                    defaultTipLabelTv, divider, receiveMarketingContainer, receiveMarketingSwitch, receiveMarketingTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

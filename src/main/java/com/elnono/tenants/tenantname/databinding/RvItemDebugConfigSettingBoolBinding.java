package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/rv_item_debug_config_setting_bool.xml: one on/off row of the debug config settings list.
 */
public final class RvItemDebugConfigSettingBoolBinding implements t1.a_2 {

    private final LinearLayout rootView;

    public final TextView fieldNameTv;

    public final SwitchCompat fieldSettingSwitch;

    public RvItemDebugConfigSettingBoolBinding(LinearLayout rootView, TextView fieldNameTv, SwitchCompat fieldSettingSwitch) {
        this.rootView = rootView;
        this.fieldNameTv = fieldNameTv;
        this.fieldSettingSwitch = fieldSettingSwitch;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvItemDebugConfigSettingBoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RvItemDebugConfigSettingBoolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_item_debug_config_setting_bool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvItemDebugConfigSettingBoolBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fieldNameTv;
            TextView fieldNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fieldNameTv == null) {
                break missingId;
            }
            id = R.id.fieldSettingSwitch;
            SwitchCompat fieldSettingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fieldSettingSwitch == null) {
                break missingId;
            }
            return new RvItemDebugConfigSettingBoolBinding((LinearLayout) rootView, fieldNameTv, fieldSettingSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

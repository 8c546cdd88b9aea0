package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/fragment_debug_config_settings.xml: the debug config settings dialog (the settings list, apply and clear buttons).
 */
public final class FragmentDebugConfigSettingsBinding implements t1.a_2 {

    private final LinearLayout rootView;

    public final Button applyBtn;

    public final Button clearBtn;

    public final RecyclerView fieldsRv;

    public FragmentDebugConfigSettingsBinding(LinearLayout rootView, Button applyBtn, Button clearBtn, RecyclerView fieldsRv) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.clearBtn = clearBtn;
        this.fieldsRv = fieldsRv;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDebugConfigSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDebugConfigSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_debug_config_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDebugConfigSettingsBinding bind(View rootView) {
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
            return new FragmentDebugConfigSettingsBinding((LinearLayout) rootView, applyBtn, clearBtn, fieldsRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

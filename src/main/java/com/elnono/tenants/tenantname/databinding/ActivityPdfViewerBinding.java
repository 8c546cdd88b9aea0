package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.gourmetburgerkitchen.app.R;

/** View binding of layout activity_pdf_viewer: the views that its screen looks up, by id. */
public final class ActivityPdfViewerBinding implements t1.a_2 {
    private final FrameLayout rootView;

    public final androidx.viewpager.widget.ViewPager viewPager;
    public final ProgressBar progressBar;

    public ActivityPdfViewerBinding(FrameLayout rootView, androidx.viewpager.widget.ViewPager viewPager, ProgressBar progressBar) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout a() {
        return rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPdfViewerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewPager;
            androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new ActivityPdfViewerBinding((FrameLayout) rootView, viewPager, progressBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

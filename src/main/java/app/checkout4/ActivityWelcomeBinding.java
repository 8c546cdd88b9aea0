package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.gourmetburgerkitchen.app.R;

/** View binding of layout activity_welcome: the views that its screen looks up, by id. */
public final class ActivityWelcomeBinding implements t1.a_2 {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;
    public final View contentBackground;
    public final FrameLayout contentFrame;
    public final CustomFontTextView titleTv;
    public final Toolbar toolbar;

    public ActivityWelcomeBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, View contentBackground, FrameLayout contentFrame, CustomFontTextView titleTv, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentBackground = contentBackground;
        this.contentFrame = contentFrame;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout a() {
        return rootView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelcomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = R.id.contentBackground;
            View contentBackground = ViewBindings.findChildViewById(rootView, id);
            if (contentBackground == null) {
                break missingId;
            }
            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }
            id = R.id.titleTv;
            CustomFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityWelcomeBinding((CoordinatorLayout) rootView, appBarLayout, contentBackground, contentFrame, titleTv, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
